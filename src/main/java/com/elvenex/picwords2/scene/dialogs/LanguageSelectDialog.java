package com.elvenex.picwords2.scene.dialogs;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.elvenex.picwords2.localization.L;
import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.scene.TextButton;
import com.jalbevio.commons.scene.dialogs.Dialog;
import com.jalbevio.commons.util.ThreadUtils;

/**
 * One button per supported language; choosing one switches the game's language (each language has
 * its own levels and progress) and closes the dialog once it has loaded.
 */
public class LanguageSelectDialog extends Dialog {

    /** Chooses its language. */
    private class LanguageClickListener extends ClickListener {
        private final Language language;

        LanguageClickListener(Language language) {
            this.language = language;
        }

        @Override
        public void clicked(InputEvent event, float x, float y) {
            selectLanguage(language);
        }
    }

    private final Array<TextButton> buttons = new Array<TextButton>();

    @Override
    public void setup() {
        // The buttons are built once, so the supported languages are read only on the first setup.
        if (buttons.size > 0)
            return;
        for (Language language : AppConfig.getInstance().getSupportedLanguages()) {
            // The text key is "language." followed by the lowercased language code.
            final TextButton button = new TextButton("language." + language.getCode().toLowerCase(), "white");
            button.addListener(new LanguageClickListener(language));
            buttons.add(button);
            addActor(button);
        }
    }

    /** Switches to the language; the dialog closes after it has loaded. */
    public void selectLanguage(Language language) {
        // Picking the current language reloads nothing and starts no loading. The close is posted
        // directly.
        if (language == Localization.getInstance().getLanguage()) {
            ThreadUtils.postRunnable(new DialogAction(new LanguageSelectDialog$1(this), 0));
            return;
        }
        startLoading();
        Localization.getInstance().setLanguage(language, false);
        // This is posted after setLanguage, so the close runs on a later pass and not inside this
        // click.
        ThreadUtils.postRunnable(new LanguageSelectDialog$1(this));
    }

    @Override
    public String getTitle() {
        return L.get("dialog.language.title");
    }

    @Override
    public void layout() {
        super.layout();
        final int count = buttons.size;
        for (int i = 0; i < count; ++i) {
            // Sizes divide by at least 4. With 3 languages, each button is 0.15 high and steps
            // down 0.175. With 6, each is 0.1 high and steps down about 0.117.
            buttons.get(i).setSizeX(0.7f, 0.6f / Math.max(count, 4));
            buttons.get(i).setPositionX(0.5f, 0.78f - i * (0.7f / Math.max(count, 4)), Align.top);
        }
    }
}
