package unnamed;

import io.intercom.android.sdk.models.ConfigModules;
import io.intercom.android.sdk.models.CustomizationColorsModel;

/** Reads the support screens' theme from the workspace configuration. */
public final class ThemeConfig {
    private ThemeConfig() {
    }

    /** The theme of customization: its action background colour (null when it sets none). */
    public static CustomizationState from(ConfigModules.Customization customization) {
        CustomizationColorsModel action = customization != null ? customization.getAction() : null;
        return new CustomizationState(action != null ? action.getBackgroundColor() : null);
    }
}
