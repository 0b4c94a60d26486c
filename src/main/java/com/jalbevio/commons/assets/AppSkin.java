/*
 * Singleton scene2d Skin from which the UI asks for drawables, fonts, styles and colours by name.
 * setup fills it from an XML asset list loaded through Assets and a JSON style file, and must run
 * before styles are looked up. Lookups extend the base Skin in several ways: drawables are built
 * from atlas regions on first request and cached, regions with split values become
 * ScaledNinePatch-based drawables, styles fall back to superclass registrations, and numbered
 * regions are gathered into frame arrays. Assets.regenerateFonts writes rebuilt fonts back into
 * this same instance.
 */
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
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.XmlReader;

import unnamed.GenericFunctionHelper;

public final class AppSkin extends Skin
{
	private static AppSkin instance;
	public boolean reloadable;
	private boolean setup;
	
	public static AppSkin getInstance()
	{
		if(instance == null)
		{
			AppSkin skin = new AppSkin();
			// Registers each app style class under its simple name, so a JSON entry tagged
			// LabelStyle resolves to the app's Label.LabelStyle. ObjectMap.put replaces any tag
			// already held under that name, and the tags must be in place before setup reads the
			// JSON.
			for(Class<?> c : new Class<?>[]{ Label.LabelStyle.class, Label.LabelShadowStyle.class, Button.ButtonStyle.class, TextButton.TextButtonStyle.class, ImageButton.ImageButtonStyle.class,
					ProgressBar.ProgressBarStyle.class, ScrollPane.ScrollPaneStyle.class, Dialog.DialogStyle.class, AppNotificationPopup.AppNotificationPopupStyle.class })
			{
				String s = c.getSimpleName();
                skin.getJsonClassTags().put(s, c);
			}
			instance = skin;
		}
		return(instance);
	}
	
	/**
	 * Loads the skin described by an XML file: its asset groups (atlases, fonts, ...) go through
	 * Assets, then every atlas region joins the skin, every font is added under its asset name
	 * without ".ttf", and the styles and colours are read from the JSON skin file named by the
	 * root's "styles" attribute (relative to the XML file). The colours are also made known to
	 * libGDX's Colors by name.
	 */
	public void setup(FileHandle skinFile)
	{
		Assets assets = Assets.getInstance();
		// finishLoading blocks until every queued asset is loaded, so the atlas and font loops
		// below see them.
		assets.loadAssetsFile(skinFile);
		assets.finishLoading();
		
		// Takes every atlas held by Assets, not only those listed in this file.
		for(TextureAtlas atlas : assets.getAll(TextureAtlas.class, new Array<TextureAtlas>()))
		{
			addRegions(atlas);
		}
		for(String assetName : assets.getAssetNames())
		{
			// Fonts are keyed without the extension, so fonts/title.ttf becomes the skin font
			// fonts/title; replace removes every occurrence of .ttf in the name.
			if(assets.getAssetType(assetName) == BitmapFont.class)
			{
				add(assetName.replace(".ttf", ""), assets.get(assetName, BitmapFont.class), BitmapFont.class);
			}
		}
		
		// The JSON is read only after regions and fonts are in the skin, because its entries refer
		// to them by name. Without a styles attribute no JSON is read.
		String styles = new XmlReader().parse(skinFile).getAttribute("styles", null);
		if(styles != null)
		{
			load(skinFile.sibling(styles));
		}
		// getAll returns null when no colour is registered, hence the check.
		ObjectMap<String, Color> colors = getAll(Color.class);
		if(colors != null)
		{
			for(ObjectMap.Entry<String, Color> color : colors)
			{
				Colors.put(color.key, color.value);
			}
		}
		setup = true;
		reloadable = true;
	}
	
	/** True once setup has loaded the skin. */
	public boolean isSetup()
	{
		return(setup);
	}
	
	/**
	 * Drawable-like types go to their own getters, which may build and cache the resource. For
	 * Button.ButtonStyle the name is tried as TextButtonStyle, then ImageButtonStyle, then
	 * ButtonStyle, and the first match wins. Any other type is looked up exactly, then under each
	 * superclass in turn up to Object; a hit found that way is an instance of the superclass. In
	 * this last branch a missing name returns null.
	 */
	@Override
	public <T> T get( String name, Class<T> type) 
	{
        if (type == Drawable.class) return(T) getDrawable(name);
        if (type == TextureRegion.class) return(T) getRegion(name);
        if (type == NinePatch.class) return(T) getPatch(name);
        if (type == Sprite.class) return(T) getSprite(name);
        if (type == Button.ButtonStyle.class) 
        {
            Button.ButtonStyle style = optional(name, TextButton.TextButtonStyle.class);
            if (style == null) style = optional(name, ImageButton.ImageButtonStyle.class);
            if (style == null) style = optional(name, Button.ButtonStyle.class);
            return(T) style;
        } 
        else
        {
            T obj = optional(name, type);
            if(obj == null)
            {
            	// Fall back to styles registered under a superclass.
            	Class superclass = type.getSuperclass();
            	while(superclass != null)
            	{
            		obj = (T) optional(name, superclass);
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
    
    /**
     * Resolves in a fixed order: a registered Drawable, TiledDrawable or FramesDrawable; then one
     * built from the region of that name; then a registered NinePatch or Sprite. Whatever is built
     * is stored under Drawable, so later calls return that same object from the first lookup. A
     * name with nothing registered logs an error and returns null.
     */
    @Override
    public Drawable getDrawable( String name) 
    {
        Drawable drawable = optional(name, Drawable.class);
        if (drawable != null)
        {
        	return(drawable);
        }

        drawable = optional(name, TiledDrawable.class);
        if (drawable != null)
        {
        	return(drawable);
        }
        
        // A registered FramesDrawable is resolved here.
        drawable = optional(name, FramesDrawable.class);
        // A name registered as a FramesDrawable returns that drawable instead of building
        // another drawable for it.
        if (drawable != null)
        {
        	return(drawable);
        }

        // Create a split, sprite or region drawable from the TextureRegion.
        try {
            // getRegion throws GdxRuntimeException when no region or texture has this name. The
            // catch leaves drawable null so that the NinePatch and Sprite checks below still get a
            // turn.
            TextureRegion region = getRegion(name);
            // Only atlas regions carry split and packing data. Example: a region packed to 30x30
            // from a 32x32 original had whitespace stripped, so it becomes a SpriteDrawable built
            // by getSprite; a region with split values goes through getScaledPatch instead.
            if (region instanceof AtlasRegion)
            {
                AtlasRegion atlasRegion = (AtlasRegion) region;
                if (atlasRegion.findValue("split") != null)
                {
                    drawable = new ScaledNinePatchDrawable(getScaledPatch(name));
                }
                else if (atlasRegion.rotate || atlasRegion.packedWidth != atlasRegion.originalWidth || atlasRegion.packedHeight != atlasRegion.originalHeight)
                {
                    drawable = new SpriteDrawable(getSprite(name));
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
            NinePatch ninePatch = optional(name, NinePatch.class);
            if (ninePatch != null)
            {
                drawable = new NinePatchDrawable(ninePatch);
            }
            else
            {
                Sprite sprite = optional(name, Sprite.class);
                if (sprite == null)
                {
                    Gdx.app.error("Skin", "No Drawable, NinePatch, TextureRegion, Texture, or Sprite registered with name: " + name);
                    return(null);
                }
                drawable = new SpriteDrawable(sprite);
            }
        }

        add(name, drawable, Drawable.class);

        return(drawable);
    }
	
    /**
     * Collects frames named name_00000, name_00001 and so on, using five-digit zero-padded
     * indices. Gaps at indices 0 and 1 are skipped, but the first missing index from 2 on ends the
     * scan. Example: with walk_00001 to walk_00003 present, it returns three regions and stops
     * when walk_00004 is absent. With none of walk_00000 to walk_00002 present, it returns null
     * rather than an empty array.
     */
    @Override
    public Array<TextureRegion> getRegions( String name)
    {
    	Array<TextureRegion> array = null;
    	for(int n = 0; n < Integer.MAX_VALUE; ++n)
    	{
    		TextureRegion r = optional(String.format("%s_%05d", name, n), TextureRegion.class);
    		if(r != null)
    		{
    			if(array == null)
    			{
    				array = new Array<TextureRegion>();
    			}
    			array.add(r);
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
    
	/**
	 * Returns a tinted copy of drawable. A region drawable becomes a SpriteDrawable over a new
	 * Sprite, or an AtlasSprite when the region is an atlas region. The nine-patch kinds get a
	 * copy whose patch is rebuilt with color, and a sprite drawable gets a cloned, tinted sprite.
	 * TiledDrawable extends TextureRegionDrawable in libGDX, so it takes the first branch and
	 * comes back as a plain SpriteDrawable.
	 */
	@Override
    public Drawable newDrawable( Drawable drawable, Color color) {
        if (drawable instanceof TextureRegionDrawable)
        {
            TextureRegion region = ((TextureRegionDrawable) drawable).getRegion();
            Sprite sprite = region instanceof AtlasRegion ? new AtlasSprite((AtlasRegion) region) : new Sprite(region);
            sprite.setColor(color);
            return new SpriteDrawable(sprite);
        }
        else if (drawable instanceof NinePatchDrawable)
        {
            NinePatchDrawable n = new NinePatchDrawable((NinePatchDrawable) drawable);
            n.setPatch(new NinePatch(n.getPatch(), color));
            return n;
        }
        else if (drawable instanceof ScaledNinePatchDrawable)
        {
            ScaledNinePatchDrawable original = (ScaledNinePatchDrawable) drawable;
            ScaledNinePatchDrawable n = new ScaledNinePatchDrawable(original);
            n.setPatch(original.getPatch());
            n.setPatch(new ScaledNinePatch(n.getPatch(), color));
            return n;
        }
        else if (drawable instanceof SpriteDrawable)
        {
            SpriteDrawable original = (SpriteDrawable) drawable;
            SpriteDrawable s = new SpriteDrawable(original);
            s.setSprite(original.getSprite());
            s.setMinWidth(s.getSprite().getWidth());
            s.setMinHeight(s.getSprite().getHeight());
            Sprite spr = s.getSprite();
            Sprite clone = spr instanceof AtlasSprite ? new AtlasSprite((AtlasSprite) spr) : new Sprite(spr);
            clone.setColor(color);
            s.setSprite(clone);
            // The minimum size follows the tinted clone's width and height.
            s.setMinWidth(s.getSprite().getWidth());
            s.setMinHeight(s.getSprite().getHeight());
            return s;
        }
        GenericFunctionHelper.throwGdxRuntime("Unable to copy, unknown drawable type: " + drawable.getClass());
        return null;
    }
	
    /**
     * Resolving through getDrawable caches the untinted drawable under name as a side effect.
     */
    @Override
    public Drawable newDrawable( String name, Color color) 
    {
        return newDrawable(getDrawable(name), color);
    }
    
    /**
     * setup and regenerateFonts store fonts here under the asset name without .ttf.
     */
    public BitmapFont getFont(String name)
    {
    	return(get(name, BitmapFont.class));
    }
    
    /**
     * Returns the cached ScaledNinePatch for name, or builds one from the region of that name and
     * caches it. Atlas split values give the borders in left, right, top, bottom order, and pad
     * values, when present, set the padding in the same order. A region without splits becomes a
     * patch over the whole region. When getRegion throws, throwGdxRuntime is called with a message
     * naming name.
     */
    public ScaledNinePatch getScaledPatch( String name)
    {
        ScaledNinePatch ninePatch = optional(name, ScaledNinePatch.class);
        if (ninePatch != null)
        {
        	return(ninePatch);
        }
        try {
            TextureRegion region = getRegion(name);
            if (region instanceof AtlasRegion) {
                int[] splits = ((AtlasRegion) region).findValue("split");
                if (splits != null)
                {
                    ninePatch = new ScaledNinePatch((AtlasRegion) region, splits[0], splits[1], splits[2], splits[3]);
                    int[] pads = ((AtlasRegion) region).findValue("pad");
                    if (pads != null)
                    {
                        // Apply the padding values from the atlas.
                        ninePatch.setPadLeft(pads[0]);
                        ninePatch.setPadRight(pads[1]);
                        ninePatch.setPadTop(pads[2]);
                        ninePatch.setPadBottom(pads[3]);
                    }
                }
            }
            if (ninePatch == null)
            {
            	ninePatch = new ScaledNinePatch(region);
            }
            add(name, ninePatch, ScaledNinePatch.class);
            return(ninePatch);
        } catch (GdxRuntimeException ex) {
            GenericFunctionHelper.throwGdxRuntime("No NinePatch, TextureRegion, or Texture registered with name: " + name);
            return(null);
        }
    }
}
