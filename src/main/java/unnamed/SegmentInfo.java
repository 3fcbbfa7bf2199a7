package unnamed;

/** Identifies the media period a load event belongs to (media3's MediaPeriodId). */
public final class SegmentInfo {
}
