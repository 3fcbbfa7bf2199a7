package unnamed;

import java.util.Arrays;

/**
 * The set of player event flags that were raised together (one listener pass), carried by
 * PlayerEvents to PlayerListener.onEvents.
 */
public final class TrackSource {
    private final int[] flags;

    public TrackSource(int... flags) {
        int[] sorted = flags.clone();
        Arrays.sort(sorted);
        this.flags = sorted;
    }

    /** Whether the event with this flag is in the set. */
    public boolean contains(int flag) {
        return Arrays.binarySearch(flags, flag) >= 0;
    }

    /** Number of flags in the set. */
    public int size() {
        return flags.length;
    }
}
