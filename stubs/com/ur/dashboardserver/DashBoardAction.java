// Stand-in for the host program: only what this bundle calls.
package com.ur.dashboardserver;

public interface DashBoardAction {

    /** The command word that a client types. */
    String getCommand();

    /** The reply line. */
    String execute();
}
