// Stand-in for the host program: only what this bundle calls.
package com.ur.swing.platform;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ActionPanelDefinition {

    private final Icon icon;
    private final String name;
    private final JComponent panel;

    public ActionPanelDefinition(Icon icon, String name, JComponent panel) {
        this.icon = icon;
        this.name = name;
        this.panel = panel;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public JComponent getPanel() {
        return panel;
    }
}
