/*
 * Declares the version module's bindings. Then, during load, it adds the version action panel to
 * the setup site, but only for G3.
 */
package com.ur.polyscope.version.internal;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.polyscope.version.VersionSite;
import com.ur.swing.platform.ActionPanelDefinition;
import com.ur.swing.platform.SetupSite;
import com.ur.urcap.api.domain.SoftwareVersion;

public class VersionServiceBinder implements ServicesBinder {

    private GenerationService.Generation generation;

    public VersionServiceBinder(GenerationService.Generation generation) {
        this.generation = generation;
    }


    @Override
    public void bind(Binder binder) {

        binder.bindToExtensionPoint(DashBoardAction.class, QueryPolyscopeVersion.class);

        // VersionSite is always bound here, while SoftwareVersion is bound only if no other
        // binding exists yet.
        binder.bindClass(VersionSite.class, TxtMetadataVersionSite.class);

        binder.bindClassIfAbsent(SoftwareVersion.class, URCapAPISoftwareVersion.class);

    }


    @Override
    public void load(Builder builder) {
        // Other generations get no action panel. The builder supplies both the setup site and the
        // definition, and the definition's constructor injects VersionPanel.
        if (generation == GenerationService.Generation.G3) {
            SetupSite setupSite = (SetupSite) builder.get(SetupSite.class);
            setupSite.addActionForPanel((ActionPanelDefinition) builder.get(G3VersionActionPanelDefinition.class));
        }
    }
}
