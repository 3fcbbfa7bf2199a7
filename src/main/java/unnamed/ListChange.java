/*
 * Value pair holding a list before and after a change, compared, hashed and printed by both lists.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A change of a shown list, reported by DualDispatcher kind 0: the list before and after.
 */
public final class ListChange {
    public final List oldList;
    public final List newList;

    public ListChange(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * Two changes are equal only when both old lists and both new lists match by Objects.equals,
     * so a null list matches only null; hashCode uses the same pair.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ListChange && Objects.equals(oldList, ((ListChange) other).oldList)
                && Objects.equals(newList, ((ListChange) other).newList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(oldList, newList);
    }

    @Override
    public String toString() {
        return "ListChange(oldList=" + oldList + ", newList=" + newList + ")";
    }
}
