package unnamed;

/** A selectable surface composable (material's Surface(selected, onClick, ...)) that a restart lambda reruns. */
public interface SurfaceContent {
    void render(boolean selected, Action2 onClick, ComposeModifier modifier, Object style, boolean enabled, OutlineShape shape, long color,
            float elevation, Function2 content, UiComposer composer, int changed, int defaults);
}
