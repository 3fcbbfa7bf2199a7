package unnamed;

/** What the profile screen shows: the Updates and Apps tiles and the Support entry's badge (unread count, or null). */
public final class ProfileUiState {
    public final ProfileTileState updates;
    public final ProfileTileState apps;
    public final Integer supportBadge;

    public ProfileUiState(ProfileTileState updates, ProfileTileState apps, Integer supportBadge) {
        this.updates = updates;
        this.apps = apps;
        this.supportBadge = supportBadge;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProfileUiState && updates.equals(((ProfileUiState) other).updates) && apps.equals(((ProfileUiState) other).apps)
                && java.util.Objects.equals(supportBadge, ((ProfileUiState) other).supportBadge);
    }

    @Override
    public int hashCode() {
        return (updates.hashCode() * 31 + apps.hashCode()) * 31 + java.util.Objects.hashCode(supportBadge);
    }
}
