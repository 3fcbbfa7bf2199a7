package unnamed;

/**
 * The scrolling container's side of bring-into-view (vertical): its viewport size (packed
 * width/height, -1 until placed), the waiting requests and the focused child's bounds, and the
 * scroll that shows them.
 */
public final class ViewportController {
    public long viewportSize = -1L;
    public final RequestQueue requestQueue = new RequestQueue();
    public final ScrollSpec spec;
    public boolean trackingFocus;
    /** The focused child's bounds in the viewport, null when none. */
    public ValueSupplier focusedBounds = () -> null;

    public ViewportController(ScrollSpec spec) {
        this.spec = spec;
    }

    /** The viewport's size as a packed float size. */
    public long containerSize() {
        return SizeUtils.toSize(viewportSize);
    }

    /** The packed offset (0, distance) by which bounds must move to show in a container of that size. */
    public long computeDestinationOffset(Bounds bounds, long containerSize, long unused) {
        float distance = spec.calculateScrollDistance(bounds.top, bounds.getHeight(), VelocityUtils.getY(containerSize));
        return VelocityUtils.pack(0f, distance);
    }

    /** True when the bounds show whole (no scroll needed); mask bit 1 takes the viewport's size. */
    public static boolean isFullyVisible(ViewportController controller, Bounds bounds, long size, long unused, int defaults) {
        long container = (defaults & 1) != 0 ? controller.containerSize() : size;
        return controller.computeDestinationOffset(bounds, container, 0L) == VelocityUtils.pack(0f, 0f);
    }

    /** The distance to scroll now: toward the focused child while tracked, else the newest request. */
    public float calculateScrollDelta(ScrollSpec scrollSpec, long unused) {
        Bounds target = trackingFocus ? (Bounds) focusedBounds.get() : null;
        TaskVector requests = requestQueue.requests;
        if (target == null && requests.size > 0) {
            target = (Bounds) ((ViewRequest) requests.content[requests.size - 1]).currentBounds.get();
        }
        return target == null ? 0f : scrollSpec.calculateScrollDistance(target.top, target.getHeight(), VelocityUtils.getY(containerSize()));
    }
}
