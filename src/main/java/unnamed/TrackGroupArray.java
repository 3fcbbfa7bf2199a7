/*
 * Immutable list of track groups with a lazily cached hash. The constructor copies the given
 * groups and logs, without throwing, when any two are equal. equals compares the length and the
 * group list, and toString shows the list.
 */
package unnamed;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public int cachedHashCode;
    public final FrozenList groups;
    public final int length;

    static {
        BitConstants.forIndex(0);
    }

    public TrackGroupArray(TrackGroup... trackGroupArr) {
        this.groups = FrozenLists.copyOf(trackGroupArr);
        this.length = trackGroupArr.length;
        int i = 0;
        // Pairwise check that takes quadratic time: for 3 groups it compares (0,1), (0,2) and
        // (1,2). A duplicate is only logged, so construction still succeeds.
        while (i < this.groups.size) {
            int i2 = i + 1;
            for (int i3 = i2; i3 < this.groups.size; i3++) {
                if (((TrackGroup) this.groups.get(i)).equals(this.groups.get(i3))) {
                    LogUtil.error("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = i2;
        }
    }

    public final TrackGroup get(int i) {
        return (TrackGroup) this.groups.get(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TrackGroupArray.class == obj.getClass()) {
            TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
            if (this.length == trackGroupArray.length && this.groups.equals(trackGroupArray.groups)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed; a list whose real hash is 0 is recomputed on each call, which
        // gives the same value.
        int i = this.cachedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = this.groups.hashCode();
        this.cachedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final String toString() {
        return this.groups.toString();
    }
}
