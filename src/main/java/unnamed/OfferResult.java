package unnamed;

/**
 * What the marketplace button's driver offers for sale: NoOffer (free, owned or no price) or
 * OfferAvailable.
 */
public interface OfferResult {
}
