package unnamed;

import io.intercom.android.sdk.models.ConfigModules;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The support screens' theme holder: the workspace configuration, the dispatcher its work runs on,
 * and the theme in use (customization, a CustomizationState).
 */
public final class ProfileState {
    public final ConfigModules config;
    public final CoroutineDispatcher dispatcher;
    public final MutableProfileState customization;

    public ProfileState(ConfigModules config, CoroutineDispatcher dispatcher) {
        this.config = config;
        this.dispatcher = dispatcher;
        this.customization = new MutableProfileState(ThemeConfig.from(config.getCustomization()));
    }
}
