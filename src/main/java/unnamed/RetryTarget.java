package unnamed;

/** Something that can load again after a failure (e.g. a feed refresher). */
public interface RetryTarget {
    void retry();
}
