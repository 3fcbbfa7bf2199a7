/* Stand-in for the support SDK's ConfigModules (io.intercom.android.sdk.models): the workspace's
 * customization: launcher logos and the colours of actions. The SDK is not served. */
package io.intercom.android.sdk.models;

public class ConfigModules {
    private final Customization customization;

    public ConfigModules(Customization customization) {
        this.customization = customization;
    }

    public Customization getCustomization() {
        return customization;
    }

    public static class Customization {
        private final String launcherLogoUrl;
        private final String launcherLogoDarkUrl;
        private final CustomizationColorsModel action;

        public Customization(String launcherLogoUrl, String launcherLogoDarkUrl, CustomizationColorsModel action) {
            this.launcherLogoUrl = launcherLogoUrl;
            this.launcherLogoDarkUrl = launcherLogoDarkUrl;
            this.action = action;
        }

        public String getLauncherLogoUrl() {
            return launcherLogoUrl;
        }

        public String getLauncherLogoDarkUrl() {
            return launcherLogoDarkUrl;
        }

        public CustomizationColorsModel getAction() {
            return action;
        }
    }
}
