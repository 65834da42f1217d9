/*
 * Supplies the software version as the marketing version read by the injected N3FileReader. As a
 * singleton, injection shares one instance.
 */
package com.ur.polyscope.version.internal;

import com.ur.polyscope.version.Version;
import com.ur.polyscope.version.VersionSite;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TxtMetadataVersionSite implements VersionSite {

    private N3FileReader n3FileReader;


    @Inject
    public TxtMetadataVersionSite(N3FileReader n3FileReader) {
        this.n3FileReader = n3FileReader;
    }

    @Override
    public Version getUrSoftwareVersion() {
        return n3FileReader.getMarketingVersion();
    }
}
