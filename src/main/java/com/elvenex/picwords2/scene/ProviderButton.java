package com.elvenex.picwords2.scene;

import com.jalbevio.commons.account.AccountProvider;
import com.jalbevio.commons.scene.TextButton;

/**
 * Sign-in button of one account provider (Apple, Google), drawn in the skin's default style; it
 * starts with the provider's sign-in text (menu.button.apple.signin, menu.button.google.signin).
 */
public class ProviderButton extends TextButton {
    public final AccountProvider provider;

    public ProviderButton(AccountProvider provider) {
        // The key is built from the enum name, so Google gives menu.button.google.signin.
        super("menu.button." + provider.name().toLowerCase() + ".signin", "default");
        this.provider = provider;
    }
}
