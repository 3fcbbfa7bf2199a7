package unnamed;

/**
 * The adapter used when a WebView's settings cannot be converted: apply() does nothing.
 */
public final class NoOpBoundaryAdapter extends BoundaryAdapter {
    public NoOpBoundaryAdapter(Object boundary) {
        super(boundary);
    }

    @Override
    public void apply() {
    }
}
