package unnamed;

/**
 * A paged list as the UI sees it: holder.value is its current PagingState.
 */
public final class PagedData {
    public final ValueWrapper holder = new ValueWrapper();
}
