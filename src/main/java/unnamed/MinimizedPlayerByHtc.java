package unnamed;

/**
 * A minimized player's state as a saver restores it (ResultMapper kind 0 from the list [first,
 * second, flag]): the flag and the two whole numbers in their saved order.
 */
public final class MinimizedPlayerByHtc {
    public final boolean flag;
    public final int first;
    public final int second;

    public MinimizedPlayerByHtc(boolean flag, int first, int second) {
        this.flag = flag;
        this.first = first;
        this.second = second;
    }
}
