package unnamed;

/**
 * Applies a composition to a host view's root node (Compose's UiApplier): the composition's
 * emitted tree stands as root's one child.
 */
public final class RootWrapper {
    private final ComposeNode root;

    public RootWrapper(ComposeNode root) {
        this.root = root;
    }

    /** Puts tree under root in place of what was there. */
    public void attach(ComposeNode tree) {
        if (root.children.size() == 1 && root.children.get(0) == tree) {
            return;
        }
        root.children.clear();
        root.children.add(tree);
        tree.parent = root;
    }
}
