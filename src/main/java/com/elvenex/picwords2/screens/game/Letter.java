package com.elvenex.picwords2.screens.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.actions.CodeAction;

import unnamed.LetterActionListener;

/**
 * A letter tile (pooled). It sits in the LetterBox or in a Word; a tap moves it from one to the
 * other through GameManager.onLetterClicked.
 */
public class Letter extends BaseWidgetGroup {

    /**
     * Flight time in seconds; LetterBox.returnLetter uses the same 0.2.
     */
    private static final float FLY_DURATION = 0.2f;
    private static final Color MARKED_COLOR = new Color(0.6f, 1f, 0.6f, 1f);

    /** The letter's position in the word's pool string (LevelProgress.getLetters). */
    public int index;
    /** A fixed letter is placed for good (special character, hint, solved word) and can't move. */
    public boolean fixed;
    public boolean completed;
    public boolean marked;
    public char character;
    public final Label label = new Label("", Align.center, Color.BLACK);
    /** The word the letter sits in, or null while it is in the letter box. */
    public Word word;
    /** The actor the letter flies to, or null. */
    public Actor target;

    public Letter() {
        super();
        setBackground("button-white");
        addActor(label);
        setTouchable(Touchable.enabled);
        addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Letters that are fixed, completed or still flying (with a target) ignore taps,
                // so one letter can't be sent twice.
                if (!fixed && !completed && target == null)
                    GameManager.getInstance().onLetterClicked(Letter.this);
            }
        });
    }

    public void setup(char character, int index) {
        this.character = character;
        this.index = index;
        label.setText(String.valueOf(character));
    }

    /** Marks the letter, e.g. as a correct one after a hint. */
    public void setMarked(boolean marked) {
        this.marked = marked;
        setColor(marked ? MARKED_COLOR : Color.WHITE);
    }

    /**
     * Sets the actor the letter flies to; null clears it. A target in a word makes the letter
     * attach to the word when it lands (LetterActionListener kind 0).
     */
    public void setTarget(Actor target) {
        this.target = target;
        if (target == null)
            return;
        // Off stage there is nothing to animate. A word slot attaches the letter at once, and any
        // other target is just cleared.
        if (getStage() == null) {
            // nothing to animate off stage: the letter lands at once
            if (target instanceof LetterPosition && word != null)
                attachToWord(word);
            else
                this.target = null;
            return;
        }
        // the target's centre in the coordinates of the letter's parent
        final Vector2 point = target.localToStageCoordinates(new Vector2(target.getWidth() / 2f, target.getHeight() / 2f));
        if (getParent() != null)
            getParent().stageToLocalCoordinates(point);
        final float x = point.x;
        final float y = point.y;
        // This drops any flight still running, so only one move acts on the letter.
        clearActions();
        if (target instanceof LetterPosition && word != null) {
            CodeAction landed = Actions.action(CodeAction.class);
            landed.listener = new LetterActionListener(word, 0);
            // The letter attaches to the word only after the move ends.
            addAction(Actions.sequence(Actions.moveToAligned(x, y, Align.center, FLY_DURATION), landed));
        } else {
            addAction(Actions.moveToAligned(x, y, Align.center, FLY_DURATION));
        }
    }

    /** Moves the letter to another parent, keeping its place on the stage. */
    public void moveTo(Group parent) {
        // The stage point must be taken before reparenting; after addActor the local coordinates
        // would be the new parent's.
        final Vector2 point = localToStageCoordinates(new Vector2(getWidth() / 2f, getHeight() / 2f));
        parent.stageToLocalCoordinates(point);
        parent.addActor(this);
        setPosition(point.x, point.y, Align.center);
    }

    /** Called when the letter has landed in a word: it becomes a child of the word. */
    public void attachToWord(Word word) {
        this.word = word;
        this.target = null;
        word.addActor(this);
        placeIn(word);
        word.gameManager.onLetterLanded(word);
    }

    /** Sets the letter on its slot of the word, at the slot's size. */
    public void placeIn(Word word) {
        // This is an identity search. A letter missing from the word, or a slot with no position,
        // leaves it untouched.
        final int slot = word.letters.indexOf(this, true);
        if (slot < 0 || slot >= word.positions.size)
            return;
        final LetterPosition position = word.positions.get(slot);
        position.letter = this;
        setSizeX(position.getWidth(), position.getHeight());
        setPosition(position.getX(Align.center), position.getY(Align.center), Align.center);
    }

    @Override
    public void layout() {
        label.setPositionX(getWidth() / 2f, getHeight() / 2f, Align.center);
    }

    /**
     * A pooled letter comes back with no pool index (-1), unmarked, detached and idle. The
     * character and label keep their old values until setup overwrites them.
     */
    @Override
    public void reset() {
        super.reset();
        index = -1;
        fixed = false;
        completed = false;
        marked = false;
        word = null;
        target = null;
        setColor(Color.WHITE);
        clearActions();
        remove();
    }
}
