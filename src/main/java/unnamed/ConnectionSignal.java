package unnamed;

/**
 * The list of completion handlers that an active job's state holds.
 */
public interface ConnectionSignal {
}
