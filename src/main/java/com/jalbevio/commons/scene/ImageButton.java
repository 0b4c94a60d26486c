package com.jalbevio.commons.scene;

import com.jalbevio.commons.assets.AppSkin;

/** A button showing an icon from the skin in its middle. */
public class ImageButton extends Button {

    /** The skin's "ImageButtonStyle" entries (up, down, disabled). */
    public static class ImageButtonStyle extends ButtonStyle {
    }

    private final Image image;

    public ImageButton(String iconName, String styleName) {
        // The style is looked up in the skin as a plain ButtonStyle under the given name.
        super(AppSkin.getInstance().get(styleName, ButtonStyle.class));
        image = new Image(iconName);
        // The icon takes the whole expanded cell, kept 8 pixels in from each edge.
        add(image).expand().fill().pad(8);
    }

    public Image getImage() {
        return image;
    }
}
