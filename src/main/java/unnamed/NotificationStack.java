/*
 * Builds the composable UI for a stacked notification preview and for a prompt dialog.
 * showNotificationList remembers three sample notifications, a stack order and an animating flag,
 * and draws each card through drawNotification. drawNotification looks up per-slot offsets,
 * rotation, scale and blur in the shared lists and springs toward them, using showLauncherIcons
 * for the card icon. showRatingPrompt keeps two saveable states, remembers two result launchers
 * and two keyed effects, and while visible calls showDialogContent with remembered dismiss and
 * confirm actions. Each function compares its inputs, then skips or emits, then registers a
 * restart lambda.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import com.welbelor.marketplace.app.R;

import java.util.List;

public abstract class NotificationStack {
    /**
     * Shape shared by every card's shadows, clip and border, so all of them follow the same
     * 26-unit rounding.
     */
    public static final CornerShape cornerRadius = CornerShapes.rounded(26.0F);
    /**
     * Width given to the list container in showNotificationList.
     */
    public static final float cardWidth = 324.0F;
    /**
     * Applied as padding on the list container in showNotificationList.
     */
    public static final float cardSpacing = 6.0F;

    /**
     * The five lists below are indexed by stack slot, and drawNotification treats slot 0 as the
     * front card; each holds three entries, so a slot outside 0..2 makes get throw.
     */
    public static final List<Float> rotations = ListUtils.listOf(new Float[]{-8.0F, 0.0F, 8.0F});
    /**
     * Vertical offsets grow toward the back, so deeper cards show lower down: 40, 85, 135.
     */
    public static final List<DpValue> yOffsets = ListUtils.listOf(new DpValue[]{new DpValue(40.0F), new DpValue(85.0F), new DpValue(135.0F)});
    public static final List<DpValue> xOffsets = ListUtils.listOf(new DpValue[]{new DpValue(-6.0F), new DpValue(0.0F), new DpValue(-5.0F)});
    /**
     * Scale shrinks by 0.06 per slot toward the back.
     */
    public static final List<Float> scales = ListUtils.listOf(new Float[]{1.0F, 0.94F, 0.88F});
    /**
     * Slot 0 has radius 0, which drawNotification treats as no blur modifier at all.
     */
    public static final List<DpValue> blurRadii = ListUtils.listOf(new DpValue[]{new DpValue(0.0F), new DpValue(1.0F), new DpValue(3.0F)});

    /**
     * Draws a 50-unit icon tile clipped with corners rounded to 18. It is a centered box whose two
     * children, the launcher background and foreground drawables, both fill it with FIT scaling;
     * the foreground is emitted second so it sits on top.
     */
    public static final void showLauncherIcons(int changed, UiComposer composer) {
        composer.startRestartGroup(-313849720);
        // With no parameters to compare, the skip decision rests only on bit 1 of changed and on
        // whether changed is nonzero.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            UiModifier modifier = LayerModifiers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 50.0F), CornerShapes.rounded(18.0F));
            LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposeNodes.materialize(composer, modifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            // Node emission used throughout this class: start a reusable node, create it on first
            // insertion or reuse the existing one, then set policy, locals, key hash and modifier
            // before emitting children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(UiNodeSetters.SET_POLICY, composer, policy);
            ComposeNodes.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeNodes.applyHashBlock(composer, UiNodeSetters.HASH_BLOCK);
            ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            ImagePainter backgroundPainter = Images.painterResource(R.drawable.ic_launcher_background, 0, composer);
            FillModifier fill = SizeModifiers.FILL;
            Object imageScale = Images.FIT;
            Images.image(backgroundPainter, null, fill, null, imageScale, 0.0F, null, composer, 25016, 104);
            Images.image(Images.painterResource(R.drawable.ic_launcher_foreground, 0, composer), null, fill, null, imageScale, 0.0F, null, composer, 25016, 104);
            // Closes the box node opened above; every startReusableNode needs a matching close or
            // later groups land in the wrong place.
            composer.endGroup(true);
        } else {
            // Nothing to redo, so the previously emitted content is kept as is.
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that lets the composer re-run this function alone with
        // the same changed value.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaDispatcher(changed, 29);
        }
    }

    /**
     * Draws one card at stack slot index. Base values come from that slot's entries in the shared
     * lists. Animating lifts the front card by 30, lowers back cards by 30 and tilts the front by
     * a further -3 degrees, and springs move every value. For example, index 0 while animating
     * gets y 40-30=10, rotation -11 and z-index 11; index 2 while animating gets y 165, rotation
     * 8, scale 0.88, blur 3 and z-index 8.
     */
    public static final void drawNotification(NotificationContent notificationContent, int index, boolean animating, UiComposer composer, int changed) {
        composer.startRestartGroup(1456958679);
        // Each parameter gets a two-bit field ORed onto the caller's bits: 4, 32 and 256 mean
        // changed, 2, 16 and 128 unchanged.
        int dirty = changed | (composer.changedObject(notificationContent) ? 4 : 2) | (composer.changedInt(index) ? 32 : 16) | (composer.changedBoolean(animating) ? 256 : 128);
        // Masking with 0x93 keeps bit 1 and the low bit of each field. The result equals 146
        // (2+16+128) only when bit 1 is clear and all three fields carry their unchanged bit, the
        // one case passed as not needing work.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LocalKey paletteKey = ThemeLocals.PALETTE;
            AppPalette palette = (AppPalette) composer.readLocal(paletteKey);
            long overlay = palette.overlay;
            // The overlay keeps its color but drops to 60% of its own alpha; for example, alpha
            // 0.5 becomes 0.3.
            long overlayColor = ColorValue.withAlpha(ColorValue.alpha(overlay) * 0.6F, overlay);
            boolean front = true;
            // Only slot 0 counts as the front card; every other slot is treated as a back card.
            if (index != 0) {
                front = false;
            }
            float frontShift = front && animating ? -30.0F : 0.0F;
            float backShift = !front && animating ? 30.0F : 0.0F;
            // Two springs built with identical arguments, one for float animations and one for dp
            // animations.
            SpringSpec floatSpring = StateHelpers.spring(0.8F, 300.0F, null, 4);
            SpringSpec dpSpring = StateHelpers.spring(0.8F, 300.0F, null, 4);
            AnimatedState offsetX = Animations.animateDp(((DpValue) xOffsets.get(index)).value, dpSpring, "notificationX", composer, 432, 8);
            // Only one of frontShift and backShift can be nonzero, so the target is the slot
            // offset plus at most one 30-unit shift.
            AnimatedState offsetY = Animations.animateDp(((DpValue) yOffsets.get(index)).value + frontShift + backShift, dpSpring, "notificationY", composer, 432, 8);
            AnimatedState rotation = Animations.animateFloat(((Number) rotations.get(index)).floatValue() + (front && animating ? -3.0F : 0.0F), floatSpring,
                    "notificationRotation", composer, 3120, 20);
            AnimatedState scale = Animations.animateFloat(((Number) scales.get(index)).floatValue(), floatSpring, "notificationScale", composer, 3120, 20);
            // Blur is animated as well, so a card moving forward loses its blur gradually instead
            // of snapping.
            AnimatedState blur = Animations.animateDp(((DpValue) blurRadii.get(index)).value, dpSpring, "notificationBlur", composer, 432, 8);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier filled = SizeModifiers.fillFraction(empty, 1.0F);
            // Bitwise | runs both comparisons on every pass instead of stopping at the first true
            // one, so the composer sees the same sequence of calls each time.
            boolean offsetChanged = composer.changedObject(offsetX) | composer.changedObject(offsetY);
            // rememberedValue reads remembered slots in call order, so these reads must stay in
            // the same order on every pass; EMPTY marks a slot never filled.
            Object offsetBlock = composer.rememberedValue();
            Object emptyMarker = CompositionKeys.EMPTY;
            if (offsetChanged || offsetBlock == emptyMarker) {
                // Rebuilt only on first composition or when either position state object changes.
                // The last argument differs between the two uses: 0 here for the offset, 1 below
                // for the graphics layer.
                offsetBlock = new LayerBlock(offsetX, offsetY, 0);
                composer.updateRememberedValue(offsetBlock);
            }
            UiModifier offsetModifier = LayerModifiers.offset(filled, (Emitter) offsetBlock);
            // Same remember pattern for the rotation and scale states feeding the graphics layer.
            boolean layerChanged = composer.changedObject(rotation) | composer.changedObject(scale);
            Object layerBlock = composer.rememberedValue();
            if (layerChanged || layerBlock == emptyMarker) {
                layerBlock = new LayerBlock(rotation, scale, 1);
                composer.updateRememberedValue(layerBlock);
            }
            // Cards further back sit lower in z-order; blur only applies when the radius is positive
            UiModifier layered = LayerModifiers.zIndex(LayerModifiers.graphicsLayer(offsetModifier, (Emitter) layerBlock)
                    .then(Float.compare(((DpValue) blur.getValue()).value, 0.0F) > 0 ? LayerModifiers.blur(((DpValue) blur.getValue()).value) : empty),
                    10 - index + (front && animating ? 1.0F : 0.0F));
            // Two shadows are stacked on the layered card, a wider one at 28 with 8% alpha and a
            // tighter one at 14 with 5%, and the result is clipped to the card shape.
            long shadowBase = ColorValue.SHADOW_BASE;
            long outerAmbient = ColorValue.withAlpha(0.08F, shadowBase);
            long outerSpot = ColorValue.withAlpha(0.08F, shadowBase);
            CornerShape shape = cornerRadius;
            UiModifier shadowed = LayerModifiers.clip(LayerModifiers.shadow(LayerModifiers.shadow(layered, 28.0F, shape, outerAmbient, outerSpot, 4), 14.0F, shape,
                    ColorValue.withAlpha(0.05F, shadowBase), ColorValue.withAlpha(0.05F, shadowBase), 4), shape);
            // The overlay color is painted over the surface color, so the card shows the surface
            // tinted by the reduced overlay.
            long surface = palette.surface;
            OutlineShape rectShape = Equality.RECTANGLE_SHAPE;
            UiModifier backgroundModifier = Equality.background(Equality.background(shadowed, surface, rectShape), overlayColor, rectShape);
            // The border is a 1-unit, two-stop gradient from 12% to 3% alpha of the highlight
            // base, following the card shape.
            ColorValue[] borderColors = new ColorValue[2];
            long highlightBase = ColorValue.HIGHLIGHT_BASE;
            long topBorderColor = ColorValue.withAlpha(0.12F, highlightBase);
            borderColors[0] = new ColorValue(topBorderColor);
            long bottomBorderColor = ColorValue.withAlpha(0.03F, highlightBase);
            borderColors[1] = new ColorValue(bottomBorderColor);
            List colors = ListUtils.listOf(borderColors);
            // Padding comes after background and border, so text and icon sit inset inside them.
            UiModifier cardModifier = PaddingModifiers.padding(LayerModifiers.border(backgroundModifier, 1.0F, new GradientBrush(colors, null, 0L, 9187343241974906880L), shape),
                    14.0F, 12.0F);
            // Card tree: a centered box holding a row of icon tile, 12-unit spacer and weighted
            // column. The column stacks a title row (title, 8-unit spacer, time) above the
            // message, spaced by 4.
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap cardLocals = composer.currentLocals();
            UiModifier cardMaterialized = ComposeNodes.materialize(composer, cardModifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setPolicy = UiNodeSetters.SET_POLICY;
            ComposeNodes.set(setPolicy, composer, boxPolicy);
            Setter setLocals = UiNodeSetters.SET_LOCALS;
            ComposeNodes.set(setLocals, composer, cardLocals);
            Integer cardHashValue = cardHash;
            Setter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            ComposeNodes.set(setKeyHash, composer, cardHashValue);
            Setter hashBlock = UiNodeSetters.HASH_BLOCK;
            ComposeNodes.applyHashBlock(composer, hashBlock);
            Setter setModifier = UiNodeSetters.SET_MODIFIER;
            ComposeNodes.set(setModifier, composer, cardMaterialized);
            BoxAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // This arrangement object is shared by the outer row and the title row.
            Object start = new ArrangementSpec(1);
            LayoutPolicy rowPolicy = BoxLayouts.rowPolicy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            UiModifier rowMaterialized = ComposeNodes.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, rowPolicy);
            ComposeNodes.set(setLocals, composer, rowLocals);
            // Child nodes set the key hash through applyHash instead of the separate set and
            // hash-block calls used for the outer box.
            ComposeNodes.applyHash(rowHash, composer, setKeyHash, composer, hashBlock);
            ComposeNodes.set(setModifier, composer, rowMaterialized);
            showLauncherIcons(0, composer);
            ServiceLocator.Spacer(composer, SizeModifiers.width(empty, 12.0F));
            SpacedArrangement spacing = new SpacedArrangement(4.0F, true, new ArrangementAlign(11));
            // Weight 1 lets the text column take whatever width is left after the icon and spacer.
            UiModifier columnModifier = SizeModifiers.weight(empty, 1.0F);
            LayoutPolicy columnPolicy = BoxLayouts.columnPolicy(spacing, Alignments.START, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ComposeNodes.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, columnLocals);
            ComposeNodes.applyHash(columnHash, composer, setKeyHash, composer, hashBlock);
            ComposeNodes.set(setModifier, composer, columnMaterialized);
            LayoutPolicy titleRowPolicy = BoxLayouts.rowPolicy(start, centerVertically, composer, 48);
            int titleRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleRowLocals = composer.currentLocals();
            UiModifier titleRowMaterialized = ComposeNodes.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setPolicy, composer, titleRowPolicy);
            ComposeNodes.set(setLocals, composer, titleRowLocals);
            ComposeNodes.applyHash(titleRowHash, composer, setKeyHash, composer, hashBlock);
            ComposeNodes.set(setModifier, composer, titleRowMaterialized);
            String title = notificationContent.getTitle();
            LocalKey typographyKey = TypographyLocals.TYPOGRAPHY;
            // Title style copies the typography's title style with sizes of 16 and 20 sp and
            // semi-bold weight.
            TextStyleSpec titleTextStyle = TextStyleSpec.copy(((TextStyles) composer.readLocal(typographyKey)).titleStyle, 0L, TextStyleSpec.sp(16), FontWeights.SEMI_BOLD, null, 0L,
                    TextStyleSpec.sp(20), null, 16646137);
            long titleColor = ((AppColors) composer.readLocal(ColorLocals.COLORS)).titleColor;
            // Weight 1 on the title makes it absorb the spare width, which keeps the time text at
            // the row's end.
            Text.show(title, SizeModifiers.weight(empty, 1.0F), titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleTextStyle, composer, 0, 24960, 110584);
            ServiceLocator.Spacer(composer, SizeModifiers.width(empty, 8.0F));
            String time = notificationContent.getTime();
            TextStyleSpec timeTextStyle = ((TextStyles) composer.readLocal(typographyKey)).timeStyle;
            Text.show(time, null, ((AppPalette) composer.readLocal(paletteKey)).content, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, timeTextStyle, composer, 0, 24576,
                    114682);
            // Closes only the title row, so the message below becomes the column's next child.
            composer.endGroup(true);
            String message = notificationContent.getMessage();
            // Message style copies the body style with sizes of 15 and 19 sp and normal weight.
            TextStyleSpec messageTextStyle = TextStyleSpec.copy(((TextStyles) composer.readLocal(typographyKey)).bodyStyle, 0L, TextStyleSpec.sp(15), FontWeights.NORMAL, null, 0L,
                    TextStyleSpec.sp(19), null, 16646137);
            Text.show(message, null, ((AppPalette) composer.readLocal(paletteKey)).content, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, messageTextStyle, composer, 0, 24960,
                    110586);
            // Closes the three nodes still open, the column, the row and the card box, in one
            // call.
            ComposeNodes.endNodes(composer, true, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all three arguments plus the caller's original changed,
            // not the computed dirty.
            scope.updateBlock = new NotificationRestart(notificationContent, index, animating, changed);
        }
    }

    /**
     * Shows three sample notifications stacked in a container cardWidth wide, padded by
     * cardSpacing and 220 high, with cards anchored top center. The stack order and animating flag
     * are remembered mutable states. An effect keyed on the unit value receives both states.
     */
    public static final void showNotificationList(int changed, UiComposer composer) {
        composer.startRestartGroup(-1982710630);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Four remembered slots are read in a fixed order (notifications, order, animating,
            // effect), and each is created only on first composition.
            Object notificationsValue = composer.rememberedValue();
            Object emptyMarker = CompositionKeys.EMPTY;
            if (notificationsValue == emptyMarker) {
                notificationsValue = ListUtils.listOf(new NotificationContent[]{new NotificationContent("Time to update \ud83d\udd04", "Don't miss new features!", "Now"),
                        new NotificationContent("New update is here!", "Download new game!", "5m ago"),
                        new NotificationContent("Special offer \ud83c\udf81", "Limited time discount available!", "10m ago")});
                composer.updateRememberedValue(notificationsValue);
            }
            Iterable notifications = (List) notificationsValue;
            Object orderValue = composer.rememberedValue();
            if (orderValue == emptyMarker) {
                // order maps each notification's list position to its stack slot; starting as
                // identity puts the first notification in front.
                orderValue = Equality.mutableStateOf(ListUtils.listOf(new Integer[]{0, 1, 2}));
                composer.updateRememberedValue(orderValue);
            }
            NavigationState order = (NavigationState) orderValue;
            Object animatingValue = composer.rememberedValue();
            if (animatingValue == emptyMarker) {
                animatingValue = Equality.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(animatingValue);
            }
            NavigationState animating = (NavigationState) animatingValue;
            Object effectValue = composer.rememberedValue();
            if (effectValue == emptyMarker) {
                effectValue = new EffectBlock(animating, order, null, 1);
                composer.updateRememberedValue(effectValue);
            }
            Equality.launchedEffect((BinaryFunction) effectValue, UnitValue.INSTANCE);
            UiModifier modifier = SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.widthOf(cardWidth), cardSpacing, 0.0F, 2), 220.0F);
            LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.TOP_CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ComposeNodes.materialize(composer, modifier);
            NodeFactory.COMPANION.getClass();
            NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(UiNodeSetters.SET_POLICY, composer, policy);
            ComposeNodes.set(UiNodeSetters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodes.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            ComposeNodes.applyHashBlock(composer, UiNodeSetters.HASH_BLOCK);
            ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
            // The loop's variable number of drawNotification calls is wrapped in its own replace
            // group.
            composer.startReplaceGroup(-1231613625);
            int position = 0;
            // Each notification is drawn at slot order[position], so order needs at least as many
            // entries as there are notifications. For example, order [1,2,0] puts the first
            // notification in the middle slot and the third in front.
            for (Object item : notifications) {
                int next = position + 1;
                // Guards the int counter against wrapping past Integer.MAX_VALUE; the throw after
                // the call is reached only if throwIndexOverflow returns.
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                drawNotification((NotificationContent) item, ((Number) ((List) order.getValue()).get(position)).intValue(), (Boolean) animating.getValue(), composer, 0);
                position = next;
            }
            // Closes the replace group first, then the container node, mirroring the order they
            // were opened.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaDispatcher(changed, 28);
        }
    }

    /**
     * Manages the prompt dialog. Two saveable states track visibility and a pending value, and
     * dialogVisible and logoLayoutReset each key an effect that receives those states. Two result
     * launchers are remembered with callbacks capturing dialogState, state, trackEvent and
     * pendingState. When visibleState is true it picks the prompt type and shows the dialog;
     * otherwise it emits an empty group.
     */
    public static final void showRatingPrompt(boolean dialogVisible, int logoLayoutReset, PromptState state, DialogState dialogState, Emitter trackEvent, UiComposer composer,
            int changed) {
        // Rejects null for the three object parameters before any composition work starts.
        state.getClass();
        dialogState.getClass();
        trackEvent.getClass();
        composer.startRestartGroup(1040506831);
        // Fields: dialogVisible 0xe (4 changed), logoLayoutReset 0x70 (32), state 0x380 (256),
        // dialogState 0x1c00 (2048), trackEvent 0xe000 (16384).
        int dirty = changed | (composer.changedBoolean(dialogVisible) ? 4 : 2) | (composer.changedInt(logoLayoutReset) ? 32 : 16) | (composer.changedInstance(state) ? 256 : 128)
                | (composer.changedObject(dialogState) ? 2048 : 1024) | (composer.changedInstance(trackEvent) ? 16384 : 8192);
        // Skips only when bit 1 is clear and all five fields carry their unchanged bit:
        // 2+16+128+1024+8192 = 9362.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Empty input arrays: nothing passed here makes rememberSaveable recreate the state.
            Object[] visibleInputs = new Object[0];
            Object visibleFactory = composer.rememberedValue();
            Object emptyMarker = CompositionKeys.EMPTY;
            if (visibleFactory == emptyMarker) {
                // The factory is itself remembered, so rememberSaveable gets the same supplier
                // instance on every pass.
                visibleFactory = new VisibleStateFactory(13);
                composer.updateRememberedValue(visibleFactory);
            }
            NavigationState visibleState = (NavigationState) StateHelpers.rememberSaveable(visibleInputs, (ValueSupplier) visibleFactory, composer, 48);
            Object[] pendingInputs = new Object[0];
            Object pendingFactory = composer.rememberedValue();
            if (pendingFactory == emptyMarker) {
                pendingFactory = new LogMessageProvider(4);
                composer.updateRememberedValue(pendingFactory);
            }
            NavigationState pendingState = (NavigationState) StateHelpers.rememberSaveable(pendingInputs, (ValueSupplier) pendingFactory, composer, 48);
            Context context = (Context) composer.readLocal(ViewKeys.CONTEXT);
            ResultContract resultContract = new ResultContract();
            // Dirty bits for dialogState and state respectively
            int dialogStateBits = dirty & 0x1c00;
            int stateBits = dirty & 0x380;
            // The callback is rebuilt when dialogState, state, pendingState or trackEvent changed.
            // When state's dirty bits already say changed, the instance check is skipped by the
            // ||.
            boolean resultChanged = dialogStateBits == 2048 | (stateBits == 256 || composer.changedInstance(state)) | composer.changedObject(pendingState)
                    | (dirty & 0xe000) == 16384;
            Object resultCallback = composer.rememberedValue();
            if (resultChanged || resultCallback == emptyMarker) {
                resultCallback = new PermissionResultCallback(dialogState, state, trackEvent, pendingState, 11);
                composer.updateRememberedValue(resultCallback);
            }
            ResultLauncher resultLauncher = LauncherHelpers.rememberLauncher(resultContract, (Emitter) resultCallback, composer);
            TaggedResultContract taggedContract = new TaggedResultContract(1);
            // Same inputs as the result callback plus context, because this callback also captures
            // the context.
            boolean contextChanged = composer.changedInstance(context) | dialogStateBits == 2048 | (stateBits == 256 || composer.changedInstance(state))
                    | composer.changedObject(pendingState) | (dirty & 0xe000) == 16384;
            Object contextCallback = composer.rememberedValue();
            if (contextChanged || contextCallback == emptyMarker) {
                contextCallback = new ContextResultCallback(context, dialogState, state, trackEvent, pendingState);
                composer.updateRememberedValue(contextCallback);
            }
            ResultLauncher contextLauncher = LauncherHelpers.rememberLauncher(taggedContract, (Emitter) contextCallback, composer);
            Boolean visibleKey = dialogVisible;
            // (dirty & 0xe) == 4 means dialogVisible changed since the last composition.
            boolean visibleChanged = (dirty & 0xe) == 4 | composer.changedObject(visibleState) | composer.changedObject(pendingState);
            Object visibilityEffect = composer.rememberedValue();
            if (visibleChanged || visibilityEffect == emptyMarker) {
                // The effect is keyed on dialogVisible and receives both saveable states, so a new
                // dialogVisible value restarts it.
                visibilityEffect = new VisibilityEffect(dialogVisible, visibleState, pendingState, null);
                composer.updateRememberedValue(visibilityEffect);
            }
            Equality.launchedEffect((BinaryFunction) visibilityEffect, visibleKey);
            Integer resetKey = logoLayoutReset;
            // Mirrors the visibility effect for logoLayoutReset, whose field is 0x70 with 32
            // meaning changed.
            boolean resetChanged = (dirty & 0x70) == 32 | composer.changedObject(pendingState) | composer.changedObject(visibleState);
            Object resetEffect = composer.rememberedValue();
            if (resetChanged || resetEffect == emptyMarker) {
                resetEffect = new EffectBlock(logoLayoutReset, pendingState, visibleState, null);
                composer.updateRememberedValue(resetEffect);
            }
            Equality.launchedEffect((BinaryFunction) resetEffect, resetKey);
            // The dialog shows from visibleState, which the effects and the dismiss and confirm
            // actions are given, rather than from dialogVisible itself.
            if ((Boolean) visibleState.getValue()) {
                composer.startReplaceGroup(961922431);
                UpdatePreferencesFile preferences = (UpdatePreferencesFile) dialogState.preferences.getValue();
                // Null preferences count as not yet asked and give Initial; Recurring needs loaded
                // preferences with hasAskedForNotifications set.
                PromptType promptType = preferences != null && preferences.hasAskedForNotifications ? PromptType.Recurring : PromptType.Initial;
                boolean dismissChanged = dialogStateBits == 2048 | (stateBits == 256 || composer.changedInstance(state)) | composer.changedObject(pendingState)
                        | composer.changedObject(visibleState) | (dirty & 0xe000) == 16384;
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == emptyMarker) {
                    DismissAction action = new DismissAction(dialogState, state, trackEvent, pendingState, visibleState, 6);
                    composer.updateRememberedValue(action);
                    dismissAction = action;
                }
                ValueSupplier onDismiss = (ValueSupplier) dismissAction;
                // The prompt type joins the confirm inputs through its ordinal, so switching
                // between Initial and Recurring rebuilds the action.
                boolean confirmChanged = composer.changedObject(visibleState) | composer.changedInt(promptType.ordinal()) | dialogStateBits == 2048
                        | (stateBits == 256 || composer.changedInstance(state)) | composer.changedInstance(resultLauncher) | composer.changedInstance(contextLauncher)
                        | composer.changedInstance(context);
                Object confirmAction = composer.rememberedValue();
                if (confirmChanged || confirmAction == emptyMarker) {
                    confirmAction = new ConfirmAction(promptType, dialogState, state, resultLauncher, contextLauncher, context, visibleState);
                    composer.updateRememberedValue(confirmAction);
                }
                showDialogContent(promptType, onDismiss, (ValueSupplier) confirmAction, composer, 0);
                composer.endGroup(false);
            } else {
                // A distinct group key for the hidden branch keeps its slots apart from the shown
                // branch, so toggling visibility does not reuse the dialog's remembered values.
                composer.startReplaceGroup(963540755);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all five arguments and the caller's original changed.
            scope.updateBlock = new RatingPromptRestart(dialogVisible, logoLayoutReset, state, dialogState, trackEvent, changed);
        }
    }

    /**
     * Shows a dialog that uses onDismiss as its dismiss request. Its content is a remembered
     * composable lambda carrying the prompt type and both actions.
     */
    public static final void showDialogContent(PromptType promptType, ValueSupplier onDismiss, ValueSupplier onConfirm, UiComposer composer, int changed) {
        composer.startRestartGroup(2055374700);
        // Fields are promptType (4/2, compared by ordinal), onDismiss (32/16) and onConfirm
        // (256/128).
        int dirty = (composer.changedInt(promptType.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onDismiss) ? 32 : 16) | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty >> 3 & 0xe moves onDismiss's field into dialog's first-parameter slot, and
            // 0x1b0 adds fixed flags for the other arguments. For example, a changed onDismiss
            // sets 32, which shifts down to 4.
            Dialogs.dialog(onDismiss, new DialogOptions(228, true, false, false),
                    ComposableLambdas.remember(-1465812221, new DialogContent(promptType, onDismiss, onConfirm), composer), composer, dirty >> 3 & 0xe | 0x1b0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // DialogContent doubles as the restart lambda through a constructor that also takes
            // changed.
            scope.updateBlock = new DialogContent(promptType, onDismiss, onConfirm, changed);
        }
    }
}
