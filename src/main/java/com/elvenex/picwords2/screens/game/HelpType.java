package com.elvenex.picwords2.screens.game;

/**
 * The hints a player can buy with credits; costs come from RemoteConfig.getCost(HelpType).
 */
public enum HelpType {
    FIRST_LETTER("first_letter"),
    RANDOM_LETTER("random_letter"),
    REMOVE_WRONG_LETTERS("remove_wrong_letters");

    /**
     * The keys are fixed strings, so renaming a constant keeps the analytics and text keys.
     */
    private final String key;

    HelpType(String key) {
        this.key = key;
    }

    /** The name used in analytics events and text keys. */
    public String getKey() {
        return key;
    }
}
