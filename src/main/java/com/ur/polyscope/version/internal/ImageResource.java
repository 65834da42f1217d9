package com.ur.polyscope.version.internal;

import com.ur.lang.resources.Key;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Static access to this bundle's icons, cached by file name.
 */
public final class ImageResource {
    // possible to override using -D java switch..
    private static boolean isG5 = true;

    static {
        // Defaults to g5 when the property is unset; any other value, compared ignoring case,
        // makes isG5 false.
        isG5 = System.getProperty("polyscope.generation", "g5").equalsIgnoreCase("g5");
        // eagerly load the tools image into the cache
        tryGetImage("tools.png");
    }


    private ImageResource() {
    }

    private static Icon tryGetImage(String fileName) {
        if (isG5) {
            return ImageLoader.getIconImage("/images/", fileName);
        } else {
            return ImageLoader.getIconImage("/images/", fileName);
        }
    }

    @Key("tools.png")
    public static Icon tools() {
        return tryGetImage("tools.png");
    }

    /**
     * Works only for icons created here: any other Icon fails the cast, and the description must
     * hold the full path, e.g. "/images/tools.png", resolved against this class.
     */
    public static URL asResource(Icon iconFromImageResource) {
        return ImageResource.class.getResource(((ImageIcon) iconFromImageResource).getDescription());

    }

    /**
     * Handles loading of images, caching loaded icons.
     */
    private static final class ImageLoader {
        private static final HashMap<String, Icon> cachedIconResources = new HashMap<>();

        /**
         * Gets icon image from path.
         *
         * @param path     is path to folder.
         * @param resource is image name.
         * @return cached icon for given resource at path.
         */
        static Icon getIconImage(String path, String resource) {
            // Keyed by file name alone; the path of the first request for a name is the one
            // cached.
            if (!cachedIconResources.containsKey(resource)) {
                String resourcePath = path + resource;
                // A failed load still caches a wrapper, so a missing image is not retried.
                cachedIconResources.put(resource, new ImageIconWrapper(resourcePath, tryToLoadImage(resourcePath)));
            }

            return cachedIconResources.get(resource);
        }

        /**
         * Bundle resource first, file system second; returns null when both reads fail.
         */
        private static BufferedImage tryToLoadImage(String resource) {
            try {
                return ImageIO.read(ImageLoader.class.getResource(resource)); // Loaded from bundle
            } catch (IOException | IllegalArgumentException bundleException) {
                Log.warning("Failed to load image as bundle resource", bundleException);

                try {
                    return ImageIO.read(new File(resource)); // Loaded from file
                } catch (IOException fileException) {
                    Log.warning("Failed to load image as file '" + resource + "'.", fileException);

                    return null;
                }
            }
        }

        /**
         * Image icon that reports its full resource path as description and its file name in toString.
         */
        private static class ImageIconWrapper extends ImageIcon {
            private final String name;
            private final String fullName;

            ImageIconWrapper(String fullPathToResource, BufferedImage image) {
                if (image != null) {
                    setImage(image);
                }
                // Keeps the text after the last slash: "/images/tools.png" gives "tools.png"; a
                // path with no slash is kept whole.
                this.name = fullPathToResource.substring(fullPathToResource.lastIndexOf('/') + 1);
                this.fullName = fullPathToResource;
            }

            @Override
            public String getDescription() {
                return fullName;
            }

            @Override
            public String toString() {
                return "ImageIcon '" + name + "'";
            }
        }
    }
}
