package unnamed;

/**
 * The app costs amount and is not bought yet: the button shows the price.
 */
public final class PaidPrice implements PriceState {
    public final Price amount;

    public PaidPrice(Price amount) {
        amount.getClass();
        this.amount = amount;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PaidPrice && amount.equals(((PaidPrice) other).amount));
    }

    @Override
    public int hashCode() {
        return amount.hashCode();
    }

    @Override
    public String toString() {
        return "Paid(amount=" + amount + ")";
    }
}
