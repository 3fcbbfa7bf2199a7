package unnamed;

/**
 * The app is free: the button shows the install icon.
 */
public final class NoPrice implements PriceState {
    public static final NoPrice INSTANCE = new NoPrice();

    private NoPrice() {
    }

    @Override
    public String toString() {
        return "Free";
    }
}
