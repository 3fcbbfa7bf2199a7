package unnamed;

/** The callbacks a LayoutHost runs around measuring and placing (LayoutHost.getCallbacks). */
public interface LayoutCallbacks {
}
