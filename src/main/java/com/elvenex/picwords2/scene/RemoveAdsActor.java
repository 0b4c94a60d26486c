package com.elvenex.picwords2.scene;

import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.elvenex.picwords2.account.AccountData;

/**
 * The "remove ads" badge above the banner; a tap offers the RemoveAds purchase. Premium players
 * don't see it.
 */
public class RemoveAdsActor extends BaseWidgetGroup {
    public final Image icon = new Image("remove-ads-icon");

    public RemoveAdsActor() {
        addActor(icon);
        addListener(new RemoveAdsActor$1(this));
        // Premium is checked only here, when the actor is built. Nothing in this class changes the
        // visibility later.
        setVisible(!AccountData.getInstance().isPremium());
    }

    /** A height below 0 keeps the icon square. */
    @Override
    public void setSizeX(float width, float height) {
        // For example, setSizeX(0.1f, -1) becomes setSizeX(0.1f, 0.1f).
        super.setSizeX(width, height < 0 ? width : height);
    }

    @Override
    public void layout() {
        icon.setBounds(0, 0, getWidth(), getHeight());
    }
}
