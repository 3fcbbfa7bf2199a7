/* Stand-in for the support SDK's Participant (io.intercom.android.sdk.models): a person or bot
 * taking part in a conversation. The SDK is not served. */
package io.intercom.android.sdk.models;

public class Participant {
    private final String forename;
    private final Avatar avatar;
    private final boolean bot;

    public Participant(String forename, Avatar avatar, boolean bot) {
        this.forename = forename == null ? "" : forename;
        this.avatar = avatar == null ? new Avatar("", "") : avatar;
        this.bot = bot;
    }

    public String getForename() {
        return forename;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public Boolean isBot() {
        return bot;
    }
}
