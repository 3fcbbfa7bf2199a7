/*
 * Host platforms the SDK can run under, each carrying the identifier string stored in
 * platformName.
 */
package unnamed;

public enum SdkPlatform {
    Cordova("intercom-sdk-cordova"),
    ReactNative("intercom-sdk-react-native"),
    Unity("intercom-sdk-unity"),
    Flutter("intercom-sdk-flutter"),
    Native("intercom-sdk-native");

    public final String platformName;

    SdkPlatform(String str) {
        this.platformName = str;
    }
}
