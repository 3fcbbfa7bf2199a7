package unnamed;

/**
 * How deeply nested the value being written on this thread is (CURRENT.get().depth).
 */
public final class DepthCounter {
    public static final ThreadLocal<DepthCounter> CURRENT = ThreadLocal.withInitial(DepthCounter::new);
    public int depth;
}
