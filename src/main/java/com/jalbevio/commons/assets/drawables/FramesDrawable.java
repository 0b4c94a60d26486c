package com.jalbevio.commons.assets.drawables;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TransformDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;

/**
 * Looping animation drawn from frame regions (a skin's "name_00000", "name_00001", ... regions);
 * the frame shown follows the time since the drawable was made.
 */
public class FramesDrawable extends BaseDrawable implements TransformDrawable
{
	public static final float DEFAULT_FRAME_DURATION = 1f / 30f;
	
	private final Animation<TextureRegion> animation;
	private final long startTime;
	
	public FramesDrawable(Array<TextureRegion> frames)
	{
		this(frames, DEFAULT_FRAME_DURATION);
	}
	
	public FramesDrawable(Array<TextureRegion> frames, float frameDuration)
	{
		animation = new Animation<TextureRegion>(frameDuration, frames, Animation.PlayMode.LOOP);
		// Each drawable has its own clock, so drawables made at different times show different
		// frames.
		startTime = TimeUtils.millis();
		// first() fails on an empty array, so at least one frame is required; the minimum size
		// comes from it.
		TextureRegion first = frames.first();
		setMinWidth(first.getRegionWidth());
		setMinHeight(first.getRegionHeight());
	}
	
	/** The frame for the current time. */
	public TextureRegion getFrame()
	{
		// LOOP wraps around: with 10 frames at 1/30 s, 0.5 s after creation gives frame 15 mod 10
		// = 5.
		return(animation.getKeyFrame(TimeUtils.timeSinceMillis(startTime) / 1000f));
	}
	
	@Override
	public void draw(Batch batch, float x, float y, float width, float height)
	{
		batch.draw(getFrame(), x, y, width, height);
	}
	
	@Override
	public void draw(Batch batch, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation)
	{
		batch.draw(getFrame(), x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}
}
