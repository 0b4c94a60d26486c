package com.jalbevio.commons.account;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.CommonsData;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localizable;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.storage.Storage;
import com.jalbevio.commons.storage.StorageManager;
import com.badlogic.gdx.math.MathUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.robovm.pods.Log;

import unnamed.CommonUtils;
import unnamed.GenericFunctionHelper;

@SerializedClass
public abstract class AbstractAccountData<T extends AbstractAccountData> extends Storage<T>
  implements Localizable
{
  /**
   * Builds the account class named in AppConfig reflectively; a reflection failure is logged and
   * then reported as a null pointer error, so callers never receive null.
   */
  public static <T extends AbstractAccountData> T newAccountData()
  {
    T accountData = null;
    try
    {
      Class<T> accountClass = (Class<T>) AppConfig.getInstance().getAccountClass();
      Constructor<T> constructor = accountClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      accountData = constructor.newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      Log.error("AccountManager", "Failed to create instance of account class!", e);
    }

    if (accountData == null)
    {
      GenericFunctionHelper.throwNullPointer("AppConfig accountClass cannot be null!");
    }

    return accountData;
  }

  private static AbstractAccountData instance;
  /**
   * Loads stored account data or creates new data, then always runs init() once on whichever
   * instance results.
   */
  public static <T extends AbstractAccountData> T getInstance()
  {
    if (instance == null)
    {
      StorageManager storageManager = StorageManager.getInstance();
      Class<T> accountClass = (Class<T>) AppConfig.getInstance().getAccountClass();
      instance = (T) storageManager.load(accountClass, accountClass.getName());

      if (instance == null)
      {
        instance = newAccountData();
      }

      // always call init!
      instance.init();
    }

    return (T) instance;
  }

  /** Login of the user. */
  protected String login;

  /** Facebook id of the user. */
  protected String facebookId;

  /** Apple id of the user. */
  protected String appleId;

  /** Google id of the user. */
  protected String googleId;

  /** Token used for push notifications. */
  protected String notificationToken;

  /** The platform the user is currently using. */
  protected final String platform;

  /** The version of the app the user is currently using. */
  protected String appVersion;

  /** True if the user should update to the next version. */
  protected boolean forceUpdate;

  /** The currently setup language. */
  protected Language language;

  /** The country of the user. */
  protected String country;

  /** True if the account is premium. */
  protected boolean premium;

  /** The amount of purchases the user made. */
  @AccountDataComparison(AccountDataComparison.ComparisonType.BIGGER)
  protected int purchases;

  /** The random seed of the account. */
  @AccountDataComparison(AccountDataComparison.ComparisonType.NOT_EQUAL)
  protected int randomSeed;

  /** The creation time of the account, taken from the game install time. */
  @AccountDataComparison(AccountDataComparison.ComparisonType.NOT_EQUAL)
  protected long createdAt;

  public AbstractAccountData()
  {
    // Fixed per build; being final, server updates never change it.
    platform = "Android";

    // set current version
    appVersion = AppConfig.getInstance().getAppVersion();
  }

  public void addPurchase()
  {
    purchases++;
    store();
  }

  /**
   * Generate a random seed if there isn't already one.
   * 
   * @return The randomly created seed or the seed currently in use.
   */
  public int generateRandomSeed()
  {
    // Zero or negative counts as unset; a new seed is drawn from 1..100000000 and stored, so later
    // calls return the same value.
    if (randomSeed <= 0)
    {
      setRandomSeed(MathUtils.random(1, 100000000));
    }

    return randomSeed;
  }

  public long getCreatedAt()
  {
    return createdAt;
  }

  public String getLogin()
  {
    return login;
  }

  /**
   * Unknown providers raise an illegal argument error.
   */
  public String getProviderId(AccountProvider provider)
  {
    switch (provider)
    {
      case Facebook:
        return facebookId;
      case Apple:
        return appleId;
      case Google:
        return googleId;
    }
    GenericFunctionHelper.throwIllegalArgument(
      CommonUtils.concatThree("Provider ", String.valueOf(provider), " unknown!"));
    return null;
  }

  /**
   * @return The providers this account has an id for, or null when it has none.
   */
  public List<AccountProvider> getLinkedProviders()
  {
    List<AccountProvider> providers = new ArrayList<>();
    for (AccountProvider provider : AccountProvider.values())
    {
      if (getProviderId(provider) != null)
      {
        providers.add(provider);
      }
    }
    return providers.isEmpty() ? null : providers;
  }

  public int getPurchases()
  {
    return purchases;
  }

  /** @return The seed set for this account. */
  public int getRandomSeed()
  {
    return randomSeed;
  }

  /**
   * Called once when the instance is obtained via {@link #getInstance()}.
   * It does not get called when {@link #newDataForRegistration()} gets called.
   */
  @SuppressWarnings({"UnusedReturnValue"})
  public void init()
  {
    appVersion = AppConfig.getInstance().getAppVersion(); // always use current version
    // Install time overwrites any stored createdAt on every init, so the saved value is never
    // kept.
    createdAt = CommonsData.getInstance().getGameInstallTime();

    // subscribe to keep language and country ready
    Localization.getInstance().addListener(this);
  }

  public boolean isPremium()
  {
    return premium;
  }

  public T newDataForRegistration()
  {
    T newData = newAccountData();
    // Copies this account's fields into the fresh object before the language is replaced.
    newData.update(this);

    // use current language
    newData.language = Localization.getInstance().getLanguage();

    return newData;
  }

  @Override
  public void onLanguageChanged(Language language)
  {
    this.language = language;
    this.country = Localization.getInstance().countryCode;

    store();
  }

  public void setLogin(String login)
  {
    this.login = login;
    store();
  }

  public void setNotificationToken(String token)
  {
    this.notificationToken = token;
    store();
  }

  public void setPremium()
  {
    this.premium = true;
    store();
  }

  public void setProviderId(AccountProvider provider, String id)
  {
    switch (provider)
    {
      case Facebook:
        this.facebookId = id;
        break;
      case Apple:
        this.appleId = id;
        break;
      case Google:
        this.googleId = id;
        break;
      default:
        GenericFunctionHelper.throwIllegalArgument(
          CommonUtils.concatThree("Provider ", String.valueOf(provider), " unknown!"));
        return;
    }

    store();
  }

  public void setRandomSeed(int seed)
  {
    randomSeed = seed;
    store();
  }

  /**
   * Update is used when updating from registration.
   */
  public void updateFromRegistration(T registeredData)
  {
    // set personal data
    if (registeredData.login != null)
    {
      this.login = registeredData.login;
    }

    // set server data
    updateFromServer(registeredData);
  }

  /**
   * Merge rules: seed taken only if positive, purchases only if larger, provider ids only fill
   * fields still null, so local ids are never overwritten. forceUpdate is always cleared and the
   * result stored.
   */
  public void updateFromServer(T serverData)
  {
    // set data retrieved from server
    if (serverData.randomSeed > 0)
    {
      this.randomSeed = serverData.randomSeed;
    }

    if (serverData.purchases > this.purchases)
    {
      this.purchases = serverData.purchases;
    }

    if (this.facebookId == null && serverData.facebookId != null)
    {
      this.facebookId = serverData.facebookId;
    }
    if (this.appleId == null && serverData.appleId != null)
    {
      this.appleId = serverData.appleId;
    }
    if (this.googleId == null && serverData.googleId != null)
    {
      this.googleId = serverData.googleId;
    }

    this.forceUpdate = false;
    store();
  }
}
