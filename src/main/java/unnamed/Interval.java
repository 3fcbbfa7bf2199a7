package unnamed;

/** An inclusive range of item indices [start, end] (a beyond-bounds layout's extension). */
public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
