package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.jalbevio.commons.assets.AppSkin;
import com.jalbevio.commons.scene.BaseWidgetGroup;

import unnamed.ActionRunnable;
import unnamed.MultiTaskRunnable3;

/**
 * One answer row: a slot (LetterPosition) per character of the word, and the letters placed in
 * them (null where a slot is empty).
 */
public class Word extends BaseWidgetGroup {

    /** The drawable of an empty slot. */
    public static Drawable drawable;

    public final Array<Letter> letters = new Array<Letter>();
    public final Array<LetterPosition> positions = new Array<LetterPosition>();
    public final GameManager gameManager;
    /** The index of the word in the level (0..2). */
    public int index;
    /** The solution, without spaces. */
    public String text;
    public boolean selected;

    public Word(GameManager gameManager) {
        super();
        this.gameManager = gameManager;
        // The drawable is static and is loaded by the first Word; LetterPosition uses it.
        if (drawable == null)
            drawable = AppSkin.getInstance().getDrawable("progress-bg");
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // a tap on an unsolved word selects it (ActionRunnable case 0)
                if (!isCompleted())
                    new ActionRunnable(Word.this.gameManager, index, 0).run();
            }
        });
    }

    /** Builds an empty slot for every character of the solution. */
    public void setup(int index, String text) {
        this.index = index;
        this.text = text;
        // Setup rebuilds the slots; the letters array is only emptied and refilled with nulls.
        for (LetterPosition position : positions)
            position.remove();
        positions.clear();
        letters.clear();
        // There is one slot per character, so the slot count always equals text.length().
        for (int i = 0; i < text.length(); ++i) {
            LetterPosition position = new LetterPosition();
            positions.add(position);
            letters.add(null);
            addActor(position);
        }
        invalidate();
    }

    /** The first empty slot, or -1 when the word is full. */
    public int getFreeSlot() {
        for (int i = 0; i < letters.size; ++i) {
            if (letters.get(i) == null)
                return i;
        }
        return -1;
    }

    public boolean isFull() {
        return getFreeSlot() == -1;
    }

    /** True when every slot holds the solution's character. */
    public boolean isCorrect() {
        if (text == null || letters.size != text.length())
            return false;
        for (int i = 0; i < letters.size; ++i) {
            final Letter letter = letters.get(i);
            // The comparison ignores case.
            if (letter == null || Character.toUpperCase(letter.character) != Character.toUpperCase(text.charAt(i)))
                return false;
        }
        return true;
    }

    public boolean isCompleted() {
        for (Letter letter : letters) {
            if (letter == null || !letter.completed)
                return false;
        }
        // A word with no slots is never completed.
        return letters.size > 0;
    }

    /** Plays the word's win animation and moves the game on (MultiTaskRunnable3 case 21). */
    public void onSolved() {
        new MultiTaskRunnable3(this, 21).run();
    }

    @Override
    public void layout() {
        final int count = positions.size;
        if (count == 0)
            return;
        final float gap = getHeight() * 0.08f;
        // The tile is as high as the row unless the width runs out. For width 300, height 40 and 5
        // slots, the gap is 3.2 and the size is min(40, 57.44) = 40. That makes x = 43.6.
        final float size = Math.min(getHeight(), (getWidth() - gap * (count - 1)) / count);
        float x = (getWidth() - size * count - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; ++i) {
            positions.get(i).setSizeX(size, size);
            positions.get(i).setPositionX(x + size / 2f, getHeight() / 2f, Align.center);
            final Letter letter = letters.get(i);
            // Only landed letters that are already children of the word are snapped to their slot.
            if (letter != null && letter.target == null && letter.getParent() == this)
                letter.placeIn(this);
            x += size + gap;
        }
    }
}
