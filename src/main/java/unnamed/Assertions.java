package unnamed;

/**
 * State assertions of the media parsers and the layout tree: each throws IllegalStateException
 * when the state it checks does not hold. Also holds the keyed clickable composable that
 * ComposableWrapper reruns.
 */
public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Always throws an IllegalStateException carrying message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * A keyed restartable composable: one node that runs onClick when tapped, only while
     * enabled (a disabled node shows as disabled). ComposableWrapper reruns it.
     */
    public static void check(int key, int changed, ValueSupplier onClick, Composer composer, boolean enabled) {
        Composer group = composer.startRestartGroup(key);
        group.startNode();
        if (group.inserting) {
            group.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            group.useNode();
        }
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, group, ComposeNodes.materialize(group, EmptyModifier.INSTANCE.then(new Clickables.Click(onClick, enabled))));
        group.getNode().enabled = enabled;
        group.endNode(true);
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableWrapper(key, changed, onClick, enabled);
        }
    }
}
