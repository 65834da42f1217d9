/*
 * Immutable holder of four int version parts, set once by the constructor and exposed through
 * getters. Its toString text is what the version panel model and the dashboard reply both carry
 * unchanged.
 */
package com.ur.polyscope.version;

/**
 * An installed software version: major, minor, bugfix and build number.
 */
public final class Version {

    private final int majorVersion;
    private final int minorVersion;
    private final int bugfixVersion;
    private final int buildNumberVersion;

    public Version(int majorVersion, int minorVersion, int bugfixVersion, int buildNumberVersion) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.bugfixVersion = bugfixVersion;
        this.buildNumberVersion = buildNumberVersion;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    public int getBugfixVersion() {
        return bugfixVersion;
    }

    public int getBuildNumberVersion() {
        return buildNumberVersion;
    }

    @Override
    public String toString() {
        // Plain dotted join with no padding or range check: 5, 11, 1 and 108318 give
        // 5.11.1.108318.
        return majorVersion + "." + minorVersion + "." + bugfixVersion + "." + buildNumberVersion;
    }
}
