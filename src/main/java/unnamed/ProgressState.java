package unnamed;

import java.util.Objects;

/**
 * The install button shows a progress ring. progress is the fraction done (0 to 1), null while
 * unknown; the flags say which control the ring offers (play when paused, else pause, else stop).
 */
public final class ProgressState implements InstallUiState {
    public final Float progress;
    public final boolean indeterminate;
    public final boolean pausable;
    public final boolean stoppable;
    public final boolean paused;
    public final boolean pending;
    /** The fraction done, 0 while unknown. */
    public final float fraction;
    /** False while the download is still waiting to start. */
    public final boolean visible;
    /** True while the progress is not known yet (the same as indeterminate). */
    public final boolean waiting;
    /** The time the installation still needs, null when unknown. */
    public final TimeSpan remaining;

    public ProgressState(Float progress, boolean indeterminate, boolean pausable, boolean stoppable, boolean paused, boolean pending) {
        this(progress, indeterminate, pausable, stoppable, paused, pending, null);
    }

    public ProgressState(Float progress, boolean indeterminate, boolean pausable, boolean stoppable, boolean paused, boolean pending, TimeSpan remaining) {
        this.progress = progress;
        this.indeterminate = indeterminate;
        this.pausable = pausable;
        this.stoppable = stoppable;
        this.paused = paused;
        this.pending = pending;
        this.fraction = progress == null ? 0f : progress;
        this.visible = !pending;
        this.waiting = indeterminate;
        this.remaining = remaining;
    }

    public float getProgress() {
        return fraction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressState)) {
            return false;
        }
        ProgressState that = (ProgressState) other;
        return Objects.equals(progress, that.progress) && indeterminate == that.indeterminate && pausable == that.pausable
                && stoppable == that.stoppable && paused == that.paused && pending == that.pending && Objects.equals(remaining, that.remaining);
    }

    @Override
    public int hashCode() {
        return Objects.hash(progress, indeterminate, pausable, stoppable, paused, pending, remaining);
    }

    @Override
    public String toString() {
        return "Progress(progress=" + progress + ", indeterminate=" + indeterminate + ", pausable=" + pausable + ", stoppable=" + stoppable
                + ", paused=" + paused + ", pending=" + pending + ", remaining=" + remaining + ")";
    }
}
