/*
 * Holds one snapshot of an installation's progress in four immutable fields and gives it value
 * semantics: two snapshots are equal, hash alike and print alike exactly when all four fields
 * match.
 */
package unnamed;

/**
 * How far an installation is (fraction 0 to 1) and what can be done with it now.
 */
public final class InstallProgress {
    public final double fraction;
    public final boolean canPause;
    public final boolean paused;
    public final boolean cancellable;

    public InstallProgress(double fraction, boolean canPause, boolean paused, boolean cancellable) {
        this.fraction = fraction;
        this.canPause = canPause;
        this.paused = paused;
        this.cancellable = cancellable;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InstallProgress)) {
            return false;
        }
        InstallProgress that = (InstallProgress) other;
        // Double.compare rather than == makes NaN fractions equal to each other and tells 0.0
        // apart from -0.0, which keeps equals consistent with the boxed Double that hashCode
        // hashes.
        return Double.compare(fraction, that.fraction) == 0 && canPause == that.canPause && paused == that.paused && cancellable == that.cancellable;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(fraction, canPause, paused, cancellable);
    }

    @Override
    public String toString() {
        return "InstallProgress(fraction=" + fraction + ", canPause=" + canPause + ", paused=" + paused + ", cancellable=" + cancellable + ")";
    }
}
