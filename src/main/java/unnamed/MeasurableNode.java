package unnamed;

/**
 * A part of the layout that takes part in measuring (Compose's Measurable side of a node); jobs
 * that BaseJob runs are marked with it. It declares nothing of its own.
 */
public interface MeasurableNode {
}
