package unnamed;

/**
 * What kind of product a purchase is for: the app itself or a subscription.
 */
public enum ProductKind {
    App, Subscription
}
