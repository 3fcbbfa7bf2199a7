/*
 * Value holder that pairs a content block with a video flag, with equality, hashing and text form
 * over both fields.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.Block;

public final class MediaItem {
    public final Block block;
    public final boolean isVideo;

    public MediaItem(Block block, boolean isVideo) {
        // Calling getClass makes construction throw at once on a null block.
        block.getClass();
        this.block = block;
        this.isVideo = isVideo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        return Intrinsics.areEqual(this.block, mediaItem.block) && this.isVideo == mediaItem.isVideo;
    }

    @Override
    public final int hashCode() {
        // Matches equals: 31 times the block's hash plus the hash of the flag.
        return Boolean.hashCode(this.isVideo) + (this.block.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MediaItem(block=" + this.block + ", isVideo=" + this.isVideo + ')';
    }
}
