/*
 * Draws a clickable surface as a composable block: when the composer has to run it, it chains the
 * given modifier with surface styling and a ripple click handler. It then emits one box layout
 * node carrying that modifier and composes content inside it. Otherwise the whole group is
 * skipped. The fields hold the arguments the block was built with and are read on each run.
 */
package unnamed;

public final class ClickableSurfaceContent implements Lambda2 {
  public final ComposeModifier modifier;
  public final OutlineShape shape;
  public final long color;
  public final float elevation;
  public final BorderSpec border;
  public final Object interactionSource;
  public final boolean enabled;
  public final Action2 onClick;
  public final float shadowElevation;
  public final Function2 content;

  public ClickableSurfaceContent(ComposeModifier modifier,
      OutlineShape shape,
      long color,
      float elevation,
      BorderSpec border,
      Object interactionSource,
      boolean enabled,
      Action2 onClick,
      float shadowElevation,
      Function2 content) {
    this.modifier = modifier;
    this.shape = shape;
    this.color = color;
    this.elevation = elevation;
    this.border = border;
    this.interactionSource = interactionSource;
    this.enabled = enabled;
    this.onClick = onClick;
    this.shadowElevation = shadowElevation;
    this.content = content;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    UiComposer composer = (UiComposer) composerArg;
    int changed = ((Number) changedArg).intValue();
    // Bit 0 forces the call; bits 0-1 equal to 2 mean the inputs are unchanged.
    if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
      BoxAlignment alignment = Alignments.DEFAULT;
      EmptyModifier base = EmptyModifier.INSTANCE;
      ComposeModifier combined = this.modifier.then(base);
      // The colour actually painted is derived from color and elevation through the composer, not
      // used as given.
      long surfaceColor = SurfaceHelpers.surfaceColor(color, elevation, composer);
      Object density = composer.consume(ImageKeys.localDensity);
      // shadowElevation is in dp; the density read from the composition locals turns it into the
      // px the surface modifier takes.
      float shadowPx = ((Density) density).toPx(shadowElevation);
      ComposeModifier surface = SurfaceHelpers.surface(combined, shape, surfaceColor, border, shadowPx);
      RippleIndication ripple = RippleIndication.create(0.0F, 7, 0L, false);
      ComposeModifier clickable = Clickables.clickable(surface, interactionSource, ripple, enabled, null, onClick, 0);
      LayoutPolicy policy = BoxLayouts.measurePolicy(alignment, true);
      int keyHash = CompositionKeys.currentKeyHash(composer);
      LocalMap locals = composer.currentLocals();
      ComposeModifier materialized = ComposeNodes.materialize(composer, clickable);
      NodeConstructor constructor = UiNodeSetters.constructor;
      composer.startNode();
      // A node is created only while inserting; on a recomposition the node already at this
      // position is reused, and the setters below update it.
      if (composer.inserting) {
        composer.createNode(constructor);
      }
      else {
        composer.useNode();
      }
      ComposeNodes.set(UiNodeSetters.setMeasurePolicy, composer, policy);
      ComposeNodes.set(UiNodeSetters.setLocals, composer, locals);
      KeyHashSetter setKeyHash = UiNodeSetters.setKeyHash;
      // The key hash is written only on insertion or when the remembered value differs, so an
      // unchanged node is not rewritten.
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
        ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposeNodes.set(UiNodeSetters.setModifier, composer, materialized);
      // content is composed as the node's child before the node is ended.
      ComposeNodes.invokeAndEndNode(0, content, composer, true);
    }
    else {
      // Skipping leaves the earlier output of this group in place.
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
