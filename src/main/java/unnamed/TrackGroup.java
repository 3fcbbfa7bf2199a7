/*
 * Holds a non-empty array of formats under an id. Equality and hashing use the id and the formats'
 * contents, so two groups built from equal formats match.
 */
package unnamed;

import java.util.Arrays;

/**
 * Tracks that hold the same content in different formats, of which a player plays one at a time.
 */
public final class TrackGroup {
    public final String id;
    public final int length;
    public final Format[] formats;

    public TrackGroup(String id, Format... formats) {
        // An empty group is refused, so formats[0] exists and length is at least 1.
        if (formats.length == 0) {
            throw new IllegalArgumentException("A TrackGroup needs at least one format.");
        }
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so only exact TrackGroup instances can compare
        // equal.
        if (obj == null || obj.getClass() != TrackGroup.class) {
            return false;
        }
        TrackGroup other = (TrackGroup) obj;
        return this.id.equals(other.id) && Arrays.equals(this.formats, other.formats);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: it combines the id's hash with the array's content hash.
        return this.id.hashCode() * 31 + Arrays.hashCode(this.formats);
    }
}
