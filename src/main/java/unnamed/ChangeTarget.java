package unnamed;

/**
 * Something whose content changed in a range that a listener is told about.
 */
public interface ChangeTarget {
}
