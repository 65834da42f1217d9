/*
 * Adapts the injected VersionSite to the SoftwareVersion interface by delegating each number to
 * the Version that the site returns.
 */
package com.ur.polyscope.version.internal;

import com.ur.polyscope.version.VersionSite;
import com.ur.urcap.api.domain.SoftwareVersion;

import javax.inject.Inject;

public class URCapAPISoftwareVersion implements SoftwareVersion {

    private final VersionSite versionSite;

    @Inject
    public URCapAPISoftwareVersion(VersionSite versionSite) {
        this.versionSite = versionSite;
    }

    /**
     * Each getter asks the site again, so the four numbers come from separate calls rather than
     * from one snapshot.
     */
    @Override
    public int getMajorVersion() {
        return versionSite.getUrSoftwareVersion().getMajorVersion();
    }

    @Override
    public int getMinorVersion() {
        return versionSite.getUrSoftwareVersion().getMinorVersion();
    }

    @Override
    public int getBugfixVersion() {
        return versionSite.getUrSoftwareVersion().getBugfixVersion();
    }

    @Override
    public int getBuildNumber() {
        return versionSite.getUrSoftwareVersion().getBuildNumberVersion();
    }
}
