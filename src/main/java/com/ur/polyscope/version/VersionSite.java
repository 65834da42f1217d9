/*
 * Source of the installed version for the panel and dashboard query.
 */
package com.ur.polyscope.version;

public interface VersionSite {

    Version getUrSoftwareVersion();
}
