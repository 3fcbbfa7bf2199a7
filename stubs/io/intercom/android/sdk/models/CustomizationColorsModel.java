/* Stand-in for the support SDK's CustomizationColorsModel (io.intercom.android.sdk.models): the
 * workspace's colours for one kind of element, light and dark, as #RRGGBB text. The SDK is not
 * served. */
package io.intercom.android.sdk.models;

public class CustomizationColorsModel {
    private final String backgroundColor;
    private final String backgroundColorDark;
    private final String foregroundLowContrastColor;
    private final String foregroundLowContrastColorDark;

    public CustomizationColorsModel(String backgroundColor, String backgroundColorDark, String foregroundLowContrastColor, String foregroundLowContrastColorDark) {
        this.backgroundColor = backgroundColor;
        this.backgroundColorDark = backgroundColorDark;
        this.foregroundLowContrastColor = foregroundLowContrastColor;
        this.foregroundLowContrastColorDark = foregroundLowContrastColorDark;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBackgroundColorDark() {
        return backgroundColorDark;
    }

    public String getForegroundLowContrastColor() {
        return foregroundLowContrastColor;
    }

    public String getForegroundLowContrastColorDark() {
        return foregroundLowContrastColorDark;
    }
}
