/* Stand-in for the support SDK's CountryAreaCode (io.intercom.android.sdk.models): a country of the phone
 * number picker with its flag emoji. The SDK is not served. */
package io.intercom.android.sdk.models;

public class CountryAreaCode {
    private final String emoji;

    public CountryAreaCode(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
