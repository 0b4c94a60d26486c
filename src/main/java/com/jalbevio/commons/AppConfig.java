package com.jalbevio.commons;

import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.localization.Language;
import com.jalbevio.commons.localization.Localization;
import com.jalbevio.commons.privacy.AbstractConsentDialog;
import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.util.GdxReflectiveHelper;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;

import unnamed.CommonUtils;
import unnamed.ConfigErrors;
import unnamed.ErrorReporter;
import unnamed.StringHelper;

/**
 * Loaded once from app-config.json with Gson. Fields absent from the file keep the defaults set
 * here: appVersion "1.0", landscape NONE, portrait ALL.
 */
@SerializedClass
public final class AppConfig {
    private String accountClass;
    private AdMobConfig admob;
    private String appName;
    private String appVersion = "1.0";
    private String consentDialogClass;
    private FacebookConfig facebook;
    private FirebaseConfig firebase;
    private String gameClass;
    private String iosAppId;
    private DeviceType landscape = DeviceType.NONE;

    private static AppConfig instance;
    private String packageName;
    private DeviceType portrait = DeviceType.ALL;
    private String serverConfigClass;
    private String supportMail;
    private Language[] supportedLanguages;
    private SingleKeyConfig tapjoy;
    private SingleIdConfig unityAds;
    private String websiteUrl;

    private AppConfig() {
    }

    /**
     * Returns the first path that exists among the internal files, or null when none does.
     */
    private FileHandle findLangFolder(String... paths) {
        Files files = GdxReflectiveHelper.getFiles();
        for (String path : paths) {
            FileHandle file = files.internal(path);
            if (file.exists()) {
                return file;
            }
        }
        return null;
    }

    /**
     * With no folder, every Language is supported. Otherwise EN comes first and each file name
     * contributes the part after its first underscore as a code, so "strings_de" gives "de". Names
     * equal to "en", empty names and unknown codes are skipped. The same code in two files is
     * added twice.
     */
    private void findSupportedLanguages() {
        FileHandle folder = findLangFolder("levels/DEFAULT", "levels", "loc");
        if (folder == null) {
            supportedLanguages = Language.values();
            return;
        }
        FileHandle[] files = folder.list();
        Array<Language> languages = new Array<>();
        languages.add(Language.EN);
        for (FileHandle file : files) {
            String name = file.nameWithoutExtension();
            if (name.contains("_")) {
                name = name.substring(name.indexOf('_') + 1);
            }
            if (!name.isEmpty() && !name.equalsIgnoreCase("en")) {
                Language language = Language.fromLanguageCode(name);
                if (language != null) {
                    languages.add(language);
                }
            }
        }
        // Array.items can be longer than size, so only the first size entries are copied.
        Language[] result = new Language[languages.size];
        System.arraycopy(languages.items, 0, result, 0, languages.size);
        supportedLanguages = result;
    }

    /**
     * A name starting with "." is relative to packageName, so ".Game" with "com.app" gives
     * "com.app.Game". A missing name goes to ConfigErrors.fail and yields null.
     */
    private String getAccountClassName() {
        if (accountClass == null) {
            ConfigErrors.fail("accountClass must be configured in app-config.json!");
            return null;
        }
        if (accountClass.startsWith(".")) {
            return CommonUtils.concatStrings(packageName, accountClass);
        }
        return accountClass;
    }

    private String getConsentDialogClassName() {
        if (consentDialogClass == null) {
            ConfigErrors.fail("consentDialogClass must be configured in app-config.json!");
            return null;
        }
        if (consentDialogClass.startsWith(".")) {
            return CommonUtils.concatStrings(packageName, consentDialogClass);
        }
        return consentDialogClass;
    }

    private String getGameClassName() {
        if (gameClass == null) {
            ConfigErrors.fail("gameClass must be configured in app-config.json!");
            return null;
        }
        if (gameClass.startsWith(".")) {
            return CommonUtils.concatStrings(packageName, gameClass);
        }
        return gameClass;
    }

    /**
     * Lazily loaded. Without app-config.json every field keeps its default. Languages are derived
     * from files only when the JSON lists none. resetSingletons nulls instance to force a reload.
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            FileHandle file = GdxReflectiveHelper.getFiles().internal("app-config.json");
            if (file.exists()) {
                Gson gson = new Gson();
                instance = (AppConfig) gson.fromJson(new InputStreamReader(file.read()), TypeToken.get(AppConfig.class));
            } else {
                instance = new AppConfig();
            }
            if (instance.supportedLanguages == null) {
                instance.findSupportedLanguages();
            }
        }
        return instance;
    }

    private String getServerConfigClassName() {
        if (serverConfigClass == null) {
            ConfigErrors.fail("serverConfigClass must be configured in app-config.json!");
            return null;
        }
        if (serverConfigClass.startsWith(".")) {
            return CommonUtils.concatStrings(packageName, serverConfigClass);
        }
        return serverConfigClass;
    }

    /**
     * A class that cannot be found is reported and returned as null, so callers must handle null.
     */
    public <T extends AbstractAccountData> Class<T> getAccountClass() {
        try {
            Class<?> cl = Class.forName(getAccountClassName());
            return (Class<T>) cl;
        } catch (ClassNotFoundException ex) {
            ErrorReporter.report(ex);
            return null;
        }
    }

    public AdMobConfig getAdmobConfig() {
        return admob;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public <T extends AbstractConsentDialog> Class<T> getConsentDialogClass() {
        try {
            Class<?> cl = Class.forName(getConsentDialogClassName());
            return (Class<T>) cl;
        } catch (ClassNotFoundException ex) {
            ErrorReporter.report(ex);
            return null;
        }
    }

    public FacebookConfig getFacebookConfig() {
        return facebook;
    }

    public FirebaseConfig getFirebaseConfig() {
        return firebase;
    }

    public <T extends CommonsGame> Class<T> getGameClass() {
        try {
            Class<?> cl = Class.forName(getGameClassName());
            return (Class<T>) cl;
        } catch (ClassNotFoundException ex) {
            ErrorReporter.report(ex);
            return null;
        }
    }

    public String getIOSAppId() {
        return iosAppId;
    }

    public DeviceType getLandscape() {
        return landscape;
    }

    public String getLocalizedWebsiteUrl() {
        // A websiteUrl "W" with language code "de" gives "W/de".
        return StringHelper.concatThree(websiteUrl, "/", Localization.getInstance().getLanguage().getCode());
    }

    public String getPackageName() {
        return packageName;
    }

    public DeviceType getPortrait() {
        return portrait;
    }

    public <T extends ServerConfig> Class<T> getServerConfigClass() {
        try {
            Class<?> cl = Class.forName(getServerConfigClassName());
            return (Class<T>) cl;
        } catch (ClassNotFoundException ex) {
            ErrorReporter.report(ex);
            return null;
        }
    }

    public String getSupportMail() {
        return supportMail;
    }

    public Language[] getSupportedLanguages() {
        return supportedLanguages;
    }

    public SingleKeyConfig getTapjoyConfig() {
        return tapjoy;
    }

    public SingleIdConfig getUnityAdsConfig() {
        return unityAds;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    @SerializedClass
    public static class AdMobConfig {
        public Keys android = new Keys();
        public Keys ios = new Keys();


        /**
         * These getters read only the android keys; the ios keys are parsed but not read here.
         */
        public String getAppOpenAdUnitId() {
            return android.appOpen;
        }

        public String getBannerAdUnitId() {
            return android.banner;
        }

        public String getRewardedAdUnitId() {
            return android.rewarded;
        }

        public String getStaticAdUnitId() {
            return android.staticValue;
        }

        public String getVideoAdUnitId() {
            return android.video;
        }

        @SerializedClass
        public static class Keys {
            public String appOpen;
            public String banner;
            public String id;
            public String rewarded;
            /**
             * The JSON key "static" is a Java keyword, so the field has a different name.
             */
            @SerializedName("static")
            public String staticValue;
            public String video;


        }
    }

    @SerializedClass
    public static class FacebookConfig {
        public String appId;
        public String fanpageUrl;
        public String[] publishPermissions;
        /**
         * These defaults apply only when the JSON omits the field.
         */
        public String[] readPermissions = {"user_friends"};
        public String[] requiredPermissions = {"user_friends"};


    }

    @SerializedClass
    public static class FirebaseConfig {
        public String billingProjectId = "example-billing-project";
        public String companyProjectId = "example-company-project";
        /** This machine's functions where a setting names them: the system property functionsUrl, else app-config.json's functionsUrl. */
        public String functionsUrl;

        /**
         * An override gets the project id appended with no separator added before it, so it must
         * end with "/". For example, "U/" and project "p" give "U/p/". Without an override, the
         * us-central1 functions host for the project is used.
         */
        public String getCloudFunctionsUrl(String projectId) {
            final String url = System.getProperty("functionsUrl", functionsUrl);
            if (url != null)
                return CommonUtils.concatThree(url, projectId, "/");
            return CommonUtils.concatThree("https://us-central1-", projectId, ".cloudfunctions.net");
        }

        public static String getDatabaseUrl(String projectId) {
            return CommonUtils.concatThree("https://", projectId, ".firebaseio.com");
        }

        public String getCloudFunctionsBillingUrl() {
            return getCloudFunctionsUrl(billingProjectId);
        }

        public String getCloudFunctionsCompanyUrl() {
            return getCloudFunctionsUrl(companyProjectId);
        }

        public String getDatabaseCompanyUrl() {
            return getDatabaseUrl(companyProjectId);
        }

        public String mailDomain = "mail.example";

        /**
         * This uses projectId, which has no default, unlike the billing and company variants.
         */
        public String getCloudFunctionsUrl() {
            return getCloudFunctionsUrl(projectId);
        }

        public String getDatabaseUrl() {
            return getDatabaseUrl(projectId);
        }

        public String projectId;
        public boolean restDatabase = false;


    }

    public enum DeviceType {
        NONE,
        PHONE,
        TABLET,
        ALL
    }

    @SerializedClass
    public static class SingleIdConfig {
        public Keys android = new Keys();
        public Keys ios = new Keys();


        @SerializedClass
        public static class Keys {
            public String id;


        }
    }

    @SerializedClass
    public static class SingleKeyConfig {
        public Keys android = new Keys();
        public Keys ios = new Keys();


        @SerializedClass
        public static class Keys {
            public String key;


        }
    }
}
