package com.jalbevio.commons.assets.drawables;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Nine-patch whose borders and padding follow the screen size, so a frame keeps the same share of
 * a widget on every screen. The art is made for a screen whose short side is REFERENCE_SIZE pixels.
 */
public class ScaledNinePatch extends NinePatch
{
	public static final float REFERENCE_SIZE = 1080f;
	
	/** Factor applied to the borders and padding; 1 for the reference screen. */
	public final float scale;
	
	public ScaledNinePatch(AtlasRegion region, int left, int right, int top, int bottom)
	{
		super(region, left, right, top, bottom);
		// The factor is fixed at construction; a later resize does not change it.
		scale = screenScale();
		// NinePatch.scale scales the border sizes and any padding already set.
		scale(scale, scale);
	}
	
	/** The whole region as one patch without stretchable borders. */
	public ScaledNinePatch(TextureRegion region)
	{
		super(region);
		scale = screenScale();
		scale(scale, scale);
	}
	
	/** Tinted copy; the sizes of a ScaledNinePatch source are already scaled and kept as they are. */
	public ScaledNinePatch(NinePatch ninePatch, Color color)
	{
		super(ninePatch, color);
		// Scaling a ScaledNinePatch copy again would apply the factor twice.
		if(ninePatch instanceof ScaledNinePatch)
		{
			scale = ((ScaledNinePatch) ninePatch).scale;
		}
		else
		{
			scale = screenScale();
			scale(scale, scale);
		}
	}
	
	/** Padding is given in art pixels, as the atlas holds it. */
	@Override
	public void setPadding(float left, float right, float top, float bottom)
	{
		// Scaled once here, so the values passed in must not be scaled already.
		super.setPadding(left * scale, right * scale, top * scale, bottom * scale);
	}
	
	@Override
	public void setPadLeft(float left)
	{
		super.setPadLeft(left * scale);
	}
	
	@Override
	public void setPadRight(float right)
	{
		super.setPadRight(right * scale);
	}
	
	@Override
	public void setPadTop(float top)
	{
		super.setPadTop(top * scale);
	}
	
	@Override
	public void setPadBottom(float bottom)
	{
		super.setPadBottom(bottom * scale);
	}
	
	/** Short side of the screen over the reference size; 1 before the graphics exist. */
	public static float screenScale()
	{
		// Before the graphics exist, or with a zero size, the art is used as it is.
		if(Gdx.graphics == null || Gdx.graphics.getWidth() <= 0 || Gdx.graphics.getHeight() <= 0)
		{
			return(1f);
		}
		// A 720 × 1280 screen gives 720 / 1080 ≈ 0.667. Using the short side keeps the factor the
		// same in both orientations.
		return(Math.min(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()) / REFERENCE_SIZE);
	}
}
