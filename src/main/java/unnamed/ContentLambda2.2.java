package unnamed;

/**
 * Stores its arguments at construction and forwards them to renderer.render on every invocation.
 */
public final class ContentLambda2 implements Lambda2 {
  public final SurfaceContent renderer;
  public final boolean selected;
  public final Action2 onClick;
  public final ComposeModifier modifier;
  public final StyleSet style;
  public final boolean enabled;
  public final SurfaceShape shape;
  public final long color;
  public final float elevation;
  public final ContentBlock content;
  public final int defaultFlags;

  public ContentLambda2(SurfaceContent renderer, boolean selected, Action2 onClick, ComposeModifier modifier, StyleSet style, boolean enabled, SurfaceShape shape, long color, float elevation, ContentBlock content, int changed, int defaultFlags) {
    this.renderer = renderer;
    this.selected = selected;
    this.onClick = onClick;
    this.modifier = modifier;
    this.style = style;
    this.enabled = enabled;
    this.shape = shape;
    this.color = color;
    this.elevation = elevation;
    this.content = content;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    UiComposer composer = (UiComposer) composerArg;
    // The fixed constant and defaultFlags both go through FlagUtils.updateChanged on every call
    // before rendering.
    int flags = FlagUtils.updateChanged(100663345);
    int defaults = FlagUtils.updateChanged(this.defaultFlags);
    // Argument order must match the parameter order of render. Several neighbouring parameters
    // share a type, so a swap still compiles.
    this.renderer.render(selected, onClick, modifier, style, enabled, shape, color, elevation, content, composer, flags, defaults);
    return UnitValue.INSTANCE;
  }
}
