package unnamed;

/**
 * A feed entry shown as a row of categories. getKind() is its feed item kind; key() (getKey()) is
 * the lazy-list key of its row, made of the kind and the entry's content hash.
 */
public interface CategoriesListSource extends FeedItem {
    String getKind();

    @Override
    default String key() {
        return getKind() + ":" + hashCode();
    }

    default Object getKey() {
        return key();
    }
}
