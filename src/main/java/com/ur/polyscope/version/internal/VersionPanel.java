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

    private final VersionPresenter versionSite;
    private JLabel lbl;

    @Inject
    public VersionPanel(VersionPresenter versionSite, HelpIdAssigner assigner) {
        this.versionSite = versionSite;
        // Components must exist before help ids are assigned, because assignHelpIds uses lbl.
        initComponents();
        assignHelpIds(assigner);

        putClientProperty("order", 0);

    }

    private void assignHelpIds(HelpIdAssigner assigner) {
        assigner.assignHelpId(lbl, "gui:setupscreen");
    }

    private void initComponents() {
        // Vertical stack: 65 px top gap, centred tools icon, centred version text, then glue
        // taking the remaining height.
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));

        lbl = new JLabel();
        lbl.setIcon(ImageResource.tools());

        JPanel pan1 = new JPanel();
        pan1.setLayout(new BoxLayout(pan1, BoxLayout.X_AXIS));
        pan1.add(Box.createHorizontalGlue());
        pan1.add(lbl);
        pan1.add(Box.createHorizontalGlue());

        JPanel pan2 = new JPanel();
        pan2.setLayout(new BoxLayout(pan2, BoxLayout.X_AXIS));
        pan2.add(Box.createHorizontalGlue());
        // The version text is read once at construction; later model changes are not reflected.
        pan2.add(new JLabel(versionSite.getModel().softwareVersion));
        pan2.add(Box.createHorizontalGlue());

        add(Box.createVerticalStrut(65));
        add(pan1);
        add(pan2);
        add(Box.createVerticalGlue());

    }

}
