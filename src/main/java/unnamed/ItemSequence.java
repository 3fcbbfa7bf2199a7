package unnamed;

/**
 * A lazily walked sequence of items, the Kotlin Sequence.
 */
public interface ItemSequence extends kotlin.sequences.Sequence {
}
