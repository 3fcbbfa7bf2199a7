package unnamed;

/**
 * The app the marketplace button is for, read from its card: install metadata (details), name,
 * description and icon URL (subtitle), as InstallButtonKt.rememberInstallState builds its model.
 */
public final class AppListing {
    public final AppDetails card;

    public AppListing(AppDetails card) {
        this.card = card;
    }

    /** The card's install metadata, owned by the card's app id. */
    public AppInstallationMetadata details() {
        return this.card.toMetadata();
    }

    public String getName() {
        return this.card.getName();
    }

    public String getDescription() {
        return this.card.getDescription();
    }

    /** The icon URL. */
    public String subtitle() {
        return this.card.getImageUrl();
    }
}
