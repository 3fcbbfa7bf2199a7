/*
 * Holds the seven decoded values as one value type; equality and hash cover all seven, compared by
 * string content.
 */
package unnamed;

/**
 * The support SDK's stored user values, decoded (an absent one is ""). Stores keep them encoded
 * with ValueCodec.
 */
public final class StoredValues {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;
    public final String sixthValue;
    public final String seventhValue;

    public StoredValues(String firstValue, String secondValue, String thirdValue, String fourthValue,
                        String fifthValue, String sixthValue, String seventhValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }

    /** The first two values; the others are "". */
    public StoredValues(String firstValue, String secondValue) {
        // For ("a", "b") the result holds "a", "b" and five "" values, equal to a seven-argument
        // one built with the same strings.
        this(firstValue, secondValue, "", "", "", "", "");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StoredValues)) {
            return false;
        }
        StoredValues o = (StoredValues) other;
        // Two instances are equal only when all seven strings match by content.
        return firstValue.equals(o.firstValue) && secondValue.equals(o.secondValue) && thirdValue.equals(o.thirdValue)
                && fourthValue.equals(o.fourthValue) && fifthValue.equals(o.fifthValue) && sixthValue.equals(o.sixthValue)
                && seventhValue.equals(o.seventhValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, so equal instances hash alike.
        return java.util.Objects.hash(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue);
    }
}
