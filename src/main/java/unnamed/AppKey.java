package unnamed;

/**
 * Key of an app in the catalogue lookups: its id (an app id or package name) and, where known,
 * the id of one of its builds.
 */
public final class AppKey {
    /** The app's id or package name. */
    public final String packageName;
    /** The build's version id; null for a key of the app as a whole. */
    public final String versionId;

    public AppKey(String packageName, String versionId) {
        packageName.getClass();
        this.packageName = packageName;
        this.versionId = versionId;
    }

    public AppKey(String packageName) {
        this(packageName, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppKey)) {
            return false;
        }
        AppKey key = (AppKey) other;
        return this.packageName.equals(key.packageName) && java.util.Objects.equals(this.versionId, key.versionId);
    }

    @Override
    public int hashCode() {
        return this.packageName.hashCode() * 31 + (this.versionId == null ? 0 : this.versionId.hashCode());
    }

    @Override
    public String toString() {
        return "AppKey(id=" + this.packageName + ", versionId=" + this.versionId + ")";
    }
}
