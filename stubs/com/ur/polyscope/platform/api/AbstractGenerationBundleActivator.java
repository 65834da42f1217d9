// Stand-in for the host program: only what this bundle calls.
package com.ur.polyscope.platform.api;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class AbstractGenerationBundleActivator implements BundleActivator {

    private GenerationService.Generation generation;

    @Override
    public void start(BundleContext bundleContext) {
        // g3 or g5 in any case, g5 when unset: the setting that ImageResource reads too.
        String name = bundleContext.getProperty("polyscope.generation");
        generation = GenerationService.Generation.valueOf((name == null ? "g5" : name).toUpperCase());
    }

    public GenerationService.Generation getGeneration() {
        return generation;
    }
}
