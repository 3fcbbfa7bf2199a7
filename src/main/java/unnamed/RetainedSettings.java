/*
 * Carries a SettingsData with two flags, a RecordSink and a tag map, and passes its source to
 * BaseRecord.
 */
package unnamed;

import java.util.Map;

public final class RetainedSettings extends BaseRecord {
    public final SettingsData settings;
    public final boolean primary;
    public final boolean secondary;
    public final RecordSink sink;
    public final Map tags;

    public RetainedSettings(RecordSource source, SettingsData settings, boolean primary, boolean secondary, RecordSink sink, Map tags) {
        super(source);
        // Throws NullPointerException for a null tags map before any field is assigned.
        tags.getClass();
        this.settings = settings;
        this.primary = primary;
        this.secondary = secondary;
        this.sink = sink;
        this.tags = tags;
    }
}
