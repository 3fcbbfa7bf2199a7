package unnamed;

/** Copy the developer contact entry at index (of the shown details' entries) to the clipboard. */
public final class CopyAction implements DeveloperAction {
    public final int index;

    public CopyAction(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CopyAction && ((CopyAction) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
