/*
 * AssetManager singleton that reads XML asset lists, queues each listed file with parameters
 * chosen by its type, and installs app loaders for sounds, music, shaders and TrueType fonts. The
 * parameters of each TTF font are kept in fontInfos. regenerateFonts later edits those same
 * parameters to rebuild the fonts for the current language, and hands the new fonts to AppSkin.
 */
package com.jalbevio.commons.assets;

import com.jalbevio.commons.audio.AudioManager;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.util.Debug;
import com.jalbevio.commons.util.SizeUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import java.util.HashSet;
import java.util.Iterator;

import org.robovm.pods.Log;

import unnamed.CommonUtils;
import unnamed.GenericFunctionHelper;

public final class Assets extends AssetManager
{
	private static Assets instance;
	/**
	 * Holds one entry per TTF font that loadAssetsFile queues. Its parameter is the same object
	 * passed to load, so regenerateFonts changes it in place.
	 */
	public final Array<FontInfo> fontInfos;
	
	public static class FontInfo
	{
		public FreetypeFontLoader.FreeTypeFontLoaderParameter parameter;
		public String chars;
		public String fileName;
	}
	
	/**
	 * Passed as the file resolver to every loader set in the constructor.
	 */
	public static final GenericFunctionHelper resolver = new GenericFunctionHelper(7);
	
	public static Assets getInstance()
	{
		if(instance == null)
		{
			instance = new Assets();
		}
		return(instance);
	}
	
	/**
	 * Keeps the first occurrence of each char, in order; for example, abcab becomes abc.
	 */
	public static String uniqueChars(String chars)
	{
		StringBuilder b = new StringBuilder();
		HashSet<Character> hash = new HashSet<Character>();
		for(int n = 0; n < chars.length(); ++n)
		{
			Character c = chars.charAt(n);
			if(!hash.contains(c))
			{
				hash.add(c);
				b.append(c);
			}
		}
		return(b.toString());
	}
	
    /**
     * Rebuilds every recorded font for the language now active in Localization. The alphabet mode
     * gets letters only and any other mode gets the full set, each joined with the language
     * alphabet and deduplicated. Each font is unloaded before it is queued again, and
     * finishLoading must complete before the second loop reads the new fonts.
     */
    public void regenerateFonts()
    {
    	if(fontInfos.size > 0)
    	{
    		for(FontInfo fi : fontInfos)
    		{
    			String chars;
    			if(fi.chars.equalsIgnoreCase("alphabet"))
    			{
        			chars = CommonUtils.joinStrings("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u00c1\u00e1\u00c9\u00e9\u00cd\u00ed\u00d3\u00f3\u00da\u00fa", Localization.getInstance().getLanguage().getAlphabet());
    			}
    			else
    			{
        			chars = CommonUtils.joinStrings(" 1234567890\"!`?'.,;:()<>{}[]|/_@\\^$\u20ac\u00a5\u20b8\u20a6\u20b1\u0e3f\u00a3\u0111-%+=&*\u2122\u00a9\u00a1\u00bf\0\u00a0ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u00c1\u00e1\u00c9\u00e9\u00cd\u00ed\u00d3\u00f3\u00da\u00fa", Localization.getInstance().getLanguage().getAlphabet());
    			}
    			fi.parameter.fontParameters.characters = uniqueChars(chars);
                unload(fi.fileName);
                load(fi.fileName, BitmapFont.class, fi.parameter);
    		}
	        finishLoading();
	        
	        for(FontInfo fi : fontInfos)
    		{
	        	// Uses the same key as setup, so fonts/title.ttf replaces the skin font
	        	// fonts/title, which must already exist.
	        	String fontName = fi.fileName.replace(".ttf", "");
	            BitmapFont original = AppSkin.getInstance().getFont(fontName);
                boolean flip = original.usesIntegerPositions();
                BitmapFont.BitmapFontData spaceXadvances = original.getData();
	        	
                BitmapFont newFont = get(fi.fileName, BitmapFont.class);
	            BitmapFont.BitmapFontData data = newFont.getData();
	            // Ascent, missing glyph and integer positioning are copied from the replaced font.
	            // Line height is the old one times this font's scaleY, and down is that value,
	            // positive when the data is flipped and negative otherwise.
	            data.ascent = spaceXadvances.ascent;
	            data.lineHeight = spaceXadvances.lineHeight * data.scaleY;
	            data.down = data.flipped ? data.lineHeight : -data.lineHeight;
	            data.missingGlyph = spaceXadvances.missingGlyph;
	            newFont.setUseIntegerPositions(flip);
	            newFont.getCache().setUseIntegerPositions(flip);
                AppSkin.getInstance().add(fontName, newFont, newFont.getClass());
    		}
    	}
    }

    /**
     * Expects group children whose type attribute holds a fully qualified class, each listing file
     * names as the text of asset children. Every asset is queued, and nothing is waited for here.
     * Any exception, such as an unknown class or a missing size attribute, is logged and stops the
     * rest of the file, while assets already queued stay queued.
     */
    public void loadAssetsFile(final FileHandle parentFile) 
    {
        try 
        {
        	XmlReader xml = new XmlReader();
        	XmlReader.Element root = xml.parse(parentFile);
            Iterator<XmlReader.Element> assets = root.getChildrenByName("group").iterator();
            Class type;
            AssetLoaderParameters parameter;
            while(assets.hasNext())
            {
            	XmlReader.Element group = assets.next();
            	type = Class.forName(group.getAttribute("type"));
            	// Reset per group, so a Texture group's shared linear-filter parameter does not
            	// carry into other types.
            	parameter = null;
            	
    			if(type == Texture.class)
    			{
    				TextureLoader.TextureParameter param = new TextureLoader.TextureParameter();
    				param.minFilter = Texture.TextureFilter.Linear;
    				param.magFilter = Texture.TextureFilter.Linear;
    				parameter = param;
    			}
                
                Iterator<XmlReader.Element> names = group.getChildrenByName("asset").iterator();
                XmlReader.Element xa;
                while(names.hasNext())
                {
                	xa = names.next();
                	String name = xa.getText();
                	if(type == ParticleEffect.class)
                	{
    					String atlasFileName = xa.getAttribute("atlas", null);
    					// Reset per asset, so an effect without an atlas attribute does not reuse
    					// the previous effect's atlas.
    					parameter = null;
    					if(atlasFileName != null)
    					{
                            ParticleEffectLoader.ParticleEffectParameter param = new ParticleEffectLoader.ParticleEffectParameter();
                            param.atlasFile = atlasFileName;
    						parameter = param;
    					}
                	}
        			else if(type == BitmapFont.class) // BitmapFont TTF to BMF
        			{
        			    // Picks sizexxl when the width in portrait, or the height otherwise,
        			    // exceeds 1600 pixels; for example, a 2560x1440 landscape screen uses
        			    // size.
        			    String size = (SizeUtils.isPortrait() && Gdx.graphics.getWidth() > 1600) || (!SizeUtils.isPortrait() && Gdx.graphics.getHeight() > 1600) ? "sizexxl" : "size";
        				FreetypeFontLoader.FreeTypeFontLoaderParameter ttf2bmfParameters = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
        				parameter = ttf2bmfParameters;
        				ttf2bmfParameters.fontFileName = xa.getAttribute("font");
        				ttf2bmfParameters.fontParameters.size = xa.getIntAttribute(size);
        				ttf2bmfParameters.fontParameters.minFilter = Texture.TextureFilter.Linear;
        				ttf2bmfParameters.fontParameters.magFilter = Texture.TextureFilter.Linear;
        				
        				// all, the default, gives the full glyph set, and alphabet gives letters
        				// only, each followed by the language alphabet. Any other value gives an
        				// empty set.
        				String chars = xa.getAttribute("chars", "all");
        				String glyphs;
    					if(chars.equalsIgnoreCase("all"))
    					{
    						glyphs = " 1234567890\"!`?'.,;:()<>{}[]|/_@\\^$\u20ac\u00a5\u20b8\u20a6\u20b1\u0e3f\u00a3\u0111-%+=&*\u2122\u00a9\u00a1\u00bf\0\u00a0ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u00c1\u00e1\u00c9\u00e9\u00cd\u00ed\u00d3\u00f3\u00da\u00fa" + Localization.getInstance().getLanguage().getAlphabet();
    					}
    					else if(chars.equalsIgnoreCase("alphabet"))
    					{
    						glyphs = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz\u00c1\u00e1\u00c9\u00e9\u00cd\u00ed\u00d3\u00f3\u00da\u00fa" + Localization.getInstance().getLanguage().getAlphabet();
    					}
    					else
    					{
    						glyphs = "";
    					}
    					ttf2bmfParameters.fontParameters.characters = uniqueChars(glyphs);

    					FontInfo fontInfo = new FontInfo();
    					fontInfo.parameter = ttf2bmfParameters;
    					fontInfo.chars = chars;
    					fontInfo.fileName = name;
    					fontInfos.add(fontInfo);
        			}
        			else if(type == Sound.class)
        			{
        				float volume;
        				// volume is read first, falling back to vol, then to 1.0. The sound loader
        				// registers the same name again with -1.0f when the file loads.
        				volume = xa.getFloatAttribute("volume", xa.getFloatAttribute("vol", 1.0f));
        				AudioManager.getInstance().registerSound(name, volume);
        			}
        			else if(type == Music.class)
        			{
        				float volume;
        				volume = xa.getFloatAttribute("volume", xa.getFloatAttribute("vol", 1.0f));
        				AudioManager.getInstance().registerMusic(name, volume);
        			}
        			load(name, type, parameter);
                }
            }
        } 
        catch (Exception e) 
        {
			Log.error("Assets", "Failed to load assets file!", e);
        }
    }
    
    /**
     * The BitmapFont loader is tied to the .ttf suffix, so only names ending in .ttf are generated
     * with FreeType. FreetypeFontLoader depends on a FreeTypeFontGenerator asset, which is why
     * that loader is set as well.
     */
    public Assets() 
    {
    	fontInfos = new Array<FontInfo>();
		setLoader(Sound.class, new AppSoundLoader(resolver));
		setLoader(Music.class, new AppMusicLoader(resolver));
		setLoader(ShaderProgram.class, new ShaderProgramLoader(resolver));
		setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(resolver));
        // debug or error log level
        getLogger().setLevel(Debug.enabled ? 3 : 1);
        FreeTypeFontGenerator.setMaxTextureSize(2048);
    }
}
