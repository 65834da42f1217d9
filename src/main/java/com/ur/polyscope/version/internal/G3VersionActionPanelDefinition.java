/*
 * Wraps the injected VersionPanel as an action panel definition, which VersionServiceBinder
 * registers only on G3.
 */
package com.ur.polyscope.version.internal;

import com.ur.swing.platform.ActionPanelDefinition;

import javax.inject.Inject;

public class G3VersionActionPanelDefinition extends ActionPanelDefinition {
    @Inject
    public G3VersionActionPanelDefinition(VersionPanel versionPanel) {
        super(null, "1", versionPanel);
    }
}
