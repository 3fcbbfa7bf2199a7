package unnamed;

/**
 * FeedHorizontalCategoriesList's companion: gives its serializer.
 */
public final class FeedHorizontalCategoriesListCompanion {
    public final KSerializer serializer() {
        return FeedHorizontalCategoriesListSerializer.INSTANCE;
    }
}
