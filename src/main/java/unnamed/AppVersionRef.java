/*
 * Pairs an app id with the version id of one of its builds; both are required, and equality and
 * hashing use both texts.
 */
package unnamed;

/**
 * One build of an app: the app's id and the build's version id.
 */
public final class AppVersionRef {
    public final String appId;
    public final String versionId;

    public AppVersionRef(String appId, String versionId) {
        // getClass throws NullPointerException on null, so a ref never holds a missing id.
        appId.getClass();
        versionId.getClass();
        this.appId = appId;
        this.versionId = versionId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppVersionRef && appId.equals(((AppVersionRef) other).appId) && versionId.equals(((AppVersionRef) other).versionId);
    }

    @Override
    public int hashCode() {
        // For example, ids "a" and "b" hash to 97*31+98 = 3105.
        return appId.hashCode() * 31 + versionId.hashCode();
    }

    @Override
    public String toString() {
        return "AppVersionRef(appId=" + appId + ", versionId=" + versionId + ")";
    }
}
