/*
 * Extends the libGDX AssetManager as one shared instance that resolves files from external
 * storage, then local storage, then internal files. It queues assets from a JSON manifest whose
 * groups name a class and list its assets, and it builds loader parameters for each type. Sounds
 * and music are registered with AudioManager with their volumes, and font settings are kept so
 * that regenerateFonts can rebuild the fonts with the current language's alphabet. Only fonts
 * queued by a manifest load can be regenerated, and AppSkin must already hold them under their
 * names without ".ttf".
 */
package com.jalbevio.commons.graphics;

import com.jalbevio.commons.audio.AudioManager;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.util.Debug;
import com.jalbevio.commons.util.SizeUtils;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Logger;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;

import java.util.HashSet;
import java.util.Set;

public class Assets extends AssetManager {

    private static Assets instance;

    /**
     * Gets one entry for each font asset queued by load, in manifest order, and regenerateFonts
     * reads it later.
     */
    private final Array<FontInfo> fontGenerationInfo = new Array<FontInfo>();

    // Prefers external storage, then local storage, falling back to internal files.
    private static final FileHandleResolver fileResolver = fileName -> {
        // The external and local handles are returned only when the file exists there. The
        // internal handle is returned without that check.
        if (Gdx.files.isExternalStorageAvailable()) {
            FileHandle absoluteFileHandle = Gdx.files.external(fileName);
            if (absoluteFileHandle.exists()) {
                return absoluteFileHandle;
            }
        }
        if (Gdx.files.isLocalStorageAvailable()) {
            FileHandle localFileHandle = Gdx.files.local(fileName);
            if (localFileHandle.exists()) {
                return localFileHandle;
            }
        }
        return Gdx.files.internal(fileName);
    };

    /**
     * Sounds, music and shaders get custom loaders. BitmapFont names ending in ".ttf" are
     * generated by FreeType rather than read as prebuilt fonts.
     */
    private Assets() {
        super(fileResolver);
        setLoader(Sound.class, new AppSoundLoader(fileResolver));
        setLoader(Music.class, new AppMusicLoader(fileResolver));
        setLoader(ShaderProgram.class, new ShaderProgramLoader(fileResolver));
        setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(fileResolver));
        setLoader(BitmapFont.class, ".ttf", new FreetypeFontLoader(fileResolver));
        // The logger receives Logger.DEBUG in debug mode and Logger.ERROR otherwise.
        getLogger().f(Debug.isDebugMode() ? Logger.DEBUG : Logger.ERROR);
        FreeTypeFontGenerator.setMaxTextureSize(2048);
    }

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static Assets getInstance() {
        if (instance == null) {
            instance = new Assets();
        }
        return instance;
    }

    private static class FontInfo {
        FreetypeFontLoader.FreeTypeFontLoaderParameter params;
        String charsType;
        String name;
    }

    /**
     * Keeps the first copy of each char in its original order, so "abca" becomes "abc" and ""
     * stays "". The localized alphabet can repeat letters that the base set already holds.
     */
    private static String removeDuplicatedChars(String str) {
        StringBuilder sb = new StringBuilder();
        Set<Character> visited = new HashSet<Character>();
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (!visited.contains(ch)) {
                visited.add(ch);
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public <T> void load(FileHandle assetsFile) {
        // Any exception is printed and stops the rest of the manifest. Assets queued before it
        // stay queued.
        try {
            JsonReader json = new JsonReader();
            JsonValue groupList = json.n(assetsFile);
            for (JsonValue group : groupList.h("group")) {
                Class type = Class.forName(group.b("type"));
                AssetLoaderParameters param = null;
                // One Texture parameter object is built per group and shared by every texture in
                // that group.
                if (type == Texture.class) {
                    TextureLoader.TextureParameter tmp = new TextureLoader.TextureParameter();
                    tmp.f = tmp.e = TextureFilter.Linear;
                    param = tmp;
                }
                for (JsonValue asset : group.h("asset")) {
                    String name = asset.n();
                    // The parameter is reset for each particle asset, so an asset without an atlas
                    // does not reuse the previous asset's atlas.
                    if (type == ParticleEffect.class) {
                        String atlas = asset.c("atlas", null);
                        param = null;
                        if (atlas != null) {
                            ParticleEffectLoader.ParticleEffectLoadParameter tmp = new ParticleEffectLoader.ParticleEffectLoadParameter();
                            tmp.a = atlas;
                            param = tmp;
                        }
                    }
                    else if (type == BitmapFont.class) {
                        FreetypeFontLoader.FreeTypeFontLoaderParameter tmp = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
                        tmp.fontFileName = asset.b("font");
                        // The width is checked in landscape and the height otherwise. For example,
                        // a 1920x1080 landscape screen takes "sizexxl", while 1280x720 takes
                        // "size".
                        boolean sizeXxl = (SizeUtils.isLandscape() && Gdx.graphics.getWidth() > 1600) ||
                                (!SizeUtils.isLandscape() && Gdx.graphics.getHeight() > 1600);
                        tmp.fontParameters.size = asset.k(sizeXxl ? "sizexxl" : "size");
                        tmp.fontParameters.magFilter = tmp.fontParameters.minFilter = TextureFilter.Linear;
                        // A chars value other than "all" or "alphabet" leaves the character string
                        // empty.
                        String charsType = asset.c("chars", "all");
                        String chars = "";
                        if (charsType.equalsIgnoreCase("all")) {
                            chars = " 1234567890\"!`?'.,;:()<>{}[]|/_@\\^$€¥₸₦₱฿£đ-%+=&*™©¡¿\0\u00A0ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÁáÉéÍíÓóÚú" + Localization.getInstance().getLanguage().getAlphabet();
                        }
                        else if (charsType.equalsIgnoreCase("alphabet")) {
                            chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÁáÉéÍíÓóÚú" + Localization.getInstance().getLanguage().getAlphabet();
                        }
                        tmp.fontParameters.characters = removeDuplicatedChars(chars);
                        param = tmp;

                        // The same parameter object is stored here, so regenerateFonts changes it
                        // in place.
                        FontInfo fontInfo = new FontInfo();
                        fontInfo.params = tmp;
                        fontInfo.charsType = charsType;
                        fontInfo.name = name;
                        fontGenerationInfo.a(fontInfo);
                    }
                    else if (type == Sound.class) {
                        float volume = asset.j("volume", asset.j("vol", 1f));
                        AudioManager.getInstance().registerSound(name, volume);
                    }
                    else if (type == Music.class) {
                        float volume = asset.j("volume", asset.j("vol", 1f));
                        AudioManager.getInstance().registerMusic(name, volume);
                    }
                    // Other types keep the group-level parameter, which is null unless the group
                    // is Texture.
                    load(name, type, param);
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds every recorded font with the current language's alphabet, waits for it, and then
     * swaps it into AppSkin.
     */
    public void regenerateFonts() {
        if (fontGenerationInfo.c > 0) {
            for (FontInfo fontInfo : fontGenerationInfo) {
                String chars;
                // Here every type except "alphabet" gets the full set, including "all" and any
                // other value.
                if (fontInfo.charsType.equalsIgnoreCase("alphabet")) {
                    chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÁáÉéÍíÓóÚú" + Localization.getInstance().getLanguage().getAlphabet();
                }
                else {
                    chars = " 1234567890\"!`?'.,;:()<>{}[]|/_@\\^$€¥₸₦₱฿£đ-%+=&*™©¡¿\0\u00A0ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyzÁáÉéÍíÓóÚú" + Localization.getInstance().getLanguage().getAlphabet();
                }
                fontInfo.params.fontParameters.characters = removeDuplicatedChars(chars);

                // The font is unloaded before it is queued again under the same name.
                unload(fontInfo.name);
                load(fontInfo.name, BitmapFont.class, fontInfo.params);
            }
            // Blocks until every queued asset has loaded, fonts and anything else. The next loop
            // needs the new fonts to be ready through get.
            finishLoading();

            // Carry the metrics of the skin's current fonts over to the regenerated ones
            for (FontInfo fontInfo : fontGenerationInfo) {
                // Skin keys drop ".ttf", so "fonts/title.ttf" maps to "fonts/title".
                String fontRefKey = fontInfo.name.replace(".ttf", "");
                // The skin still holds the previous font here, so its metrics can be read before
                // add replaces it.
                BitmapFont fontRef = AppSkin.getInstance().getFont(fontRefKey);
                boolean useInteger = fontRef.usesIntegerPositions();
                BitmapFont newFont = get(fontInfo.name, BitmapFont.class);
                newFont.getData().ascent = fontRef.getAscent();
                newFont.getData().setLineHeight(fontRef.getLineHeight());
                newFont.getData().missingGlyph = fontRef.getData().missingGlyph;
                newFont.setUseIntegerPositions(useInteger);
                AppSkin.getInstance().add(fontRefKey, newFont);
            }
        }
    }
}
