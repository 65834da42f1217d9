// Stand-in for the host program's start: joins the bundle as the host does, and no more.
package com.ur.polyscope.platform;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.dashboardserver.DashboardServer;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;
import com.ur.polyscope.version.internal.Activator;
import com.ur.swing.platform.ActionPanelDefinition;
import com.ur.swing.platform.SetupSite;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;

public final class HostStandIn {

    private HostStandIn() {
    }

    /** Starts the bundle in a Felix framework, then binds and loads every ServicesBinder it registered. */
    public static Builder start() throws Exception {
        Felix framework = new Felix(Map.of(Constants.FRAMEWORK_STORAGE,
                Files.createTempDirectory("felix").toString()));
        framework.start();
        BundleContext context = framework.getBundleContext();
        new Activator().start(context);

        List<ServicesBinder> servicesBinders = new ArrayList<>();
        for (ServiceReference<?> reference : context.getServiceReferences(ServicesBinder.class.getName(), null)) {
            servicesBinders.add((ServicesBinder) context.getService(reference));
        }
        Binder binder = new Binder();
        servicesBinders.forEach(servicesBinder -> servicesBinder.bind(binder));
        Builder builder = new Builder(binder);
        servicesBinders.forEach(servicesBinder -> servicesBinder.load(builder));
        return builder;
    }

    public static void main(String[] args) throws Exception {
        Builder builder = start();
        JTabbedPane tabs = new JTabbedPane();
        for (ActionPanelDefinition actionPanel : ((SetupSite) builder.get(SetupSite.class)).getActionPanels()) {
            tabs.addTab(actionPanel.getName(), actionPanel.getIcon(), actionPanel.getPanel());
        }
        JFrame frame = new JFrame("Setup");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(tabs);
        frame.setSize(800, 600);
        frame.setVisible(true);
        new DashboardServer(builder.getExtensions(DashBoardAction.class)).run();
    }
}
