package unnamed;

/**
 * Composable that emits one node showing only an enabled flag (a disabled node prints as
 * disabled); FlagSetter reruns it.
 */
public final class EnabledMarker {
    private EnabledMarker() {
    }

    public static void render(int changed, Composer composer, boolean enabled) {
        Composer group = composer.startRestartGroup(-1436372183);
        group.startNode();
        if (group.inserting) {
            group.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            group.useNode();
        }
        group.getNode().enabled = enabled;
        group.endNode(true);
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagSetter(0, enabled);
        }
    }
}
