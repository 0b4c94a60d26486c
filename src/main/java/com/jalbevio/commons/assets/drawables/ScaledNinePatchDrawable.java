package com.jalbevio.commons.assets.drawables;

import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

/**
 * Drawable for a ScaledNinePatch; its minimum size and padding are the scaled ones of the patch.
 */
public class ScaledNinePatchDrawable extends NinePatchDrawable
{
	public ScaledNinePatchDrawable(ScaledNinePatch patch)
	{
		super(patch);
	}
	
	public ScaledNinePatchDrawable(ScaledNinePatchDrawable drawable)
	{
		// The copy keeps the source's patch, so its sizes stay scaled only once.
		super(drawable);
	}
}
