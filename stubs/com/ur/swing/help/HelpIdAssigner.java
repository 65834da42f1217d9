// Stand-in for the host program: only what this bundle calls.
package com.ur.swing.help;

import javax.swing.JComponent;

public class HelpIdAssigner {

    public void assignHelpId(JComponent component, String helpId) {
        component.putClientProperty("helpId", helpId);
    }
}
