/*
 * Holds four override values (purchase state, price, version and age rating) plus a schema
 * version, as a serializable value object. The five-argument constructor rejects a null override.
 * The bit-mask constructor fills any field whose bit is clear with AbsentOverride.INSTANCE, or
 * with 1 for schemaVersion. copy$default builds a changed copy from an existing instance. equals,
 * hashCode and toString all cover the same five fields in the same order.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class AppInfoOverrides implements AppInfoSource {

    public static final AppInfoOverridesCompanion Companion = new AppInfoOverridesCompanion();
    /**
     * Positions 0 to 3 hold lazily created entries for the four override fields, in
     * constructor-parameter order; position 4 is null because schemaVersion is a plain int.
     */
    public static final LazyValue[] childSerializers = {LazyFactory.create(LazyMode.PUBLICATION, new LogMessage2(12)), LazyFactory.create(LazyMode.PUBLICATION, new LogMessage2(13)), LazyFactory.create(LazyMode.PUBLICATION, new LogMessage2(14)), LazyFactory.create(LazyMode.PUBLICATION, new LogMessage2(15)), null};

    public final OverrideValue ageRating;

    public final OverrideValue price;

    public final OverrideValue purchaseState;
    public final int schemaVersion;

    public final OverrideValue version;

    public AppInfoOverrides(OverrideValue purchaseState, OverrideValue price, OverrideValue version, OverrideValue ageRating, int schemaVersion) {
        // Each getClass() call is a null check, so a null override throws NullPointerException
        // before any field is assigned.
        purchaseState.getClass();
        price.getClass();
        version.getClass();
        ageRating.getClass();
        this.purchaseState = purchaseState;
        this.price = price;
        this.version = version;
        this.ageRating = ageRating;
        this.schemaVersion = schemaVersion;
    }

    /**
     * Bits 0 to 3 of i mark the four overrides as supplied, in parameter order, and bit 4 marks
     * schemaVersion. For example, i = 5 (bits 0 and 2) keeps purchaseState and version, sets price
     * and ageRating to AbsentOverride.INSTANCE, and sets schemaVersion to 1.
     */
    public AppInfoOverrides(int i, OverrideValue value, OverrideValue value2, OverrideValue value3, OverrideValue value4, int i2) {
        AbsentOverride absent = AbsentOverride.INSTANCE;
        if ((i & 1) == 0) {
            this.purchaseState = absent;
        } else {
            this.purchaseState = value;
        }
        if ((i & 2) == 0) {
            this.price = absent;
        } else {
            this.price = value2;
        }
        if ((i & 4) == 0) {
            this.version = absent;
        } else {
            this.version = value3;
        }
        if ((i & 8) == 0) {
            this.ageRating = absent;
        } else {
            this.ageRating = value4;
        }
        // Bit 4 has the value 16; when it is clear, schemaVersion defaults to 1 and i2 is ignored.
        if ((i & 16) == 0) {
            this.schemaVersion = 1;
        } else {
            this.schemaVersion = i2;
        }
    }

    // The purchase state is always replaced; the other fields only when their mask bit is clear
    public static AppInfoOverrides copy$default(AppInfoOverrides appInfoOverrides, PresentOverride purchaseState, PresentOverride price, OverrideValue version, PresentOverride ageRating, int i) {
        // For example, i = 6 keeps the existing price and version and takes ageRating from the
        // argument. Bit 0 is never tested, and schemaVersion always comes from the original.
        OverrideValue newPrice = (i & 2) != 0 ? appInfoOverrides.price : price;
        OverrideValue newVersion = (i & 4) != 0 ? appInfoOverrides.version : version;
        OverrideValue newAgeRating = (i & 8) != 0 ? appInfoOverrides.ageRating : ageRating;
        int schemaVersion = appInfoOverrides.schemaVersion;
        // purchaseState is not checked here, but the constructor it is passed to does check it.
        newPrice.getClass();
        newVersion.getClass();
        newAgeRating.getClass();
        return new AppInfoOverrides(purchaseState, newPrice, newVersion, newAgeRating, schemaVersion);
    }

    @Override
    public final int getSchemaVersion() {
        return this.schemaVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfoOverrides)) {
            return false;
        }
        AppInfoOverrides appInfoOverrides = (AppInfoOverrides) obj;
        // The four overrides are compared in order, then schemaVersion; the first mismatch returns
        // false.
        if (!Equality.areEqual(this.purchaseState, appInfoOverrides.purchaseState)) {
            return false;
        }
        if (!Equality.areEqual(this.price, appInfoOverrides.price)) {
            return false;
        }
        if (!Equality.areEqual(this.version, appInfoOverrides.version)) {
            return false;
        }
        if (!Equality.areEqual(this.ageRating, appInfoOverrides.ageRating)) {
            return false;
        }
        if (getSchemaVersion() == appInfoOverrides.getSchemaVersion()) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 as ((((purchaseState*31 + price)*31 + version)*31 +
        // ageRating)*31 + schemaVersion). The overrides are dereferenced directly, which relies on
        // the constructors never storing null.
        return Integer.hashCode(getSchemaVersion()) + ((this.ageRating.hashCode() + ((this.version.hashCode() + ((this.price.hashCode() + (this.purchaseState.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder q = new StringBuilder("AppInfoOverrides(purchaseState=");
        q.append(this.purchaseState);
        q.append(", price=");
        q.append(this.price);
        q.append(", version=");
        q.append(this.version);
        q.append(", ageRating=");
        q.append(this.ageRating);
        q.append(", schemaVersion=");
        return q.append(getSchemaVersion()).append(")").toString();
    }
}
