package unnamed;

/**
 * A filled button (Compose material3's Button): a node that runs onClick when tapped, in shape,
 * filled with containerColor, its row content drawn in contentColor inside contentPadding (dp:
 * left = start, right = end). Reruns itself as its own restart scope (see ScreenRenderer).
 */
public final class ScreenContent {
    private static final int KEY = 1380241347;

    private ScreenContent() {
    }

    public static void render(ValueSupplier onClick, ModifierChain modifier, OutlineShape shape, long containerColor, long contentColor,
            FloatBounds contentPadding, RowContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(KEY);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierChain base = modifier == null ? EmptyModifier.INSTANCE : modifier;
            ComposeWidgets.button(onClick, Equality.background(base, containerColor, shape), true, shape,
                    new ButtonPalette(containerColor, contentColor, containerColor, contentColor), null, null,
                    new PaddingValues(contentPadding.left, contentPadding.top, contentPadding.right, contentPadding.bottom),
                    new ComposableContent(content, false, KEY), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRenderer(onClick, modifier, shape, containerColor, contentColor, contentPadding, content, changed, defaults);
        }
    }
}
