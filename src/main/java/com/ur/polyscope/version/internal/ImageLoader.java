/*
 * Loads icons from a folder path and a name, caching them by name. It tries the class's resource
 * lookup first and falls back to the file system.
 */
package com.ur.polyscope.version.internal;

import com.ur.swing.ImageIconWrapper;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;

public class ImageLoader {


    private static final HashMap<String, Icon> cachedIconResources = new HashMap<String, Icon>();

    public static Icon getIconImage(String path, String resource) {
        // The cache key is the name alone, so a later call with a different path but the same name
        // returns the first icon.
        if (!cachedIconResources.containsKey(resource)) {
            String resourcePath = path + resource;
            cachedIconResources.put(resource, new ImageIconWrapper(resourcePath, tryToLoadImage(resourcePath)));
        }
        return cachedIconResources.get(resource);
    }

    private static BufferedImage tryToLoadImage(String resource) {
        try {
            return ImageIO.read(ImageLoader.class.getResource(resource)); // Loaded from bundle

        } catch (Exception bundleException) {
            try {
                return ImageIO.read(new File(resource)); // Loaded from file
            } catch (Exception fileException) {
                // Returns null, but getIconImage still caches a wrapper for it, so a failed load
                // is never retried.
                Log.debug("Failed to load image '" + resource + "'.");
                return null;
            }
        }
    }

}
