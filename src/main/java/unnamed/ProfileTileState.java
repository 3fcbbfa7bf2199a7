package unnamed;

/** One tile of the profile's top row (Updates or Apps): its title and the line under it. */
public final class ProfileTileState {
    public final String title;
    public final String subtitle;

    public ProfileTileState(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProfileTileState && title.equals(((ProfileTileState) other).title)
                && java.util.Objects.equals(subtitle, ((ProfileTileState) other).subtitle);
    }

    @Override
    public int hashCode() {
        return title.hashCode() * 31 + java.util.Objects.hashCode(subtitle);
    }
}
