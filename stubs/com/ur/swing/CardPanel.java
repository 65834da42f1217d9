// Stand-in for the host program: only what this bundle calls.
package com.ur.swing;

import javax.swing.JPanel;

public class CardPanel extends JPanel {
}
