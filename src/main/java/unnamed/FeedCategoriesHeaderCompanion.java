package unnamed;

/**
 * FeedCategoriesHeader's companion: gives its serializer.
 */
public final class FeedCategoriesHeaderCompanion {
    public final KSerializer serializer() {
        return FeedCategoriesHeaderSerializer.INSTANCE;
    }
}
