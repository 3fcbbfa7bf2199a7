package unnamed;

/**
 * A row of a help or chat screen that shows content blocks.
 */
public interface BlockRow {
}
