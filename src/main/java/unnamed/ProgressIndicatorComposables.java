/*
 * Composes a pull indicator from the theme's colors and fixed defaults: shape, an 80-unit distance
 * and an elevation of 3. indicator fills in the default colors and distance, wraps the content in
 * a remembered lambda and calls indicatorBox. indicatorBox sizes a 40-unit box, attaches a draw
 * block, a graphics layer and a background, then emits a centered box node that runs the content.
 * Both methods pack per-parameter change flags into three-bit slots of an int and register a
 * restart block that calls them again with the same arguments.
 */
package unnamed;

public final class ProgressIndicatorComposables {
   public static final ProgressIndicatorComposables INSTANCE = new ProgressIndicatorComposables();
   public static final RoundedOutlineShape SHAPE;
   public static final float POSITIONAL_THRESHOLD;
   public static final float MAX_DISTANCE;
   public static final float ELEVATION;

   static {
      SHAPE = RoundedOutlineShapes.DEFAULT;
      POSITIONAL_THRESHOLD = 80.0F;
      MAX_DISTANCE = 80.0F;
      ELEVATION = 3.0F;
   }

   public final void indicator(Animator2 state, boolean refreshing, ComposeModifier modifier, long containerColor, long color, float maxDistance, Composer composer, int changed) {
      composer.startRestartGroup(-1076870256);
      // The three slots at 0x12400 mark the two colors and maxDistance as unchanged, because their
      // values come from defaults instead of a comparison.
      int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(refreshing) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | 0x12400;
      // The masked value differs from 0x92492 when any parameter slot is not in the unchanged
      // pattern, so the body runs unless every parameter is known to be the same.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         composer.startDefaults();
         // Both branches clear bits 10 through 18, so only the flags of state, refreshing and
         // modifier reach indicatorBox.
         int defaultsDirty;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            defaultsDirty = dirty & ~0x7fc00;
         } else {
            // On a first pass, or when defaults are invalid, both colors are read from the theme
            // local and maxDistance is set to 80.
            CompositionLocalKey colorsLocal = ThemeColorLocals.LOCAL_THEME_COLORS;
            containerColor = ((ThemeColors)composer.consume(colorsLocal)).containerColor;
            color = ((ThemeColors)composer.consume(colorsLocal)).contentColor;
            defaultsDirty = dirty & ~0x7fc00;
            maxDistance = MAX_DISTANCE;
         }

         composer.endDefaults();
         // The flags forward the first three parameter slots and set the content (0xc00000) and
         // receiver (0x6000000) slots to non-zero, so indicatorBox skips its own checks for those
         // two.
         this.indicatorBox(state, refreshing, modifier, maxDistance, null, containerColor, 0.0F, ComposableLambdas.remember(298232649, new IndicatorContent(refreshing, color, state), composer), composer, defaultsDirty & 0x380 | (defaultsDirty & 0xe | 0xc00000 | defaultsDirty & 0x70) | 0x6000000);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IndicatorRecompose(this, state, refreshing, modifier, containerColor, color, maxDistance, changed);
      }

   }

   /**
    * For each slot that the caller left at zero, the composer is asked whether that argument
    * changed; a non-zero slot is used as passed.
    */
   public final void indicatorBox(Animator2 state, boolean refreshing, ComposeModifier modifier, float maxDistance, OutlineShape shape, long containerColor, float elevation, ComposableContent content, Composer composer, int changed) {
      composer.startRestartGroup(-1341144489);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(state) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(refreshing) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(maxDistance) ? 2048 : 1024;
      }

      // The shape slot, like the elevation slot further down, gets the unchanged bit without a
      // check, because both values come from defaults.
      if ((changed & 0x6000) == 0) {
         dirty |= 0x2000;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(containerColor) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         dirty |= 0x80000;
      }

      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
      }

      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changed(this) ? 67108864 : 33554432;
      }

      OutlineShape usedShape;
      if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
         composer.startDefaults();
         OutlineShape resolvedShape;
         int defaultsDirty;
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            // Clearing 0x38e000 removes the shape and elevation slots from the flags used below.
            defaultsDirty = dirty & ~0x38e000;
            resolvedShape = shape;
         } else {
            defaultsDirty = dirty & ~0x38e000;
            resolvedShape = SHAPE;
            elevation = ELEVATION;
         }

         composer.endDefaults();
         ComposeModifier sized = SizeModifiers.size(modifier, 40.0F);
         // Each rememberedValue call reads the next stored slot, so the calls must keep this
         // order; EMPTY means the slot is new, and the draw block is created once and then reused.
         Object drawBlock = composer.rememberedValue();
         Object empty = ComposerConstants.EMPTY;
         if (drawBlock == empty) {
            drawBlock = new SimpleLambda(25);
            composer.updateRememberedValue(drawBlock);
         }

         ComposeModifier drawn = LayerModifiers.drawWithContent(sized, (DrawBlock)drawBlock);
         // The non-short-circuit | runs every composer.changed call on every pass, which keeps the
         // slot sequence stable. A maxDistance slot reading 2048 counts as changed.
         boolean invalid = (defaultsDirty & 0x70) == 32 | (defaultsDirty & 0xe) == 4
               | ((defaultsDirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(maxDistance) || (defaultsDirty & 0xc00) == 2048) | composer.changed(elevation) | composer.changed(resolvedShape);
         Object layerBlock = composer.rememberedValue();
         // The layer block is rebuilt when state, refreshing, maxDistance, elevation or shape
         // changed; otherwise the remembered one is reused.
         if (!invalid && layerBlock != empty) {
            usedShape = resolvedShape;
         } else {
            usedShape = resolvedShape;
            IndicatorLayer layer = new IndicatorLayer(state, refreshing, maxDistance, elevation, usedShape);
            composer.updateRememberedValue(layer);
            layerBlock = layer;
         }

         ComposeModifier background = Equality.background(LayerModifiers.graphicsLayer(drawn, (LayerBlock)layerBlock), containerColor, usedShape);
         BoxAlignment alignment = Alignments.CENTER;
         // The content flags are moved down twice to reach slot 1 of the content call. For
         // example, content bits 0xc00000 become 0xc00 here and 0x30 after the later shift, so the
         // flags passed are 0x36.
         int contentChanged = defaultsDirty >> 12 & 0x1c00 | 0x30;
         LayoutPolicy policy = BoxLayouts.measurePolicy(alignment, false);
         int keyHash = CompositionKeys.currentKeyHash(composer);
         LocalMap locals = composer.currentLocalMap();
         ComposeModifier materialized = ComposeNodes.materialize(composer, background);
         NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
         // Emit the centered box node that hosts the content
         composer.startReusableNode();
         // While inserting, a new node is made from the factory; otherwise the existing node is
         // reused.
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         ComposeNodes.set(UiNodeSetters.SET_MEASURE_POLICY, composer, policy);
         ComposeNodes.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
         KeyHashSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
         // The key hash is written only on insert or when it differs from the remembered value.
         if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
         Integer contentFlags = contentChanged >> 6 & 0x70 | 6;
         content.invoke(BoxScopes.INSTANCE, composer, contentFlags);
         composer.endNode(true);
      } else {
         composer.skipToGroupEnd();
         // A skipped pass keeps the passed shape, so the restart block receives the same argument.
         usedShape = shape;
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IndicatorBoxRecompose(this, state, refreshing, modifier, maxDistance, usedShape, containerColor, elevation, content, changed);
      }

   }
}
