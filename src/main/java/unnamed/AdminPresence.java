package unnamed;

import io.intercom.android.sdk.models.Avatar;

/** An active teammate as the ticket screen shows them: avatar, and whether it is a bot. */
public final class AdminPresence {
    public final Avatar avatar;
    public final Boolean isBot;

    public AdminPresence(Avatar avatar, Boolean isBot) {
        this.avatar = avatar;
        this.isBot = isBot;
    }
}
