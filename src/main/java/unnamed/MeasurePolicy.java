package unnamed;

/**
 * How a layout node places its children (Compose's MeasurePolicy); see LayoutPolicy, the one the
 * stand-in makes.
 */
public interface MeasurePolicy {
    /** Row, column, box or layout. */
    String kind();
}
