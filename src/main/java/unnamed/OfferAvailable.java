package unnamed;

/**
 * The app must be bought first: offer is what the purchase goes to the billing service with.
 */
public final class OfferAvailable implements OfferResult {
    public final Offer offer;

    public OfferAvailable(Offer offer) {
        offer.getClass();
        this.offer = offer;
    }
}
