package unnamed;

/**
 * The product the user owns (bought or claimed) for an app: the app's id and identity, the version
 * that ownership covers.
 */
public final class Primary {
    public final String appId;
    public final AppIdentity identity;

    public Primary(String appId, AppIdentity identity) {
        appId.getClass();
        identity.getClass();
        this.appId = appId;
        this.identity = identity;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Primary && appId.equals(((Primary) other).appId) && identity.equals(((Primary) other).identity));
    }

    @Override
    public int hashCode() {
        return appId.hashCode() * 31 + identity.hashCode();
    }

    @Override
    public String toString() {
        return "Product(appId=" + appId + ", identity=" + identity + ")";
    }
}
