package unnamed;

@c87
public final class FeedCategoriesHeader {

    public static final FeedCategoriesHeaderCompanion Companion = new FeedCategoriesHeaderCompanion();

    public final String caption;

    public final String title;

    /**
     * Deserialization constructor. Bit 0 marks title as present and is required; a missing title
     * is reported through fg4.C. Bit 1 marks caption, which is null without it.
     */
    public FeedCategoriesHeader(int i, String str, String str2) {
        if (1 != (i & 1)) {
            fg4.C(i, 1, FeedCategoriesHeaderSerializer.INSTANCE.e());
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
        if (!nb4.k(this.title, feedCategoriesHeader.title)) {
            return false;
        }
        if (!nb4.k(this.caption, feedCategoriesHeader.caption)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null caption adds 0 to the hash.
        int hashCode = this.title.hashCode() * 31;
        String str = this.caption;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return fs1.m("FeedCategoriesHeader(title=", this.title, ", caption=", this.caption, ")");
    }
}
