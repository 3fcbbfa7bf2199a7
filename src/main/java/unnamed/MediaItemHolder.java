/*
 * Wraps a media item with a mutable state that starts at an initial info value and with a lazily
 * built MediaInfo. Equality, hash and text depend only on the wrapped item.
 */
package unnamed;

public final class MediaItemHolder {

  public final MediaImage mediaItem;

  public final ParcelableMutableState state;

  public final LazyRef info;

  public MediaItemHolder(MediaImage item) {
    super();
    this.mediaItem = item;

    this.state = Equality.mutableState(InitialMediaInfo.VALUE);

    // The lambda captures item rather than the holder, and MediaInfo is built from it on first
    // access through info.
    this.info = LazyVal.of(() -> new MediaInfo(item));

  }

  public final MediaInfo getInfo() {
    return (MediaInfo)this.info.getValue();
  }


  /**
   * state and info are excluded, so holders of equal items are equal even when their states
   * differ.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof MediaItemHolder)) {
      return false;
    } else {
      MediaItemHolder holder = (MediaItemHolder)other;
      return !Equality.equal(this.mediaItem, holder.mediaItem) ? false : true;
    }
  }

  @Override
  public final int hashCode() {
    return this.mediaItem.hashCode();
  }

  @Override
  public final String toString() {
    return "MediaItem(data=" + this.mediaItem + ")";
  }
}
