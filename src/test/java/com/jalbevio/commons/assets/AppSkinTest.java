package com.jalbevio.commons.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jalbevio.commons.GdxHarness;
import com.jalbevio.commons.GdxTestApp;
import com.jalbevio.commons.assets.drawables.ScaledNinePatchDrawable;
import com.jalbevio.commons.scene.Button;
import com.jalbevio.commons.scene.Label;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The skin from img/skin.xml: fonts, styles by class tag, colours, and drawables built from regions. */
@RunWith(RobolectricTestRunner.class)
public class AppSkinTest {

    @Test
    public void loadsStylesColoursAndRegions() throws Exception {
        GdxTestApp.start();
        // Comes after start(), which sets Gdx.files to the headless app's files. The other way
        // round, those would replace the assets-backed ones.
        GdxHarness.assetFiles();
        // The headless backend leaves Gdx.gl null, so textures and shaders need this proxy GL.
        GdxHarness.headlessGl();
        // Both singletons are cleared so setup() runs on a fresh skin and asset store, not ones
        // left by an earlier test.
        GdxTestApp.reset(AppSkin.class);
        GdxTestApp.reset(Assets.class);
        AppSkin skin = AppSkin.getInstance();
        skin.setup(Gdx.files.internal("img/skin.xml"));

        assertTrue(skin.isSetup());
        Label.LabelStyle bold = skin.get("bold", Label.LabelStyle.class);
        assertSame(skin.getFont("bold-font"), bold.font);
        assertEquals(Color.WHITE, bold.fontColor);
        // Skin colours are also registered by name in libGDX's global Colors table.
        assertEquals(Color.valueOf("00000080"), Colors.get("SHADOW"));
        // a ButtonStyle request finds the TextButtonStyle of that name
        assertTrue(skin.get("white", Button.ButtonStyle.class) instanceof TextButton.TextButtonStyle);
        // the dialog style's label style is the skin's own "bold" one
        assertSame(bold, skin.get("default", Dialog.DialogStyle.class).titleStyle);
        // regions with split data become scaled nine-patches
        assertTrue(skin.getDrawable("dialog-bg") instanceof ScaledNinePatchDrawable);
    }
}
