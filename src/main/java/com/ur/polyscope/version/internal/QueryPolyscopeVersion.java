/*
 * Dashboard action that replies to the PolyscopeVersion command with the dotted version text from
 * the injected VersionSite. The version is fetched anew on every execute.
 */
package com.ur.polyscope.version.internal;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.polyscope.version.VersionSite;

import javax.inject.Inject;

/**
 * Answers the dashboard command PolyscopeVersion with the installed version.
 */
public class QueryPolyscopeVersion implements DashBoardAction {

    private final VersionSite versionSite;

    @Inject
    public QueryPolyscopeVersion(VersionSite versionSite) {
        this.versionSite = versionSite;
    }

    @Override
    public String getCommand() {
        return "PolyscopeVersion";
    }

    @Override
    public String execute() {
        // Nothing is cached, so a changed version shows in the next reply.
        return versionSite.getUrSoftwareVersion().toString();
    }
}
