package com.elvenex.picwords2.account;

import com.elvenex.picwords2.status.LevelProgress;
import com.elvenex.picwords2.status.PlayerStatus;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AccountDataComparison;
import com.jalbevio.commons.account.AccountManager;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.util.ThreadUtils;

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
        // Registered in init as the credits listener; every change is stored at once.
        accountData.credits = credits;
        accountData.store();
    }

    /** A level progress changed; null after a reset of the player status. */
    public static void onLevelProgressReceived(AccountData accountData, LevelProgress levelProgress) {
        // A null progress clears the levels of all languages.
        if (levelProgress == null)
            accountData.levels.clear();
        else
            accountData.levels.put(levelProgress.language, levelProgress.level());
        accountData.store();
    }

    @AccountDataComparison(AccountDataComparison.ComparisonType.NOT_EQUAL)
    private int credits;
    /**
     * The level reached per language.
     */
    private final Map<Language, Integer> levels = new HashMap<Language, Integer>();
    @AccountDataComparison(AccountDataComparison.ComparisonType.BIGGER)
    private int usedHints;

    private AccountData() {
        super();
    }

    public int getUsedHints() {
        return usedHints;
    }

    /**
     * The account's credits and levels come back from the server (a reload, or a sign-in that
     * joins an account of another device): the server's credits where they are not what this
     * device last stored there, each language's level where it is further; the player status
     * takes them on the game thread.
     */
    @Override
    public void updateFromServer(AccountData serverData) {
        final AccountData lastStored = (AccountData) AccountManager.getOrCreateInstance().lastStoredData;
        // Credits go down as well as up, so the server's value wins only where it differs from
        // what this device last stored there. Stored 120 and server 90 gives 90; stored 120 and
        // server 120 keeps the local value, e.g. 150.
        if (lastStored == null || lastStored.credits != serverData.credits)
            credits = serverData.credits;
        for (Map.Entry<Language, Integer> entry : serverData.levels.entrySet()) {
            final Integer level = levels.get(entry.getKey());
            // Levels only go forward: server 12 over local 10 gives 12, and server 8 keeps 10.
            if (level == null || level < entry.getValue())
                levels.put(entry.getKey(), entry.getValue());
        }
        // The count of used hints never goes down.
        usedHints = Math.max(usedHints, serverData.usedHints);
        super.updateFromServer(serverData);
        // The player status is changed on the game thread, not on the caller's.
        ThreadUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                final PlayerStatus status = PlayerStatus.getInstance();
                // The loop runs over a copy, so changes to levels while it runs do not disturb it.
                for (Map.Entry<Language, Integer> entry : new HashMap<Language, Integer>(levels).entrySet()) {
                    final LevelProgress progress = status.getLevelProgress(entry.getKey());
                    // A progress that is already further is kept.
                    if (progress.level() < entry.getValue())
                        progress.setLevel(entry.getValue());
                }
                if (status.getAvailableCredits() != credits)
                    status.setCredits(credits);
            }
        });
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
        // The credits are taken from the status before the listeners are registered.
        credits = status.getAvailableCredits();
        status.listenForCreditsAmountChanged(new AccountDataCallback(this, 0));
        status.listenForLevelProgressChanged(new AccountDataCallback(this, 1));
    }
}
