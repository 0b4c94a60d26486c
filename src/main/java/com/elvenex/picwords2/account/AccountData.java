package com.elvenex.picwords2.account;

import com.elvenex.picwords2.status.LevelProgress;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.server.SerializedClass;

import java.util.HashMap;
import java.util.Map;

import unnamed.AccountDataCallback;

/**
 * The game's account data (app-config accountClass), synced with the account server: the commons
 * fields plus the player's credits and level per language, which follow the player status, and
 * the hints used.
 */
@SerializedClass
public class AccountData extends AbstractAccountData<AccountData> {

    /** The one account data object, kept by AbstractAccountData. */
    public static AccountData getInstance() {
        return AbstractAccountData.<AccountData>getInstance();
    }

    public static void save() {
        getInstance().store();
    }

    /** Credits of the player status changed. */
    public static void onIntegerReceived(AccountData accountData, Integer credits) {
        accountData.credits = credits;
        accountData.store();
    }

    /** A level progress changed; null after a reset of the player status. */
    public static void onLevelProgressReceived(AccountData accountData, LevelProgress levelProgress) {
        if (levelProgress == null)
            accountData.levels.clear();
        else
            accountData.levels.put(levelProgress.language, levelProgress.level());
        accountData.store();
    }

    private int credits;
    private final Map<Language, Integer> levels = new HashMap<Language, Integer>();
    private int usedHints;

    private AccountData() {
        super();
    }

    public int getUsedHints() {
        return usedHints;
    }

    /** A hint was used. */
    public void addUsedHint() {
        ++usedHints;
        store();
    }

    @Override
    public void init() {
        super.init();
        final PlayerStatus status = PlayerStatus.getInstance();
        credits = status.getAvailableCredits();
        status.listenForCreditsAmountChanged(new AccountDataCallback(this, 0));
        status.listenForLevelProgressChanged(new AccountDataCallback(this, 1));
    }
}
