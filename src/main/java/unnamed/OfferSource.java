package unnamed;

/**
 * Where a marketplace button stands. App: on an app's own card, where the current overrides and
 * the known update are applied to the model.
 */
public enum OfferSource {
    App
}
