/*
 * Holds a package name and two maps as a value compared field by field. selfPackageName and
 * installedPackages may be null and are compared and hashed null-safely. installations is
 * dereferenced directly, so if it is null in the receiver, equals and hashCode throw
 * NullPointerException. toString prints the name through PackageId.asString.
 */
package unnamed;

import java.util.Map;

public final class MarketplaceSnapshot {
    public final String selfPackageName;
    public final Map installedPackages;
    public final Map installations;

    public MarketplaceSnapshot(String selfPackageName, Map installedPackages, Map installations) {
        this.selfPackageName = selfPackageName;
        this.installedPackages = installedPackages;
        this.installations = installations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketplaceSnapshot)) {
            return false;
        }
        MarketplaceSnapshot marketplaceSnapshot = (MarketplaceSnapshot) obj;
        String otherName = marketplaceSnapshot.selfPackageName;
        String name = this.selfPackageName;
        boolean namesEqual;
        // Two null names count as equal, and a null name never equals a non-null one. Otherwise
        // plain String equality decides.
        if (name == null) {
            namesEqual = otherName == null;
        } else if (otherName != null) {
            PackageIdCompanion companion = PackageId.Companion;
            namesEqual = name.equals(otherName);
        } else {
            namesEqual = false;
        }
        return namesEqual && Equality.areEqual(this.installedPackages, marketplaceSnapshot.installedPackages) && this.installations.equals(marketplaceSnapshot.installations);
    }

    @Override
    public final int hashCode() {
        String str = this.selfPackageName;
        int nameHash;
        if (str == null) {
            nameHash = 0;
        } else {
            PackageIdCompanion companion = PackageId.Companion;
            nameHash = str.hashCode();
        }
        Map packages = this.installedPackages;
        // The hash is (nameHash * 31 + packagesHash) * 31 + installationsHash. For example, a null
        // name, null packages and an empty installations map give 0 + 0 + 0 = 0.
        return this.installations.hashCode() + ((nameHash * 31 + (packages != null ? packages.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.selfPackageName;
        return "MarketplaceSnapshot(selfPackageName=" + (str == null ? "null" : PackageId.asString(str)) + ", installedPackages=" + this.installedPackages + ", installations=" + this.installations + ")";
    }
}
