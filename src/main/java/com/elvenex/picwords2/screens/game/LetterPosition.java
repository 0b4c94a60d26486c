package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.utils.Align;
import com.jalbevio.commons.scene.Image;

/**
 * One slot of a Word, drawn with the word's slot drawable; a Letter flies to it when placed.
 */
public class LetterPosition extends Image {

    /** The letter that occupies this slot, or null. */
    public Letter letter;

    public LetterPosition() {
        // This needs Word.drawable, which the first Word constructor loads.
        super(Word.drawable, Align.center);
    }
}
