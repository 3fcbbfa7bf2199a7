package unnamed;

/** How a LayoutHost measures and places its children (LayoutHost.getLayout). */
public interface LayoutSpec {
}
