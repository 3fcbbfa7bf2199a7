package unnamed;

import io.intercom.android.sdk.models.TeamPresence;

/**
 * Gives the messenger home the teammates present for the current user.
 */
public final class PresenceRepository {
    public final UserIdentity identity;
    public final TeamPresenceStore store;

    public PresenceRepository(UserIdentity identity, TeamPresenceStore store) {
        this.identity = identity;
        this.store = store;
    }

    public final TeamPresence currentPresence() {
        return (TeamPresence) this.store.presence.state.getValue();
    }
}
