// Stand-in for the host program: only what this bundle calls.
package com.ur.polyscope.platform.api;

public interface GenerationService {

    enum Generation { G3, G5 }
}
