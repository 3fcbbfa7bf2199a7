/*
 * Holds five update-preferences values as immutable fields, with value equality, hashing and a
 * text form. One constructor takes every value, another fills any value not marked present with a
 * default, and copy builds a variant from an existing instance. childSerializers keeps one lazy
 * entry per property.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

@Persisted
public final class UpdatePreferencesFile implements AppInfoSource {
    public static final UpdatePreferencesFileCompanion Companion = new UpdatePreferencesFileCompanion();
    /**
     * One entry per property in declared order; only the second, for the set of app ids, gets a
     * lazily created serializer, and the others are null.
     */
    public static final LazyValue[] childSerializers;
    public final Long lastSuccessfulCheckMillis;
    public final Set announcedAppIds;
    public final boolean hasAskedForNotifications;
    public final boolean updateNotificationsEnabled;
    public final int schemaVersion;

    static {
        SerializerFactory factory = new SerializerFactory(3);
        childSerializers = new LazyValue[]{null, LazyFactory.create(LazyMode.PUBLICATION, factory), null, null, null};
    }

    public UpdatePreferencesFile(Long lastSuccessfulCheckMillis, Set announcedAppIds, boolean hasAskedForNotifications,
            boolean updateNotificationsEnabled, int schemaVersion) {
        this.lastSuccessfulCheckMillis = lastSuccessfulCheckMillis;
        this.announcedAppIds = announcedAppIds;
        this.hasAskedForNotifications = hasAskedForNotifications;
        this.updateNotificationsEnabled = updateNotificationsEnabled;
        this.schemaVersion = schemaVersion;
    }

    // each bit of seenMask tells whether the matching property was present; absent ones get their defaults
    public UpdatePreferencesFile(int seenMask, Long lastSuccessfulCheckMillis, Set announcedAppIds,
            boolean hasAskedForNotifications, boolean updateNotificationsEnabled, int schemaVersion) {
        // E.g. seenMask 5 (bits 1 and 4) keeps lastSuccessfulCheckMillis and
        // hasAskedForNotifications, and leaves an empty set, updateNotificationsEnabled true and
        // schemaVersion 1.
        this.lastSuccessfulCheckMillis = (seenMask & 1) == 0 ? null : lastSuccessfulCheckMillis;
        if ((seenMask & 2) == 0) {
            this.announcedAppIds = EmptySets.EMPTY;
        } else {
            this.announcedAppIds = announcedAppIds;
        }
        if ((seenMask & 4) == 0) {
            this.hasAskedForNotifications = false;
        } else {
            this.hasAskedForNotifications = hasAskedForNotifications;
        }
        if ((seenMask & 8) == 0) {
            this.updateNotificationsEnabled = true;
        } else {
            this.updateNotificationsEnabled = updateNotificationsEnabled;
        }
        if ((seenMask & 0x10) == 0) {
            this.schemaVersion = 1;
            // Returns early so the default version is not overwritten by the argument.
            return;
        }
        this.schemaVersion = schemaVersion;
    }

    /**
     * Here a set bit keeps the source's value and a clear bit takes the argument;
     * hasAskedForNotifications has no argument and becomes true when bit 4 is clear, and
     * schemaVersion is always copied. E.g. mask 6 keeps the set and the asked flag, and takes the
     * timestamp and notification switch from the arguments.
     */
    public static UpdatePreferencesFile copy(UpdatePreferencesFile source, Long lastSuccessfulCheckMillis,
            LinkedHashSet announcedAppIds, boolean updateNotificationsEnabled, int mask) {
        Long newLastSuccessfulCheckMillis = (mask & 1) != 0 ? source.lastSuccessfulCheckMillis : lastSuccessfulCheckMillis;
        Set newAnnouncedAppIds = (mask & 2) != 0 ? source.announcedAppIds : announcedAppIds;
        boolean newHasAskedForNotifications = (mask & 4) != 0 ? source.hasAskedForNotifications : true;
        boolean newUpdateNotificationsEnabled = (mask & 8) != 0 ? source.updateNotificationsEnabled : updateNotificationsEnabled;
        int schemaVersion = source.schemaVersion;
        return new UpdatePreferencesFile(newLastSuccessfulCheckMillis, newAnnouncedAppIds, newHasAskedForNotifications,
                newUpdateNotificationsEnabled, schemaVersion);
    }

    @Override
    public final int getSchemaVersion() {
        return schemaVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UpdatePreferencesFile)) {
            return false;
        }
        UpdatePreferencesFile other = (UpdatePreferencesFile) o;
        // Checks.areEqual compares the nullable timestamp and the set; the rest compare as
        // primitives.
        if (!Checks.areEqual(lastSuccessfulCheckMillis, other.lastSuccessfulCheckMillis)) {
            return false;
        }
        if (!Checks.areEqual(announcedAppIds, other.announcedAppIds)) {
            return false;
        }
        if (hasAskedForNotifications != other.hasAskedForNotifications) {
            return false;
        }
        if (updateNotificationsEnabled != other.updateNotificationsEnabled) {
            return false;
        }
        return schemaVersion == other.schemaVersion;
    }

    @Override
    public final int hashCode() {
        Long lastSuccessfulCheckMillis = this.lastSuccessfulCheckMillis;
        // Each field folds in with a factor of 31, and a null timestamp adds 0.
        int result = (lastSuccessfulCheckMillis == null ? 0 : lastSuccessfulCheckMillis.hashCode()) * 31;
        // The set's hashCode is called directly, so this needs a non-null announcedAppIds.
        result = (announcedAppIds.hashCode() + result) * 31;
        result = HashCodes.mix(hasAskedForNotifications, result, 31);
        result = HashCodes.mix(updateNotificationsEnabled, result, 31);
        return Integer.hashCode(schemaVersion) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpdatePreferencesFile(lastSuccessfulCheckMillis=").append(lastSuccessfulCheckMillis)
                .append(", announcedAppIds=").append(announcedAppIds).append(", hasAskedForNotifications=").append(hasAskedForNotifications)
                .append(", updateNotificationsEnabled=").append(updateNotificationsEnabled).append(", schemaVersion=");
        // StringBuilders.finish is given the version and the closing parenthesis to end the text.
        return StringBuilders.finish(schemaVersion, ")", builder);
    }
}
