package unnamed;

import android.os.Bundle;

/**
 * How the measurement service is started: whether collection is on, a start value (a time in ms),
 * data handed on as is, and the app's extras (which may hold "dataCollectionDefaultEnabled").
 */
public final class InitConfig {
    public final boolean enabled;
    public final long value;
    public final Object data;
    public final Bundle extras;

    public InitConfig(boolean enabled, long value, Object data, Bundle extras) {
        this.enabled = enabled;
        this.value = value;
        this.data = data;
        this.extras = extras;
    }
}
