package unnamed;

/**
 * The price an install button shows: free (NoPrice), owned (OwnedPrice) or PaidPrice.
 */
public interface PriceState {
}
