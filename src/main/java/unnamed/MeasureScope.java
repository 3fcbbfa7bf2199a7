package unnamed;

/**
 * The scope of a measurement (Compose's IntrinsicMeasureScope). The stand-in measures in plain
 * pixels, so the scope carries no density of its own.
 */
public interface MeasureScope {
}
