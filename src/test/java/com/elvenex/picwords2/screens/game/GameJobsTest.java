package com.elvenex.picwords2.screens.game;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.elvenex.picwords2.Player;
import com.elvenex.picwords2.account.AccountData;
import com.elvenex.picwords2.billing.Earnable;
import com.elvenex.picwords2.scene.dialogs.HelpSelectDialog;
import com.elvenex.picwords2.scene.dialogs.NeedMoreCoinsDialog;
import com.elvenex.picwords2.scene.dialogs.ShopDialog;
import com.elvenex.picwords2.status.PlayerStatus;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs on the game screen, played from the start by taps. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {
    private GameManager game;

    private Player playing() throws Exception {
        Player player = new Player();
        player.play();
        assertTrue(player.screen() instanceof GameScreen);
        game = GameManager.getInstance();
        return player;
    }

    /** Taps the pool letters that spell the selected word. */
    private void spell(Player player) throws Exception {
        Word word = game.words[game.selectedWord];
        for (int i = 0; i < word.text.length(); i++) {
            if (word.letters.get(i) != null)
                continue;
            Letter next = null;
            for (Letter letter : game.getLetterBox().letters)
                if (letter != null && letter.character == word.text.charAt(i))
                    next = letter;
            assertNotNull(word.text + " lacks " + word.text.charAt(i), next);
            player.tap(next);
            assertSame(word, next.word);
        }
    }

    @Test
    public void tapOnAWordSelectsIt() throws Exception {
        Player player = playing();
        assertEquals(0, game.selectedWord);
        player.tap(game.words[2]);
        assertEquals(2, game.selectedWord);
        assertTrue(game.words[2].selected);
    }

    @Test
    public void tappedLettersSolveTheWord() throws Exception {
        Player player = playing();
        int sel = game.selectedWord;
        spell(player);
        player.frames(60);
        assertTrue(game.slots[sel].filled);
        assertTrue(game.words[sel].isCompleted());
        assertEquals(1, game.completedWords);
    }

    @Test
    public void completedLevelPaysOnceAndAdvances() throws Exception {
        Player player = playing();
        int credits = PlayerStatus.getInstance().getAvailableCredits();
        for (int open = firstOpen(); open != -1; open = firstOpen()) {
            if (game.slots[game.selectedWord].filled)
                player.tap(game.words[open]);
            spell(player);
            player.frames(60);
        }
        assertEquals(GameManager.PHASE_FINISHED, game.phase);
        assertEquals("level_end", FirebaseAnalytics.getInstance(null).lastEventName);
        assertEquals(2, PlayerStatus.getInstance().getLevelProgress().level());
        assertEquals(credits + Earnable.LevelComplete.getCredits(), PlayerStatus.getInstance().getAvailableCredits());
        LevelWinSection win = Player.field(player.screen(), "winSection");
        assertEquals("Level 1 solved!", Player.text(win.title));
        assertEquals("+" + Earnable.LevelComplete.getCredits() + " coins", Player.text(win.reward));
        player.tap(win);
        assertEquals(2, game.levelState.level());
        assertEquals(0, game.completedWords);
        assertEquals(credits + Earnable.LevelComplete.getCredits(), PlayerStatus.getInstance().getAvailableCredits());
    }

    private int firstOpen() {
        for (int i = 0; i < 3; i++)
            if (!game.slots[i].filled)
                return i;
        return -1;
    }

    private HelpSelectDialog openHints(Player player) throws Exception {
        assertTrue(Player.laidOut(game.getLetterBox().buttonsGroup.getChildren().first()));
        player.tap(game.getLetterBox().buttonsGroup.getChildren().first());
        assertTrue(String.valueOf(Player.dialog()), Player.dialog() instanceof HelpSelectDialog);
        return (HelpSelectDialog) Player.dialog();
    }

    @Test
    public void hintRevealsALetterForItsCost() throws Exception {
        Player player = playing();
        int credits = PlayerStatus.getInstance().getAvailableCredits();
        Actor[] buttons = Player.field(openHints(player), "buttons");
        assertEquals("First letter (70 coins)", Player.text(buttons[HelpType.FIRST_LETTER.ordinal()]));
        player.tap(buttons[HelpType.FIRST_LETTER.ordinal()]);
        assertEquals(credits - 70, PlayerStatus.getInstance().getAvailableCredits());
        Letter first = game.words[game.selectedWord].letters.first();
        assertTrue(first != null && first.fixed);
        assertNull(Player.dialog());
        // the hint counts and is logged with the total
        assertEquals(1, AccountData.getInstance().getUsedHints());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(null);
        assertEquals("used_hint", analytics.lastEventName);
        assertEquals(1.0, analytics.lastEventParams.getDouble("totalUsedHints"), 0);
    }

    @Test
    public void wrongLettersHintTakesThemOffTheBox() throws Exception {
        Player player = playing();
        Word word = game.words[game.selectedWord];
        Actor[] buttons = Player.field(openHints(player), "buttons");
        player.tap(buttons[HelpType.REMOVE_WRONG_LETTERS.ordinal()]);
        player.frames(60);
        int left = 0;
        for (Letter letter : game.getLetterBox().letters)
            if (letter != null) {
                assertTrue(letter.character + " is not in " + word.text, word.text.indexOf(letter.character) >= 0);
                left++;
            }
        assertEquals(word.text.length(), left);
    }

    @Test
    public void hintWithoutCreditsLeadsToTheShop() throws Exception {
        Player player = playing();
        PlayerStatus.getInstance().setCredits(10);
        Actor[] buttons = Player.field(openHints(player), "buttons");
        player.tap(buttons[HelpType.REMOVE_WRONG_LETTERS.ordinal()]);
        assertEquals(10, PlayerStatus.getInstance().getAvailableCredits());
        assertEquals(0, AccountData.getInstance().getUsedHints());
        assertTrue(Player.dialog() instanceof NeedMoreCoinsDialog);
        player.tap(Player.field(Player.dialog(), "shopButton"));
        assertTrue(Player.dialog() instanceof ShopDialog);
    }
}
