/*
 * Composes a profile screen inside a box scope. A vertically scrolling outer column holds a
 * content column, which contains a row of two tiles (updates, apps), a standalone Settings item
 * and a grouped Support/Legal menu; the first bottom bar follows as the outer column's last child.
 * A second bottom bar is emitted after the outer column closes, directly in the box scope. All
 * inputs come from the constructor fields, and tile data and the support badge are read from
 * uiState on each run. Each layout node follows the same sequence: start a reusable node, create
 * or reuse it, push measure policy, locals, key hash and modifier, then close it with end(true).
 */
package unnamed;

import kotlin.Unit;
import com.welbelor.marketplace.app.R;
import kotlin.jvm.functions.Function3;

/**
 * Receives the box scope, the Composer and the changed bitmask as untyped Object arguments and
 * casts them inside invoke; the result is always Unit.INSTANCE.
 */
public final class ProfileScreenContent implements Function3 {

    /**
     * Top padding of the scrolling outer column.
     */
    public final float topInset;
    public final ProfileActions actions;
    /**
     * Passed with actions into both ProfileBarCallback instances; a change to it rebuilds both bar
     * callbacks.
     */
    public final Emitter onNavigate;
    /**
     * Bottom padding applied to both bottom bars.
     */
    public final float bottomInset;
    /**
     * Chooses which bottom bar is opaque: true gives the start bar alpha 0 and the end bar alpha
     * 1, false gives the reverse.
     */
    public final boolean visible;
    /**
     * Used both as the argument to surfaceBackground and as the clip shape for the Settings item
     * and the menu group.
     */
    public final OutlineShape palette;
    /**
     * Read through getValue and cast to ProfileUiState each time the tiles or the support badge
     * are needed.
     */
    public final NavigationState uiState;
    /**
     * Wrapped in a LayerOffsetBlock that offsets the start bar.
     */
    public final Object startOffset;
    /**
     * Wrapped in a LayerOffsetBlock that offsets the end bar.
     */
    public final Object endOffset;

    public ProfileScreenContent(float topInset, ProfileActions actions, Emitter onNavigate, float bottomInset, boolean visible, OutlineShape palette, NavigationState uiState, Object startOffset, Object endOffset) {
        this.topInset = topInset;
        this.actions = actions;
        this.onNavigate = onNavigate;
        this.bottomInset = bottomInset;
        this.visible = visible;
        this.palette = palette;
        this.uiState = uiState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        BoxScopes $this$SharedTransitionLayout = (BoxScopes) scope;
        Composer composer = (Composer) composerArg;
        int flags = (int) changed;
        // When the caller set neither bit of mask 6, the scope's change state is computed here: 4
        // if composer.changed reports a change, 2 otherwise. For example, changed 0 and an
        // unchanged scope give flags 2, and 2 & 0x13 = 2, which is not 18, so the body still runs.
        if ((flags & 6) == 0) {
            flags |= composer.changed($this$SharedTransitionLayout) ? 4 : 2;
        }
        // The body must run when (flags & 0x13) != 18, which means something changed. Otherwise
        // composer.shouldExecute decides, and the else branch calls skipToGroupEnd() instead.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Scrollable column padded below the top inset
            ModifierChain columnModifier = PaddingModifiers.padding(Modifiers.verticalScroll(SizeModifiers.fillMaxSize, Modifiers.rememberScrollState(composer), true, true), 0.0F, this.topInset, 0.0F, 0.0F, 13);
            SpacedArrangement outerSpacing = new SpacedArrangement(20.0F, true, new ArrangementAlign(11));
            BoxAlignment startAlignment = Alignments.start;
            LayoutPolicy outerMeasurePolicy = BoxLayouts.columnPolicy(outerSpacing, startAlignment, composer, 6);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap outerLocalMap = composer.getCompositionLocalScope();
            ModifierChain outerNodeModifier = CollectionUtils.materializeModifier(composer, columnModifier);
            NodeConstructor nodeFactory = UiNodeSetters.constructor;
            // A new node comes from nodeFactory while composer.inserting is set. Otherwise the
            // existing node is reused through useNode.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Setter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            // The setters run in the order measure policy, locals, key hash, modifier; the
            // content, row and menu nodes repeat that order.
            CollectionUtils.update(setMeasurePolicy, composer, outerMeasurePolicy);
            Setter setLocalMap = UiNodeSetters.setLocals;
            CollectionUtils.update(setLocalMap, composer, outerLocalMap);
            Integer outerKeyHashValue = outerKeyHash;
            Setter setKeyHash = UiNodeSetters.setKeyHash;
            CollectionUtils.update(setKeyHash, composer, outerKeyHashValue);
            KeyHashSetter applyKeyHash = UiNodeSetters.applyKeyHash;
            CollectionUtils.applyKeyHash(composer, applyKeyHash);
            Setter setModifier = UiNodeSetters.setModifier;
            CollectionUtils.update(setModifier, composer, outerNodeModifier);
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            ModifierChain contentModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 21.0F, 0.0F, 2);
            LayoutPolicy contentMeasurePolicy = BoxLayouts.columnPolicy(new SpacedArrangement(10.0F, true, new ArrangementAlign(11)), startAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = composer.getCompositionLocalScope();
            ModifierChain contentNodeModifier = CollectionUtils.materializeModifier(composer, contentModifier);
            // Content column nested in the outer column; it is closed by the second of the two
            // end(true) calls after the Legal item.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(setMeasurePolicy, composer, contentMeasurePolicy);
            CollectionUtils.update(setLocalMap, composer, contentLocalMap);
            // ComposeNodes.applyHash does the key-hash set and apply that lines above perform inline for the outer
            // column.
            ComposeNodes.applyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CollectionUtils.update(setModifier, composer, contentNodeModifier);
            // Row holding the updates and apps tiles
            LayoutPolicy rowMeasurePolicy = BoxLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlign(11)), Alignments.TOP_START, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.getCompositionLocalScope();
            ModifierChain rowNodeModifier = CollectionUtils.materializeModifier(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(setMeasurePolicy, composer, rowMeasurePolicy);
            CollectionUtils.update(setLocalMap, composer, rowLocalMap);
            ComposeNodes.applyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CollectionUtils.update(setModifier, composer, rowNodeModifier);
            NavigationState uiState = this.uiState;
            ProfileTileState updatesTile = ((ProfileUiState) uiState.getValue()).updates;
            ProfileActions actions = this.actions;
            // changedInstance on actions decides whether the cached reference is stale.
            // rememberedValue takes no key, so each cached value depends on its call keeping its
            // place in the sequence of calls below.
            boolean updatesChanged = composer.changedInstance(actions);
            Object updatesClick = composer.rememberedValue();
            // EMPTY marks a slot that has never been filled, which forces each callback to be
            // created on the first run.
            Object empty = CompositionKeys.EMPTY;
            if (updatesChanged || updatesClick == empty) {
                ActionReference reference = new ActionReference(0, actions, ProfileActions.class, "updatesTapped", "updatesTapped()V", 0, 27);
                composer.updateRememberedValue(reference);
                updatesClick = reference;
            }
            ValueSupplier onUpdatesClick = (ValueSupplier) updatesClick;
            // Both tiles get weight 1.0, so they take equal shares of the row.
            ModifierChain updatesModifier = SizeModifiers.weight(modifierCompanion, 1.0F);
            OutlineShape palette = this.palette;
            ProfileTile.render(updatesTile, onUpdatesClick, SurfaceModifiers.surfaceBackground(updatesModifier, palette, composer, 0), composer, 8);
            ProfileTileState appsTile = ((ProfileUiState) uiState.getValue()).apps;
            boolean appsChanged = composer.changedInstance(actions);
            Object appsClick = composer.rememberedValue();
            if (appsChanged || appsClick == empty) {
                ActionReference reference = new ActionReference(0, actions, ProfileActions.class, "appsTapped", "appsTapped()V", 0, 28);
                composer.updateRememberedValue(reference);
                appsClick = reference;
            }
            ProfileTile.render(appsTile, (ValueSupplier) appsClick, SurfaceModifiers.surfaceBackground(SizeModifiers.weight(modifierCompanion, 1.0F), palette, composer, 0), composer, 8);
            // Closes the row node; the Settings item that follows belongs to the content column.
            composer.end(true);
            ModifierChain settingsModifier = LayerModifiers.clip(SurfaceModifiers.surfaceBackground(modifierCompanion, palette, composer, 6), palette);
            boolean settingsChanged = composer.changedInstance(actions);
            Object settingsClick = composer.rememberedValue();
            if (settingsChanged || settingsClick == empty) {
                ActionReference reference = new ActionReference(0, actions, ProfileActions.class, "settingsTapped", "settingsTapped()V", 0, 29);
                composer.updateRememberedValue(reference);
                settingsClick = reference;
            }
            ValueSupplier onSettingsClick = (ValueSupplier) settingsClick;
            // Settings stands alone with position Only and carries its own clipped palette
            // background.
            ProfileMenuItem.render("Settings", R.drawable.ic_profile_settings, MenuItemPosition.Only, settingsModifier, null, onSettingsClick, composer, 390, 16);
            // Grouped column for the support and legal entries
            ModifierChain menuModifier = LayerModifiers.clip(SurfaceModifiers.surfaceBackground(modifierCompanion, palette, composer, 6), palette);
            LayoutPolicy menuMeasurePolicy = BoxLayouts.columnPolicy(new ArrangementSpec(0), startAlignment, composer, 0);
            int menuKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap menuLocalMap = composer.getCompositionLocalScope();
            ModifierChain menuNodeModifier = CollectionUtils.materializeModifier(composer, menuModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(setMeasurePolicy, composer, menuMeasurePolicy);
            CollectionUtils.update(setLocalMap, composer, menuLocalMap);
            ComposeNodes.applyHash(menuKeyHash, composer, setKeyHash, composer, applyKeyHash);
            CollectionUtils.update(setModifier, composer, menuNodeModifier);
            Integer supportBadge = ((ProfileUiState) uiState.getValue()).supportBadge;
            boolean supportChanged = composer.changedInstance(actions);
            Object supportClick = composer.rememberedValue();
            if (supportChanged || supportClick == empty) {
                ActionReference reference = new ActionReference(0, actions, ProfileActions.class, "supportTapped", "supportTapped()V", 0, 0);
                composer.updateRememberedValue(reference);
                supportClick = reference;
            }
            ValueSupplier onSupportClick = (ValueSupplier) supportClick;
            // Support opens the group as First and receives supportBadge from state, while Legal
            // below gets null.
            ProfileMenuItem.render("Support", R.drawable.ic_profile_support, MenuItemPosition.First, null, supportBadge, onSupportClick, composer, 390, 8);
            boolean aboutChanged = composer.changedInstance(actions);
            Object aboutClick = composer.rememberedValue();
            if (aboutChanged || aboutClick == empty) {
                ActionReference reference = new ActionReference(0, actions, ProfileActions.class, "aboutTapped", "aboutTapped()V", 0, 1);
                composer.updateRememberedValue(reference);
                aboutClick = reference;
            }
            ValueSupplier onAboutClick = (ValueSupplier) aboutClick;
            ProfileMenuItem.render("Legal", R.drawable.ic_profile_legal, MenuItemPosition.Last, null, null, onAboutClick, composer, 390, 24);
            // This end(true) closes the menu group, and the next one closes the content column.
            composer.end(true);
            composer.end(true);
            // Two bottom bars cross-fade depending on the visible flag
            boolean startActionsChanged = composer.changedInstance(actions);
            Emitter onNavigate = this.onNavigate;
            // The non-short-circuit | makes composer.changed(onNavigate) run even when actions
            // already changed, so the composer sees both comparisons on every run.
            boolean startChanged = startActionsChanged | composer.changed(onNavigate);
            Object startCallback = composer.rememberedValue();
            if (startChanged || startCallback == empty) {
                // Built with 0 here and with 1 for the end bar.
                startCallback = new ProfileBarCallback(actions, onNavigate, 0);
                composer.updateRememberedValue(startCallback);
            }
            Emitter startBarCallback = (Emitter) startCallback;
            float bottomInset = this.bottomInset;
            ModifierChain startBarModifier = PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomInset, 7);
            Object startLayer = composer.rememberedValue();
            // The offset block is built only when the slot is empty, so the first LayerOffsetBlock
            // made from startOffset is kept on later runs.
            if (startLayer == empty) {
                startLayer = new LayerOffsetBlock(this.startOffset, 1);
                composer.updateRememberedValue(startLayer);
            }
            ModifierChain startLayerModifier = LayerModifiers.offset(startBarModifier, (Emitter) startLayer);
            boolean visible = this.visible;
            // Alpha is 0 when visible and 1 otherwise; the end bar uses the opposite values, so
            // exactly one of the two bars is opaque.
            ProfileBottomBar.render(0, startBarCallback, composer, LayerModifiers.alpha(startLayerModifier, visible ? 0.0F : 1.0F));
            // Closes the outer column, so the end bar is emitted directly in the box scope rather
            // than inside the column.
            composer.end(true);
            boolean endChanged = composer.changedInstance(actions) | composer.changed(onNavigate);
            Object endCallback = composer.rememberedValue();
            if (endChanged || endCallback == empty) {
                endCallback = new ProfileBarCallback(actions, onNavigate, 1);
                composer.updateRememberedValue(endCallback);
            }
            Emitter endBarCallback = (Emitter) endCallback;
            // Only the end bar is aligned to bottomCenter through the box scope, because it sits
            // outside the column.
            ModifierChain endBarModifier = PaddingModifiers.padding($this$SharedTransitionLayout.align(modifierCompanion, Alignments.bottomCenter), 0.0F, 0.0F, 0.0F, bottomInset, 7);
            Object endLayer = composer.rememberedValue();
            if (endLayer == empty) {
                // As with the start bar, this block is built once per slot from endOffset and then
                // reused.
                endLayer = new LayerOffsetBlock(this.endOffset, 2);
                composer.updateRememberedValue(endLayer);
            }
            ProfileBottomBar.render(0, endBarCallback, composer, LayerModifiers.alpha(LayerModifiers.offset(endBarModifier, (Emitter) endLayer), visible ? 1.0F : 0.0F));
        } else {
            // Skipping leaves the previously emitted nodes and remembered callbacks unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
