/*
 * Serializable feed entry holding a list of categories, an optional header, and a kind string that
 * defaults to "horizontalCategoriesList". The bit-mask constructor fills it from decoded values,
 * and childSerializers supplies a lazily created serializer for the items list only. kind is
 * exposed through getKind. Equality and hashing cover kind, header and items in that order.
 */
package unnamed;

import java.util.List;

@SerialModel
public final class FeedHorizontalCategoriesList implements CategoriesListSource {

    public static final FeedHorizontalCategoriesListCompanion Companion = new FeedHorizontalCategoriesListCompanion();

    /**
     * The slots follow the constructor order kind, header, items; only the List in slot 2 needs an
     * extra serializer, and it is created on first use.
     */
    public static final LazyValue[] childSerializers = {null, null, LazyFactory.create(LazyMode.PUBLICATION, new FeedSerializerFactory(3))};

    public final FeedCategoriesHeader header;

    public final String kind;

    public final List items;

    /**
     * Deserialization constructor. Bit 2 marks items and is required; a missing items is reported
     * through SerializationErrors.throwMissingFields. Without bit 0, kind is
     * "horizontalCategoriesList". Without bit 1, header is null.
     */
    public FeedHorizontalCategoriesList(int i, String str, FeedCategoriesHeader feedCategoriesHeader, List list) {
        // The test is true whenever bit 2 is clear. For example, i = 3 (kind and header only)
        // fails, while i = 4 succeeds with the default kind and a null header.
        if (4 != (i & 4)) {
            SerializationErrors.throwMissingFields(i, 4, FeedHorizontalCategoriesListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.kind = "horizontalCategoriesList";
        } else {
            this.kind = str;
        }
        if ((i & 2) == 0) {
            this.header = null;
        } else {
            this.header = feedCategoriesHeader;
        }
        this.items = list;
    }

    @Override
    public final String getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedHorizontalCategoriesList)) {
            return false;
        }
        FeedHorizontalCategoriesList feedHorizontalCategoriesList = (FeedHorizontalCategoriesList) obj;
        if (!Equality.areEqual(this.kind, feedHorizontalCategoriesList.kind)) {
            return false;
        }
        if (!Equality.areEqual(this.header, feedHorizontalCategoriesList.header)) {
            return false;
        }
        if (!Equality.areEqual(this.items, feedHorizontalCategoriesList.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (kind*31 + header hash, or 0 when null)*31 + items hash. kind and items are
        // dereferenced without null checks.
        int hashCode = this.kind.hashCode() * 31;
        FeedCategoriesHeader feedCategoriesHeader = this.header;
        return this.items.hashCode() + ((hashCode + (feedCategoriesHeader == null ? 0 : feedCategoriesHeader.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "FeedHorizontalCategoriesList(kind=" + this.kind + ", header=" + this.header + ", items=" + this.items + ")";
    }
}
