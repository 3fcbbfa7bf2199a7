package unnamed;

/** Where a scroll step leaves its result: the distance still to scroll, in pixels. */
public final class AnimationTarget {
    public float value;
}
