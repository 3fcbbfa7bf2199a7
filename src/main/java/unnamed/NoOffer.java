package unnamed;

/**
 * Nothing to buy: the app is free, already owned, or has no price.
 */
public final class NoOffer implements OfferResult {
    public static final NoOffer INSTANCE = new NoOffer();

    private NoOffer() {
    }

    @Override
    public String toString() {
        return "NoOffer";
    }
}
