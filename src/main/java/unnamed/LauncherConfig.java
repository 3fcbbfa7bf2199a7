package unnamed;

import io.intercom.android.sdk.models.ConfigModules;

/**
 * What the support launcher is drawn from: the workspace logo URL (empty if none) and the
 * workspace's customization modules (null until the workspace answered).
 */
public final class LauncherConfig {
    public final String logoUrl;
    public final ConfigModules modules;

    public LauncherConfig(String logoUrl, ConfigModules modules) {
        this.logoUrl = logoUrl == null ? "" : logoUrl;
        this.modules = modules;
    }
}
