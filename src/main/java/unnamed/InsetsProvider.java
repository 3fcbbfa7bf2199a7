package unnamed;

/**
 * Space that a window, bar or padding takes at each side, in px (Compose's WindowInsets). An
 * implementation gives either the get* or the calculate*Padding methods; each set falls back on
 * the other.
 */
public interface InsetsProvider {
    default int getTop(Density density) {
        return calculateTopPadding(density);
    }

    default int getLeft(Density density, Constraints2 layoutDirection) {
        return calculateLeftPadding(density, layoutDirection);
    }

    default int getBottom(Density density) {
        return calculateBottomPadding(density);
    }

    default int getRight(Density density, Constraints2 layoutDirection) {
        return calculateRightPadding(density, layoutDirection);
    }

    default int calculateTopPadding(Density density) {
        return getTop(density);
    }

    default int calculateLeftPadding(Density density, Constraints2 layoutDirection) {
        return getLeft(density, layoutDirection);
    }

    default int calculateBottomPadding(Density density) {
        return getBottom(density);
    }

    default int calculateRightPadding(Density density, Constraints2 layoutDirection) {
        return getRight(density, layoutDirection);
    }
}
