package unnamed;

/**
 * A version of an app: the name shown to people (for example "1.2.3") and the version code that
 * orders versions. Versions compare by version code.
 */
public final class AppIdentity implements Comparable<AppIdentity> {
    public final String versionName;
    public final long versionCode;

    public AppIdentity(String versionName, long versionCode) {
        versionName.getClass();
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public int compareTo(AppIdentity other) {
        return Long.compare(versionCode, other.versionCode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppIdentity)) {
            return false;
        }
        AppIdentity that = (AppIdentity) other;
        return versionCode == that.versionCode && versionName.equals(that.versionName);
    }

    @Override
    public int hashCode() {
        return versionName.hashCode() * 31 + Long.hashCode(versionCode);
    }

    @Override
    public String toString() {
        return "AppIdentity(versionName=" + versionName + ", versionCode=" + versionCode + ")";
    }
}
