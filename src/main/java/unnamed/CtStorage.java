package unnamed;

/** Argument storage of recorded composition operations: int and object arguments side by side. */
public final class CtStorage {
    public int[] ints;
    public Object[] objects;

    public CtStorage(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }
}
