// Stand-in for the host program: only what this bundle calls.
package com.ur.util.logging;

public final class Log {

    private Log() {
    }

    public static void debug(String message) {
        System.err.println("DEBUG " + message);
    }

    public static void warning(String message, Throwable cause) {
        System.err.println("WARNING " + message + ": " + cause);
    }
}
