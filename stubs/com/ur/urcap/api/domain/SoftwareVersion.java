// Stand-in for the add-on API's interface, which the host program ships.
package com.ur.urcap.api.domain;

public interface SoftwareVersion {

    int getMajorVersion();

    int getMinorVersion();

    int getBugfixVersion();

    int getBuildNumber();
}
