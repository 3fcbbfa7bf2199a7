/*
 * Serializable header with a required title and an optional caption. The bit-mask constructor
 * enforces the title, and equals, hashCode and toString cover both fields; a null caption hashes
 * to 0.
 */
package unnamed;

@SerialModel
public final class FeedCategoriesHeader {

    public static final FeedCategoriesHeaderCompanion Companion = new FeedCategoriesHeaderCompanion();

    public final String caption;

    public final String title;

    /**
     * Deserialization constructor. Bit 0 marks title as present and is required; a missing title
     * is reported through SerializationErrors.throwMissingFields. Bit 1 marks caption, which is null without it.
     */
    public FeedCategoriesHeader(int i, String str, String str2) {
        // The test is true whenever bit 0 is clear. For example, i = 2 (caption only) fails, so
        // the constructor cannot complete without a title.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(i, 1, FeedCategoriesHeaderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = str;
        if ((i & 2) == 0) {
            this.caption = null;
        } else {
            this.caption = str2;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedCategoriesHeader)) {
            return false;
        }
        FeedCategoriesHeader feedCategoriesHeader = (FeedCategoriesHeader) obj;
        if (!Equality.areEqual(this.title, feedCategoriesHeader.title)) {
            return false;
        }
        if (!Equality.areEqual(this.caption, feedCategoriesHeader.caption)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes title*31 + caption hash, or + 0 when the caption is null. title is dereferenced
        // without a null check.
        int hashCode = this.title.hashCode() * 31;
        String str = this.caption;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "FeedCategoriesHeader(title=" + this.title + ", caption=" + this.caption + ")";
    }
}
