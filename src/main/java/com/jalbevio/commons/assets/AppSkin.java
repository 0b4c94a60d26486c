package com.jalbevio.commons.assets;

import com.jalbevio.commons.assets.drawables.FramesDrawable;
import com.jalbevio.commons.assets.drawables.ScaledNinePatch;
import com.jalbevio.commons.assets.drawables.ScaledNinePatchDrawable;
import com.jalbevio.commons.scene.AppNotificationPopup;
import com.jalbevio.commons.scene.Button;
import com.jalbevio.commons.scene.ImageButton;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.ProgressBar;
import com.jalbevio.commons.scene.ScrollPane;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasSprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

import unnamed.GenericFunctionHelper;

/**
 * Process-wide skin whose lookups fall back across style subclasses and build drawables on demand
 * from atlas regions.
 */
public final class AppSkin extends Skin
{
	private static AppSkin instance;
	public boolean reloadable;
	
	public static AppSkin getInstance()
	{
		if(instance == null)
		{
			AppSkin skin = new AppSkin();
			// Each style class is registered under its simple name, so that name is the key skin
			// files use for it.
			for(Class<?> c : new Class<?>[]{ Label.LabelStyle.class, Label.LabelShadowStyle.class, Button.ButtonStyle.class, TextButton.TextButtonStyle.class, ImageButton.ImageButtonStyle.class,
					ProgressBar.ProgressBarStyle.class, ScrollPane.ScrollPaneStyle.class, Dialog.DialogStyle.class, AppNotificationPopup.AppNotificationPopupStyle.class })
			{
				String s = c.getSimpleName();
                skin.d.k(s, c);
			}
			instance = skin;
		}
		return(instance);
	}
	
	@Override
	public <T> T F( Class<T> type, String name) 
	{
        if (type == Drawable.class) return(T) G(name);
        if (type == TextureRegion.class) return(T) J(name);
        if (type == NinePatch.class) return(T) I(name);
        if (type == Sprite.class) return(T) L(name);
        // A ButtonStyle request returns a TextButtonStyle or ImageButtonStyle registered under the
        // same name, so either can stand in for a plain button style.
        if (type == Button.ButtonStyle.class) 
        {
            Button.ButtonStyle style = P(TextButton.TextButtonStyle.class, name);
            if (style == null) style = P(ImageButton.ImageButtonStyle.class, name);
            if (style == null) style = P(Button.ButtonStyle.class, name);
            return(T) style;
        } 
        else
        {
            T obj = P(type, name);
            if(obj == null)
            {
            	// Fall back to styles registered under a superclass.
            	Class superclass = type.getSuperclass();
            	// Walks up to Object; the first ancestor with a resource under this name wins,
            	// otherwise null is returned.
            	while(superclass != null)
            	{
            		obj = (T) P(superclass, name);
            		if(obj != null)
            		{
            			return(obj);
            		}
            		superclass = superclass.getSuperclass();
            	}
            }
            return(obj);
        }
    }
    
    @Override
    public Drawable G( String name) 
    {
        Drawable drawable = P(Drawable.class, name);
        if (drawable != null)
        {
        	return(drawable);
        }

        drawable = P(TiledDrawable.class, name);
        if (drawable != null)
        {
        	return(drawable);
        }
        
        // A registered FramesDrawable cannot be resolved here.
        drawable = P(FramesDrawable.class, name);
        // A name registered as a FramesDrawable makes this method throw instead of building
        // another drawable for it.
        if (drawable != null)
        {
        	throw new NullPointerException();
        }

        // Create a split, sprite or region drawable from the TextureRegion.
        try {
            TextureRegion region = J(name);
            if (region instanceof AtlasRegion)
            {
                AtlasRegion atlasRegion = (AtlasRegion) region;
                // Regions with split data become scaled nine-patches; trimmed or rotated regions
                // need a SpriteDrawable to keep their offsets.
                if (atlasRegion.e("split") != null)
                {
                    drawable = new ScaledNinePatchDrawable(getScaledPatch(name));
                }
                else if (atlasRegion.p || atlasRegion.l != atlasRegion.n || atlasRegion.m != atlasRegion.o)
                {
                    drawable = new SpriteDrawable(L(name));
                }
            }
            if (drawable == null)
            {
            	drawable = new TextureRegionDrawable(region);
            }
        } catch (GdxRuntimeException ignored) {
        }

        // Check for explicit 9-patch or texture, use SpriteDrawable for sprites.
        if (drawable == null) {
            NinePatch ninePatch = P(NinePatch.class, name);
            if (ninePatch != null)
            {
                drawable = new NinePatchDrawable(ninePatch);
            }
            else
            {
                Sprite sprite = P(Sprite.class, name);
                if (sprite == null)
                {
                    Gdx.a.i("Skin", "No Drawable, NinePatch, TextureRegion, Texture, or Sprite registered with name: " + name);
                    return(null);
                }
                drawable = new SpriteDrawable(sprite);
            }
        }

        // Caching the built drawable means later lookups of this name hit the first branch
        // directly.
        a(drawable, Drawable.class, name);

        return(drawable);
    }
	
    @Override
    public Array<TextureRegion> K( String name)
    {
    	Array<TextureRegion> array = null;
    	// Gathers frames named with a five-digit index, e.g. "run_00000", "run_00001". Gaps at
    	// index 0 and 1 are tolerated; the first gap after that ends the scan. Returns null when
    	// no frame is found.
    	for(int n = 0; n < Integer.MAX_VALUE; ++n)
    	{
    		TextureRegion r = P(TextureRegion.class, String.format("%s_%05d", name, n));
    		if(r != null)
    		{
    			if(array == null)
    			{
    				array = new Array<TextureRegion>();
    			}
    			array.a(r);
    		}
    		else
    		{
    			if(n > 1)
    			{
    				break;
    			}
    		}
    	}
    	return(array);
    }
    
	@Override
    public Drawable N( Drawable drawable, Color color) {
        // Each branch copies the drawable and tints the copy, so the registered original keeps its
        // color.
        if (drawable instanceof TextureRegionDrawable)
        {
            TextureRegion region = ((TextureRegionDrawable) drawable).h;
            Sprite sprite = region instanceof AtlasRegion ? new AtlasSprite((AtlasRegion) region) : new Sprite(region);
            sprite.o(color);
            return new SpriteDrawable(sprite);
        }
        else if (drawable instanceof NinePatchDrawable)
        {
            NinePatchDrawable n = new NinePatchDrawable((NinePatchDrawable) drawable);
            n.g(new NinePatch(n.h, color));
            return n;
        }
        else if (drawable instanceof ScaledNinePatchDrawable)
        {
            ScaledNinePatchDrawable original = (ScaledNinePatchDrawable) drawable;
            ScaledNinePatchDrawable n = new ScaledNinePatchDrawable(original);
            n.g(original.h);
            n.g(new ScaledNinePatch(n.h, color));
            return n;
        }
        else if (drawable instanceof SpriteDrawable)
        {
            SpriteDrawable original = (SpriteDrawable) drawable;
            SpriteDrawable s = new SpriteDrawable(original);
            // Size is taken from the tinted clone, so the new drawable matches the sprite it now
            // draws.
            s.h = original.h;
            s.f = s.h.i();
            s.g = s.h.f();
            Sprite spr = s.h;
            Sprite clone = spr instanceof AtlasSprite ? new AtlasSprite((AtlasSprite) spr) : new Sprite(spr);
            clone.o(color);
            s.h = clone;
            s.f = s.h.i();
            s.g = s.h.f();
            return s;
        }
        GenericFunctionHelper.throwGdxRuntime("Unable to copy, unknown drawable type: " + drawable.getClass());
        return null;
    }
	
    @Override
    public Drawable O( String name, Color color) 
    {
        return N(G(name), color);
    }
    
    public BitmapFont getFont(String name)
    {
    	return(F(BitmapFont.class, name));
    }
    
    /**
     * Like the stock nine-patch lookup but produces ScaledNinePatch and caches it under its own
     * type.
     */
    public ScaledNinePatch getScaledPatch( String name)
    {
        ScaledNinePatch ninePatch = P(ScaledNinePatch.class, name);
        if (ninePatch != null)
        {
        	return(ninePatch);
        }
        try {
            TextureRegion region = J(name);
            if (region instanceof AtlasRegion) {
                int[] splits = ((AtlasRegion) region).e("split");
                if (splits != null)
                {
                    // Atlas split order is left, right, top, bottom.
                    ninePatch = new ScaledNinePatch((AtlasRegion) region, splits[0], splits[1], splits[2], splits[3]);
                    int[] pads = ((AtlasRegion) region).e("pad");
                    if (pads != null)
                    {
                        // Apply the padding values from the atlas.
                        ninePatch.w = pads[0];
                        ninePatch.x = pads[1];
                        ninePatch.y = pads[2];
                        ninePatch.z = pads[3];
                    }
                }
            }
            if (ninePatch == null)
            {
            	// Without split data the whole region is used as one unstretched patch.
            	ninePatch = new ScaledNinePatch(region);
            }
            a(ninePatch, ScaledNinePatch.class, name);
            return(ninePatch);
        } catch (GdxRuntimeException ex) {
            GenericFunctionHelper.throwGdxRuntime("No NinePatch, TextureRegion, or Texture registered with name: " + name);
            return(null);
        }
    }
}
