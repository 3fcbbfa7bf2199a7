package unnamed;

/**
 * The app is paid and already bought: the button shows the purchased icon.
 */
public final class OwnedPrice implements PriceState {
    public static final OwnedPrice INSTANCE = new OwnedPrice();

    private OwnedPrice() {
    }

    @Override
    public String toString() {
        return "Owned";
    }
}
