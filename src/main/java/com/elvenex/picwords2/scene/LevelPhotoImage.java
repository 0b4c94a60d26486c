package com.elvenex.picwords2.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.elvenex.picwords2.level.Level;
import com.elvenex.picwords2.level.LevelManager;
import com.jalbevio.commons.scene.BaseWidgetGroup;
import com.jalbevio.commons.scene.Image;
import com.jalbevio.commons.scene.Label;

/**
 * A level's photo with a caption under it ("Level n"). The photo comes from the level's photo
 * file; a level without one shows the plain fill.
 */
public class LevelPhotoImage extends BaseWidgetGroup {

    /** The caption strip: a label over a dark band. */
    public static class Caption extends BaseWidgetGroup {
        public final Label label = new Label("menu.level");

        public Caption() {
            setBackground("fill");
            addActor(label);
        }

        @Override
        public void layout() {
            label.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    public final Image photo = new Image("fill");
    /**
     * The skin's fill is kept so that a level without a photo can go back to it after another
     * level's photo was shown.
     */
    private final Drawable fillDrawable = photo.getDrawable();
    public final Caption caption = new Caption();
    /** Whether taps on the photo do something (the menu plays the level). */
    public boolean clickable;
    private Texture texture;
    private int levelNr;

    public LevelPhotoImage() {
        addActor(photo);
        addActor(caption);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // This is set again on every frame, so a change to clickable takes effect on the next act.
        // When clickable is false, the group itself takes no touches but its children still can.
        setTouchable(clickable ? Touchable.enabled : Touchable.childrenOnly);
    }

    /** Shows the photo and number of the player's level n. */
    public void showLevel(int levelNr) {
        this.levelNr = levelNr;
        caption.label.updateTextArgs(new Object[]{levelNr});
        Level level = LevelManager.getInstance().getLevel(levelNr);
        // The last level's texture is disposed before the next one loads. Without this, every
        // showLevel call would leave one texture behind.
        if (texture != null) {
            texture.dispose();
            texture = null;
        }
        // A missing level or photo file falls back to the fill instead of loading a file that
        // isn't there.
        if (level != null && Gdx.files.internal(level.getPhotoPath()).exists()) {
            texture = new Texture(Gdx.files.internal(level.getPhotoPath()));
            photo.setDrawable(new TextureRegionDrawable(texture));
        } else {
            photo.setDrawable(fillDrawable);
        }
    }

    public int getLevelNr() {
        return levelNr;
    }

    @Override
    public void layout() {
        // The caption takes the bottom 15% and the photo takes the rest. At a height of 200, the
        // caption is 30 high and the photo starts at y 30 with a height of 170.
        float captionHeight = getHeight() * 0.15f;
        caption.setBounds(0, 0, getWidth(), captionHeight);
        caption.layout();
        photo.setBounds(0, captionHeight, getWidth(), getHeight() - captionHeight);
        photo.setAlign(Align.center);
    }
}
