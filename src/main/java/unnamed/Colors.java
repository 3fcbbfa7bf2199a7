package unnamed;

/** Border colours of a picker grid's cells (packed Compose colours): the selected cell's and the others'. */
public final class Colors {
    /** Material 3 baseline primary. */
    public static final long SELECTED = MetricValues.VALUE_H;
    /** Transparent: unselected cells show no border. */
    public static final long UNSELECTED = 0L;

    private Colors() {
    }
}
