package unnamed;

/**
 * When a pipeline plugin runs: before others, to enrich events, as a destination, as a utility,
 * or to observe.
 */
public enum TaskType {
    Before, Enrichment, Destination, Utility, Observe
}
