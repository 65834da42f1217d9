/*
 * getModel builds a fresh model on every call from the injected VersionSite and stores the
 * version's dotted text, so nothing is cached between calls.
 */
package com.ur.polyscope.version;

import javax.inject.Inject;

public class VersionPresenter {

    private final VersionSite versionSite;

    @Inject
    public VersionPresenter(VersionSite versionSite) {
        this.versionSite = versionSite;
    }

    public VersionModel getModel() {
        VersionModel model = new VersionModel();
        model.softwareVersion = versionSite.getUrSoftwareVersion().toString();
        return model;
    }

    /**
     * What the version panel shows.
     */
    public static class VersionModel {
        public String softwareVersion;
    }
}
