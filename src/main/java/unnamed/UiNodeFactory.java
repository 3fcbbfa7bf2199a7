package unnamed;

/**
 * The emitted UI node's companion (Compose's ComposeUiNode.Companion): callers null-check it
 * before they read UiNodeSetters.constructor and the node setters.
 */
public final class UiNodeFactory {
    public static final UiNodeFactory companion = new UiNodeFactory();

    private UiNodeFactory() {
    }
}
