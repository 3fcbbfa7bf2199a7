/*
 * Holds a price as an amount plus a currency code, compared by value: equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

/**
 * A price: amount in the currency with the three-letter code currencyCode (for example 4.99 EUR).
 */
public final class Price {
    public static final Companion Companion = new Companion();

    public final double amount;
    public final String currencyCode;

    public Price(double amount, String currencyCode) {
        // A null currencyCode fails here with a NullPointerException, so equals and hashCode call
        // it without a null check.
        currencyCode.getClass();
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Price)) {
            return false;
        }
        Price that = (Price) other;
        // Double.compare counts NaN equal to NaN and 0.0 different from -0.0, matching
        // Double.hashCode.
        return Double.compare(amount, that.amount) == 0 && currencyCode.equals(that.currencyCode);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(amount) * 31 + currencyCode.hashCode();
    }

    @Override
    public String toString() {
        return "Price(amount=" + amount + ", currencyCode=" + currencyCode + ")";
    }

    /** Companion of Price. */
    public static final class Companion {
        private Companion() {
        }
    }
}
