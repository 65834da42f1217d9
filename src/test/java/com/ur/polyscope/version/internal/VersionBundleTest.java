/*
 * Starts the version bundle as the host does and checks what it adds: a setup panel only for g3, a
 * SoftwareVersion that rereads its file, a dashboard query, and respect for an earlier binding.
 * Reader errors must name the file, and icons must load from the bundle, the file system or a
 * bundle without images. Each test gets a fresh version file, published through a system property.
 */
package com.ur.polyscope.version.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ur.dashboardserver.DashBoardAction;
import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.polyscope.platform.HostStandIn;
import com.ur.polyscope.platform.api.GenerationService;
import com.ur.swing.platform.SetupSite;
import com.ur.urcap.api.domain.SoftwareVersion;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VersionBundleTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File versionFile;

    @Before
    public void writeVersionFile() throws Exception {
        versionFile = new File(folder.getRoot(), "version.n3");
        writeVersion("5.11.1.108318");
        // The property is JVM-wide and outlives the test; setting it here points the reader, which
        // looks it up on every call, at this test's file.
        System.setProperty("polyscope.version.file", versionFile.getPath());
    }

    private void writeVersion(String version) throws Exception {
        Files.writeString(versionFile.toPath(), ":software :marketingVersion \"" + version + "\" .\n");
    }

    private static Builder start(String generation) throws Exception {
        System.setProperty("polyscope.generation", generation);
        return HostStandIn.start();
    }

    @Test
    public void onlyG3AddsTheVersionPanelWithIconAndVersion() throws Exception {
        SetupSite setupSite = (SetupSite) start("g3").get(SetupSite.class);
        assertEquals(1, setupSite.getActionPanels().size());
        // The indices follow the panel's layout: children 1 and 2 are each a JPanel whose second
        // child is the label, so reordering the panel breaks these casts.
        VersionPanel panel = (VersionPanel) setupSite.getActionPanels().get(0).getPanel();
        JLabel icon = (JLabel) ((JPanel) panel.getComponent(1)).getComponent(1);
        JLabel text = (JLabel) ((JPanel) panel.getComponent(2)).getComponent(1);
        // assertSame requires ImageResource to return one kept icon, not a new one per call.
        assertSame(ImageResource.tools(), icon.getIcon());
        assertEquals("gui:setupscreen", icon.getClientProperty("helpId"));
        assertEquals("5.11.1.108318", text.getText());

        // A second start builds a new injector, so this SetupSite is a new singleton, not the g3
        // one with its panel.
        assertTrue(((SetupSite) start("G5").get(SetupSite.class)).getActionPanels().isEmpty());
    }

    @Test
    public void softwareVersionIsReadFromTheFileAtEachCall() throws Exception {
        SoftwareVersion version = (SoftwareVersion) start("g5").get(SoftwareVersion.class);
        assertEquals(5, version.getMajorVersion());
        assertEquals(11, version.getMinorVersion());
        assertEquals(1, version.getBugfixVersion());
        assertEquals(108318, version.getBuildNumber());
        // The same object must now report 6, so the bound implementation may not keep the first
        // values.
        writeVersion("6.0.2.7");
        assertEquals(6, version.getMajorVersion());
    }

    @Test
    public void anEarlierSoftwareVersionBindingWins() {
        Binder binder = new Binder();
        binder.bindClass(SoftwareVersion.class, HostSoftwareVersion.class);
        // Passes only if the bundle leaves an existing SoftwareVersion binding alone, as
        // bindClassIfAbsent does; bindClass would replace it.
        new VersionServiceBinder(GenerationService.Generation.G5).bind(binder);
        assertTrue(new Builder(binder).get(SoftwareVersion.class) instanceof HostSoftwareVersion);
    }

    @Test
    public void aVersionFileThatCannotBeReadOrHasNoMarketingVersionThrowsNamingIt() throws Exception {
        // The quoted version sits under otherVersion, so the pattern finds no match.
        Files.writeString(versionFile.toPath(), ":software :otherVersion \"5.11.1.108318\" .\n");
        assertTrue(assertThrows(IllegalStateException.class, new N3FileReader()::getMarketingVersion)
                .getMessage().contains(versionFile.getPath()));
        // With the file gone, reading fails with an IOException, which the reader wraps in an
        // IllegalStateException naming the path.
        versionFile.delete();
        assertTrue(assertThrows(IllegalStateException.class, new N3FileReader()::getMarketingVersion)
                .getMessage().contains(versionFile.getPath()));
    }

    @Test
    public void dashboardQueryAnswersTheVersion() throws Exception {
        Set<DashBoardAction> actions = start("g5").getExtensions(DashBoardAction.class);
        // Exactly one action at this extension point, so the bundle registers only this query
        // there.
        assertEquals(1, actions.size());
        DashBoardAction action = actions.iterator().next();
        assertEquals("PolyscopeVersion", action.getCommand());
        assertEquals("5.11.1.108318", action.execute());
    }

    @Test
    public void iconsLoadFromTheBundleElseTheFileSystemAndAreKeptByName() throws Exception {
        assertTrue(ImageResource.tools().getIconWidth() > 0);
        assertTrue(ImageResource.asResource(ImageResource.tools()).toString().endsWith("/images/tools.png"));

        ImageIO.write(new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB), "png", folder.newFile("drawn.png"));
        assertEquals(3, ImageLoader.getIconImage(folder.getRoot() + "/", "drawn.png").getIconWidth());
        Icon missing = ImageLoader.getIconImage("/nowhere/", "missing.png");
        // A missing file still yields an icon, of width -1, and the repeat call must return that
        // same instance, so misses are kept too.
        assertEquals(-1, missing.getIconWidth());
        assertSame(missing, ImageLoader.getIconImage("/nowhere/", "missing.png"));

        // A bundle built without its image still loads ImageResource, with an image-less tools icon.
        URL classes = ImageResource.class.getProtectionDomain().getCodeSource().getLocation();
        // The parent, the platform loader, cannot see the application classes, so ImageResource is
        // defined again here and its static set-up reruns with images hidden.
        ClassLoader withoutImages = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader()) {
            @Override
            public URL getResource(String name) {
                // Hides every resource under images/ while classes still load from the same
                // location.
                return name.startsWith("images/") ? null : super.getResource(name);
            }
        };
        Class<?> imageResource = Class.forName(ImageResource.class.getName(), true, withoutImages);
        // tools is static, hence the null target; width -1 shows the icon was built without an
        // image instead of the class failing to load.
        assertEquals(-1, ((Icon) imageResource.getMethod("tools").invoke(null)).getIconWidth());
    }

    /**
     * Public and static with the implicit no-argument constructor, so the injector can create it;
     * its values are never checked.
     */
    public static class HostSoftwareVersion implements SoftwareVersion {
        public int getMajorVersion() {
            return 0;
        }

        public int getMinorVersion() {
            return 0;
        }

        public int getBugfixVersion() {
            return 0;
        }

        public int getBuildNumber() {
            return 0;
        }
    }
}
