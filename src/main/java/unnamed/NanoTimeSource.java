package unnamed;

/**
 * A monotonic clock: each get() gives System.nanoTime(), whose readings mean something only as
 * differences.
 */
public final class NanoTimeSource implements ValueSupplier {
    public static final NanoTimeSource DEFAULT = new NanoTimeSource();

    private NanoTimeSource() {
    }

    @Override
    public Object get() {
        return System.nanoTime();
    }
}
