package unnamed;

/**
 * A value that prints itself: ValueBox shows it as is, without its own wrapper text.
 */
public interface CustomValue {
}
