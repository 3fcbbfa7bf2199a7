package unnamed;

/** A pending invalidation of composed content; accepts says whether it takes the given change flags. */
public interface Invalidation {
    boolean accepts(int flags);
}
