/*
 * Holds every argument of one SurfaceContent.render call and, when invoked with a composer, makes
 * that same call again with those arguments, so a selectable surface can be drawn again without
 * its caller.
 */
package unnamed;

public final class SelectableSurfaceRestart implements Lambda2 {
  public final SurfaceContent renderer;
  public final boolean selected;
  public final Action2 onClick;
  public final ComposeModifier modifier;
  public final Object style;
  public final boolean enabled;
  public final OutlineShape shape;
  public final long color;
  public final float elevation;
  public final Function2 content;
  /**
   * The defaults mask that invoke passes to render after ChangedFlags.update.
   */
  public final int defaultFlags;

  public SelectableSurfaceRestart(SurfaceContent renderer, boolean selected, Action2 onClick, ComposeModifier modifier, Object style, boolean enabled, OutlineShape shape, long color, float elevation, Function2 content, int changed, int defaultFlags) {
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
    // The first argument must be a UiComposer; any other type throws ClassCastException here,
    // before anything is drawn.
    UiComposer composer = (UiComposer) composerArg;
    // The fixed constant and defaultFlags both go through ChangedFlags.update on every call
    // before rendering.
    int flags = ChangedFlags.update(100663345);
    int defaults = ChangedFlags.update(this.defaultFlags);
    // The composer is the one handed to invoke, not one kept from the first call.
    this.renderer.render(selected, onClick, modifier, style, enabled, shape, color, elevation, content, composer, flags, defaults);
    return UnitValue.INSTANCE;
  }
}
