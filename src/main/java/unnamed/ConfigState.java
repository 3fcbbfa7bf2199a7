/*
 * Holds one enabled flag; the two-argument constructor drops the Configuration and keeps only the
 * flag.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigState {
	public final boolean enabled;

	public ConfigState(boolean enabled, Configuration configuration) {
		this(enabled);
	}

	public ConfigState(boolean enabled) {
		this.enabled = enabled;
	}

}
