package com.elvenex.picwords2.scene.dialogs;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.Player;
import com.elvenex.picwords2.screens.game.GameManager;
import com.elvenex.picwords2.screens.game.HelpType;
import com.elvenex.picwords2.status.PlayerStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shop jobs, reached as a player short of coins does: hint, "need more coins", shop. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    private static final int CREDITS = 10;
    private Player player;
    private ShopDialog shop;

    private Array<ShopDialog.Row> openShop() throws Exception {
        player = new Player();
        player.play();
        // Credits are set after play, to 10, short of the hint, so the hint dialog offers the
        // shop.
        PlayerStatus.getInstance().setCredits(CREDITS);
        // The letter box's first button opens the hints dialog.
        player.tap(GameManager.getInstance().getLetterBox().buttonsGroup.getChildren().first());
        Actor[] hints = Player.field(Player.dialog(), "buttons");
        // The hint buttons are indexed by HelpType ordinal.
        player.tap(hints[HelpType.RANDOM_LETTER.ordinal()]);
        player.tap(Player.field(Player.dialog(), "shopButton"));
        shop = (ShopDialog) Player.dialog();
        return Player.field(shop, "rows");
    }

    @Test
    public void buyingCreditsEndsUnpaid() throws Exception {
        Array<ShopDialog.Row> rows = openShop();
        ShopDialog.Row credits1 = rows.first();
        assertTrue(credits1 instanceof ShopDialog.IAPRow);
        player.tap(credits1);
        player.frames(30);
        // The purchase was never marked paid; once it ends the shop refills its rows, so the
        // tapped row object is gone.
        assertFalse("the purchase ended and the shop was refilled", rows.contains(credits1, true));
        assertFalse(((Actor) Player.field(shop, "loading")).isVisible());
        // An unpaid purchase leaves the credits at 10.
        assertEquals(CREDITS, PlayerStatus.getInstance().getAvailableCredits());
    }

    @Test
    public void watchedVideoPaysItsReward() throws Exception {
        Array<ShopDialog.Row> rows = openShop();
        // The last row switches the shop to the earn page, which refills rows.
        player.tap(rows.peek()); // the switch row: earn page
        ShopDialog.Row video = null;
        // The last earn row whose action is an AdsAction is kept.
        for (ShopDialog.Row row : rows)
            if (row instanceof ShopDialog.EarnRow && ((ShopDialog.EarnRow) row).action instanceof AdsAction)
                video = row;
        assertNotNull("no video row", video);
        assertEquals("Watch a video", Player.text(((ShopDialog.EarnRow) video).subtitleLabel));
        player.tap(video);
        player.frames(30);
        // The video's reward is added on top of the 10 credits.
        assertEquals(CREDITS + com.elvenex.picwords2.billing.Earnable.Video.getCredits(), PlayerStatus.getInstance().getAvailableCredits());
    }
}
