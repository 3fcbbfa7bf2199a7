package unnamed;

/** Told by a LayoutHost about its layout (set with LayoutHost.setListener). */
public interface LayoutListener {
}
