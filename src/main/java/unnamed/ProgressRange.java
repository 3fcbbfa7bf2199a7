/*
 * A range built here always starts at 0; only its end is chosen.
 */
package unnamed;

/** The range of a progress value: from 0 to end, both included. */
public final class ProgressRange {
    public final float start;
    public final float end;

    public ProgressRange(float end) {
        this.start = 0.0F;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN ends as equal, which matches Float.hashCode.
        return other instanceof ProgressRange && Float.compare(((ProgressRange) other).start, start) == 0
                && Float.compare(((ProgressRange) other).end, end) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(end);
    }

    @Override
    public String toString() {
        // For example, new ProgressRange(1f) prints "0.0..1.0".
        return start + ".." + end;
    }
}
