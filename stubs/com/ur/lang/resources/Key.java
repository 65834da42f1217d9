// Stand-in for the host program: only what this bundle calls.
package com.ur.lang.resources;

public @interface Key {

    String value();
}
