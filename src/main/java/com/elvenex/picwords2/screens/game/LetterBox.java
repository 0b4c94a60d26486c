package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.actions.CodeAction;

import unnamed.DelegatingCallback;
import unnamed.MultiCallback;

/**
 * The letter pool of the selected word, two rows of tiles, plus the hint button group. A pool slot
 * emptied by a letter that moved into the word holds null until the letter comes back.
 */
public class LetterBox extends BaseWidgetGroup {

    /** Letters per row; one column more on the right holds the hint buttons. */
    public static int g = 5;

    public final GameManager gameManager;
    public final Array<Letter> letters = new Array<Letter>();
    public final Group lettersGroup = new Group();
    public final Group buttonsGroup = new Group();

    public LetterBox(GameManager gameManager) {
        super();
        this.gameManager = gameManager;
        addActor(lettersGroup);
        addActor(buttonsGroup);
    }

    /** Fills the box with the pool letters of a word; blanked (' ') pool positions stay empty. */
    public void setup(String pool, int[] usedPositions) {
        // The letters of the previous word go back to the pool first.
        clearLetters();
        show();
        for (int i = 0; i < pool.length(); ++i) {
            final char c = pool.charAt(i);
            // Spaces and used positions become null slots, so slot i always matches pool index i.
            boolean used = c == ' ';
            for (int p : usedPositions) {
                if (p == i) used = true;
            }
            if (used) {
                letters.add(null);
                continue;
            }
            // Letters come from the manager's pool; clearLetters frees them.
            Letter letter = gameManager.letterPool.obtain();
            letter.setup(c, i);
            letters.add(letter);
            lettersGroup.addActor(letter);
        }
        invalidate();
    }

    /** Gives every letter still in the box back to the pool. */
    public void clearLetters() {
        for (Letter letter : letters) {
            if (letter != null)
                gameManager.letterPool.free(letter);
        }
        letters.clear();
    }

    /** Takes a letter out of the box; its label is drawn by the game's label layer while it flies. */
    public void takeLetter(Letter letter) {
        // This is an identity search; a letter not in the box only gets the action.
        final int slot = letters.indexOf(letter, true);
        if (slot != -1)
            letters.set(slot, null);
        CodeAction toLayer = Actions.action(CodeAction.class);
        toLayer.listener = new DelegatingCallback(this, 0);
        letter.addAction(toLayer);
    }

    /** Puts a letter back on its pool slot (the slot of its index, or the first free one). */
    public void returnLetter(Letter letter) {
        int slot = -1;
        for (int i = 0; i < letters.size; ++i) {
            // This takes the letter's own slot if that slot is free, else the first free one. With
            // [A, null, C, null], index 3 gives slot 3, and index 0 gives slot 1.
            if (letters.get(i) == null && (slot == -1 || i == letter.index))
                slot = i;
        }
        if (slot == -1) {
            // With no free slot the box grows by one slot at the end.
            letters.add(letter);
            slot = letters.size - 1;
        } else {
            letters.set(slot, letter);
        }
        letter.word = null;
        final float x = getSlotX(slot);
        final float y = getSlotY(slot);
        // The slot coordinates are in lettersGroup space, which layout sizes to the box at its
        // origin.
        letter.moveTo(lettersGroup);
        CodeAction landed = Actions.action(CodeAction.class);
        landed.listener = new MultiCallback(this);
        // This cancels a flight still running toward a word.
        letter.clearActions();
        letter.addAction(Actions.sequence(Actions.moveToAligned(x, y, Align.center, 0.2f), landed));
    }

    public void show() {
        clearActions();
        setVisible(true);
        // Show restores what hide's fade took away.
        getColor().a = 1f;
        lettersGroup.setTouchable(Touchable.enabled);
        buttonsGroup.setTouchable(Touchable.enabled);
        lettersGroup.getColor().a = 1f;
        buttonsGroup.getColor().a = 1f;
    }

    public void hide(float duration) {
        clearActions();
        // The box turns invisible after the fade, so a hidden box gets no taps.
        addAction(Actions.sequence(Actions.fadeOut(duration), Actions.visible(false)));
    }

    private float getSlotSize() {
        // The row count is the ceiling of letters / g, at least 1: 12 letters with g = 5 make 3
        // rows. The width is split into g + 1 cells to leave the hint column. The tile fills 90%
        // of a cell.
        final int rows = Math.max(1, (letters.size + g - 1) / g);
        return Math.min(getWidth() / (g + 1), getHeight() / rows) * 0.9f;
    }

    private float getSlotX(int slot) {
        // Dividing by 0.9 undoes the tile margin and gives the full cell.
        final float size = getSlotSize() / 0.9f;
        return (slot % g) * size + size / 2f;
    }

    private float getSlotY(int slot) {
        final float size = getSlotSize() / 0.9f;
        // Slots fill rows from the top of the box down.
        return getHeight() - (slot / g) * size - size / 2f;
    }

    @Override
    public void layout() {
        lettersGroup.setSize(getWidth(), getHeight());
        final float size = getSlotSize();
        final float column = size / 0.9f;
        buttonsGroup.setBounds(getWidth() - column, 0, column, getHeight());
        for (int i = 0; i < buttonsGroup.getChildren().size; ++i) {
            buttonsGroup.getChildren().get(i).setSize(size, size);
            buttonsGroup.getChildren().get(i).setPosition(column / 2f, getHeight() - (i + 0.5f) * column, Align.center);
        }
        for (int i = 0; i < letters.size; ++i) {
            final Letter letter = letters.get(i);
            // Empty slots and flying letters are skipped, so layout never snaps a letter
            // mid-flight.
            if (letter == null || letter.target != null)
                continue;
            letter.setSizeX(size, size);
            letter.setPosition(getSlotX(i), getSlotY(i), Align.center);
        }
    }
}
