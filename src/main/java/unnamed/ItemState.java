package unnamed;

/**
 * An installed package as the store sees it: its version, its installer, whether this store may
 * update it and whether another store owns its updates.
 */
public final class ItemState {
    public final AppIdentity identity;
    public final String installer;
    public final boolean canUpdate;
    public final boolean ownedByOther;

    public ItemState(AppIdentity identity, String installer, boolean canUpdate, boolean ownedByOther) {
        this.identity = identity;
        this.installer = installer;
        this.canUpdate = canUpdate;
        this.ownedByOther = ownedByOther;
    }

    @Override
    public String toString() {
        return "ItemState(identity=" + identity + ", installer=" + installer + ", canUpdate=" + canUpdate
                + ", ownedByOther=" + ownedByOther + ")";
    }
}
