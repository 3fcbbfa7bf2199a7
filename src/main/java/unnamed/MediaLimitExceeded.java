/*
 * Stateless event: every instance equals every other, with a constant hash and text that name a
 * limit of 10.
 */
package unnamed;

public final class MediaLimitExceeded extends MediaEvent {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLimitExceeded)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with every instance being equal.
        return Integer.hashCode(10);
    }

    @Override
    public final String toString() {
        return "ShowMediaLimitExceeded(maxLimit=10)";
    }
}
