package unnamed;

/**
 * A back-event input attached with a priority (0 overlay, 1 default).
 */
public interface PrioritizedInput extends EventInput {
}
