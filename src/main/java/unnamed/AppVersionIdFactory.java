package unnamed;

/**
 * Makes the version id of an app's build when the catalogue gave none: the app id and the
 * version code, as "appId@versionCode".
 */
public final class AppVersionIdFactory {
    private AppVersionIdFactory() {
    }

    public static String create(String appId, long versionCode) {
        appId.getClass();
        return appId + "@" + versionCode;
    }
}
