/*
 * Value type that holds a bias and turns it into an offset for placing content of one size within
 * another. Equality and hash are based on the float bias.
 */
package unnamed;

public final class VerticalBias {

    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    public final int computePosition(int size, int anchor) {
        // Half the leftover space is passed to Throw.scaleRound with the bias; for size 40 and
        // anchor 100 that half is 30.
        return Throw.scaleRound(1.0F, this.bias, (float)(anchor - size) / 2.0F);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalBias)) {
            return false;
        } else {
            VerticalBias that = (VerticalBias)other;
            // Float.compare treats NaN as equal to NaN and -0.0 as different from 0.0, which
            // matches Float.hashCode below.
            return Float.compare(this.bias, that.bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndFinish(new StringBuilder("Vertical(bias="), this.bias, ')');
    }
}
