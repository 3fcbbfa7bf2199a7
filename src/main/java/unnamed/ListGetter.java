/*
 * Maps an integer index to a position in a fixed list, with the kind chosen at construction. Only
 * kind 1 returns something, the key of the CategoriesListSource at that index; every other kind
 * fetches the element and returns null.
 */
package unnamed;

import java.util.List;

public final class ListGetter implements ClientFactory {
    public final int kind;
    public final List list;

    public ListGetter(int kind, List destination) {
        this.kind = kind;
        this.list = destination;
    }

    @Override
    public final Object apply(Object objA) {
        int i = this.kind;
        List list = this.list;
        switch (i) {
            case 0:
                // The argument must be a Number whose intValue is the index; an index outside the
                // list makes List.get throw IndexOutOfBoundsException.
                list.get(((Number) objA).intValue());
                return null;
            case 1:
                // The element at that index must be a CategoriesListSource, or the cast fails.
                return ((CategoriesListSource) list.get(((Number) objA).intValue())).getKey();
            case 2:
                list.get(((Number) objA).intValue());
                return null;
            case 3:
                list.get(((Number) objA).intValue());
                return null;
            case 4:
                list.get(((Number) objA).intValue());
                return null;
            case 5:
                list.get(((Number) objA).intValue());
                return null;
            case 6:
                list.get(((Number) objA).intValue());
                return null;
            case 7:
                list.get(((Number) objA).intValue());
                return null;
            case 8:
                list.get(((Number) objA).intValue());
                return null;
            case 9:
                list.get(((Number) objA).intValue());
                return null;
            default:
                list.get(((Number) objA).intValue());
                return null;
        }
    }
}
