package unnamed;

/**
 * Composable body that emits one box node. The node gets a surface background, a border, a shadow
 * and a click handler, and the captured content is placed inside it.
 */
public final class ContentLambda implements Lambda2 {
  public final ComposeModifier modifier;
  public final SurfaceShape shape;
  public final long color;
  public final float elevation;
  public final BorderSpec border;
  public final InteractionState interactionSource;
  public final boolean enabled;
  public final Action2 onClick;
  public final float shadowElevation;
  public final ContentBlock content;

  public ContentLambda(ComposeModifier modifier,
      SurfaceShape shape,
      long color,
      float elevation,
      BorderSpec border,
      InteractionState interactionSource,
      boolean enabled,
      Action2 onClick,
      float shadowElevation,
      ContentBlock content) {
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
      AlignmentValue alignment = Alignments.DEFAULT;
      BaseModifier base = BaseModifier.INSTANCE;
      ComposeModifier combined = this.modifier.then(base);
      // The drawn colour comes from both the colour and the elevation, not from the colour alone.
      long surfaceColor = SurfaceHelpers.surfaceColor(color, elevation, composer);
      Object density = composer.consume(ImageKeys.localDensity);
      // shadowElevation is converted to pixels with the density current at composition time.
      float shadowPx = ((PixelDensity) density).toPx(shadowElevation);
      ComposeModifier surface = SurfaceHelpers.surface(combined, shape, surfaceColor, border, shadowPx);
      RippleIndication ripple = Ripples.create(0.0F, 7, 0L, false);
      ComposeModifier clickable = ModifierHelpers.decorate(
          androidx.compose.foundation.c.b(surface, interactionSource, ripple, enabled, null, onClick, 24));
      LayoutPolicy policy = BoxHelpers.measurePolicy(SharedKeys.alignment, true);
      int keyHash = ComposeHelpers.currentKeyHash(composer);
      LocalsMap locals = composer.currentLocals();
      ComposeModifier materialized = DispatcherCache.materialize(composer, clickable);
      NodeConstructor constructor = UiNodeSetters.constructor;
      composer.startNode();
      // A new node is built only while inserting. On recomposition the existing node is reused and
      // only its properties are set.
      if (composer.inserting) {
        composer.createNode(constructor);
      }
      else {
        composer.useNode();
      }
      DispatcherCache.set(UiNodeSetters.setMeasurePolicy, composer, policy);
      DispatcherCache.set(UiNodeSetters.setLocals, composer, locals);
      NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
      // The key hash is written on insert, or when the remembered value differs. Otherwise the
      // write is skipped.
      if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
        KtHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      DispatcherCache.set(UiNodeSetters.setModifier, composer, materialized);
      // Content is emitted after all node properties are set, so the children attach to this node.
      Helpers.emitContent(0, content, composer, true);
    }
    else {
      // Inputs are unchanged and the call is not forced, so this whole group is skipped.
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }
}
