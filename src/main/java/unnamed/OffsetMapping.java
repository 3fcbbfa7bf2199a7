package unnamed;

/**
 * Maps character offsets between a text and its shown (transformed) form.
 */
public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
