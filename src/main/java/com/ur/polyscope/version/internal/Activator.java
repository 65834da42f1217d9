/*
 * On bundle start, runs the base activation and then publishes a VersionServiceBinder for the
 * current generation as a ServicesBinder service. Stopping does nothing.
 */
package com.ur.polyscope.version.internal;

import com.ur.injection.ServicesBinder;
import com.ur.polyscope.platform.api.AbstractGenerationBundleActivator;

import org.osgi.framework.BundleContext;

public class Activator extends AbstractGenerationBundleActivator {
    @Override
    public void start(BundleContext bundleContext) {
        super.start(bundleContext);

        bundleContext.registerService(ServicesBinder.class.getName(), new VersionServiceBinder(getGeneration()), null);

    }

    @Override
    public void stop(BundleContext bundleContext) throws Exception {

    }
}
