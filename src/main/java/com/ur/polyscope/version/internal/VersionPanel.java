/*
 * Builds a card panel that shows the tools icon centered above the presenter's software version
 * text, and attaches a help id to the icon label.
 */
package com.ur.polyscope.version.internal;

import com.ur.polyscope.version.VersionPresenter;
import com.ur.swing.CardPanel;
import com.ur.swing.help.HelpIdAssigner;

import javax.inject.Inject;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class VersionPanel extends CardPanel {

    private final VersionPresenter versionPresenter;
    private JLabel iconLabel;

    @Inject
    public VersionPanel(VersionPresenter versionPresenter, HelpIdAssigner assigner) {
        this.versionPresenter = versionPresenter;
        // Components must exist before help ids are assigned, because assignHelpIds uses iconLabel.
        initComponents();
        assignHelpIds(assigner);

        putClientProperty("order", 0);

    }

    private void assignHelpIds(HelpIdAssigner assigner) {
        assigner.assignHelpId(iconLabel, "gui:setupscreen");
    }

    private void initComponents() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        iconLabel = new JLabel();
        // The icon comes from ImageResource's cache, which loaded tools.png when that class was
        // initialized.
        iconLabel.setIcon(ImageResource.tools());

        JPanel iconRow = new JPanel();
        iconRow.setLayout(new BoxLayout(iconRow, BoxLayout.X_AXIS));
        // Glue on both sides centers the label horizontally within its row.
        iconRow.add(Box.createHorizontalGlue());
        iconRow.add(iconLabel);
        iconRow.add(Box.createHorizontalGlue());

        JPanel versionRow = new JPanel();
        versionRow.setLayout(new BoxLayout(versionRow, BoxLayout.X_AXIS));
        versionRow.add(Box.createHorizontalGlue());
        // The version text is read once from the presenter's model during construction, so later
        // changes to the model are not shown.
        versionRow.add(new JLabel(versionPresenter.getModel().softwareVersion));
        versionRow.add(Box.createHorizontalGlue());

        // A fixed 65-pixel top gap comes first, and the trailing vertical glue absorbs the
        // remaining height so the rows stay near the top.
        add(Box.createVerticalStrut(65));
        add(iconRow);
        add(versionRow);
        add(Box.createVerticalGlue());

    }

}
