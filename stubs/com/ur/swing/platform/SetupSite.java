// Stand-in for the host program: only what this bundle calls.
package com.ur.swing.platform;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SetupSite {

    private final List<ActionPanelDefinition> actionPanels = new ArrayList<>();

    public void addActionForPanel(ActionPanelDefinition actionPanel) {
        actionPanels.add(actionPanel);
    }

    public List<ActionPanelDefinition> getActionPanels() {
        return actionPanels;
    }
}
