// Stand-in for the host program: only what this bundle calls.
package com.ur.swing;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * An icon whose description is its resource path; a null image gives an icon with no image.
 */
public class ImageIconWrapper extends ImageIcon {

    public ImageIconWrapper(String description, BufferedImage image) {
        if (image != null) {
            setImage(image);
        }
        setDescription(description);
    }
}
