package unnamed;

import kotlin.Unit;
import com.welbelor.marketplace.app.R;

/**
 * Every child node follows the same create-or-reuse step and then the same property setters, so
 * the order of child nodes must stay the same across compositions.
 */
public final class ProfileScreenContent implements md3 {

    public final float topInset;
    public final ProfileActions actions;
    public final xc3 onNavigate;
    public final float bottomInset;
    public final boolean visible;
    public final sx6 palette;
    public final bm7 uiState;
    public final d06 startOffset;
    public final d06 endOffset;

    public ProfileScreenContent(float topInset, ProfileActions actions, xc3 onNavigate, float bottomInset, boolean visible, sx6 palette, te5 uiState, d06 startOffset, d06 endOffset) {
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
    public final Object e(Object scope, Object composerArg, Object changed) {
        su0 $this$SharedTransitionLayout = (su0) scope;
        he3 composer = (he3) composerArg;
        int flags = (int) changed;
        // Bits 1-2 carry the change state of the scope. When they are unset, the composer is
        // asked: 4 means changed and 2 means unchanged.
        if ((flags & 6) == 0) {
            flags |= composer.f($this$SharedTransitionLayout) ? 4 : 2;
        }
        // The body must run when (flags & 0x13) != 18, which means something changed. Otherwise
        // composer.Q decides, and the else branch calls T() instead.
        if (composer.Q(flags & 1, (flags & 0x13) != 18)) {
            // Scrollable column padded below the top inset
            fa5 columnModifier = lb1.Z(rp7.Q(ag7.c, rp7.P(composer), true, true), 0.0F, this.topInset, 0.0F, 0.0F, 13);
            s50 outerSpacing = new s50(20.0F, true, new dp2(11));
            eq0 startAlignment = mk3.J;
            ea1 outerMeasurePolicy = da1.a(outerSpacing, startAlignment, composer, 6);
            int outerKeyHash = Long.hashCode(composer.T);
            u46 outerLocalMap = composer.l();
            fa5 outerNodeModifier = h39.i0(composer, columnModifier);
            fi1 nodeFactory = og1.b;
            // A new node comes from nodeFactory while composer.S is set. Otherwise the existing
            // node is reused through m0.
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            // Properties are set in this order: measure policy, locals, key hash, modifier. Every
            // inner node below repeats the same order.
            zn setMeasurePolicy = og1.f;
            h39.p0(setMeasurePolicy, composer, outerMeasurePolicy);
            zn setLocalMap = og1.e;
            h39.p0(setLocalMap, composer, outerLocalMap);
            Integer outerKeyHashValue = outerKeyHash;
            zn setKeyHash = og1.g;
            h39.p0(setKeyHash, composer, outerKeyHashValue);
            pg applyKeyHash = og1.h;
            h39.n0(composer, applyKeyHash);
            zn setModifier = og1.d;
            h39.p0(setModifier, composer, outerNodeModifier);
            ca5 modifierCompanion = ca5.w;
            fa5 contentModifier = lb1.X(ag7.c(modifierCompanion, 1.0F), 21.0F, 0.0F, 2);
            ea1 contentMeasurePolicy = da1.a(new s50(10.0F, true, new dp2(11)), startAlignment, composer, 6);
            int contentKeyHash = Long.hashCode(composer.T);
            u46 contentLocalMap = composer.l();
            fa5 contentNodeModifier = h39.i0(composer, contentModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h39.p0(setMeasurePolicy, composer, contentMeasurePolicy);
            h39.p0(setLocalMap, composer, contentLocalMap);
            // fs1.z does the key-hash set and apply that lines above perform inline for the outer
            // column.
            fs1.z(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            h39.p0(setModifier, composer, contentNodeModifier);
            // Row holding the updates and apps tiles
            hy6 rowMeasurePolicy = cy6.a(new s50(8.0F, true, new dp2(11)), mk3.G, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            u46 rowLocalMap = composer.l();
            fa5 rowNodeModifier = h39.i0(composer, modifierCompanion);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h39.p0(setMeasurePolicy, composer, rowMeasurePolicy);
            h39.p0(setLocalMap, composer, rowLocalMap);
            fs1.z(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            h39.p0(setModifier, composer, rowNodeModifier);
            bm7 uiState = this.uiState;
            ProfileTileState updatesTile = ((ProfileUiState) uiState.getValue()).updates;
            ProfileActions actions = this.actions;
            boolean updatesChanged = composer.h(actions);
            Object updatesClick = composer.N();
            p50 empty = ug1.a;
            // The reference is cached in the slot and rebuilt only when actions changed or the
            // slot is still empty.
            if (updatesChanged || updatesClick == empty) {
                ActionReference reference = new ActionReference(0, actions, ProfileActions.class, "updatesTapped", "updatesTapped()V", 0, 27);
                composer.j0(reference);
                updatesClick = reference;
            }
            vc3 onUpdatesClick = (vc3) updatesClick;
            fa5 updatesModifier = iy6.a(modifierCompanion, 1.0F);
            sx6 palette = this.palette;
            ProfileTile.render(updatesTile, onUpdatesClick, SurfaceModifiers.surfaceBackground(updatesModifier, palette, composer, 0), composer, 8);
            ProfileTileState appsTile = ((ProfileUiState) uiState.getValue()).apps;
            boolean appsChanged = composer.h(actions);
            Object appsClick = composer.N();
            if (appsChanged || appsClick == empty) {
                ActionReference reference = new ActionReference(0, actions, ProfileActions.class, "appsTapped", "appsTapped()V", 0, 28);
                composer.j0(reference);
                appsClick = reference;
            }
            ProfileTile.render(appsTile, (vc3) appsClick, SurfaceModifiers.surfaceBackground(iy6.a(modifierCompanion, 1.0F), palette, composer, 0), composer, 8);
            // This ends the tiles row. Each p(true) closes the innermost open node.
            composer.p(true);
            fa5 settingsModifier = w97.p(SurfaceModifiers.surfaceBackground(modifierCompanion, palette, composer, 6), palette);
            boolean settingsChanged = composer.h(actions);
            Object settingsClick = composer.N();
            if (settingsChanged || settingsClick == empty) {
                ActionReference reference = new ActionReference(0, actions, ProfileActions.class, "settingsTapped", "settingsTapped()V", 0, 29);
                composer.j0(reference);
                settingsClick = reference;
            }
            vc3 onSettingsClick = (vc3) settingsClick;
            ProfileMenuItem.render("Settings", R.drawable.ic_profile_settings, MenuItemPosition.Only, settingsModifier, null, onSettingsClick, composer, 390, 16);
            // Grouped column for the support and legal entries
            fa5 menuModifier = w97.p(SurfaceModifiers.surfaceBackground(modifierCompanion, palette, composer, 6), palette);
            ea1 menuMeasurePolicy = da1.a(v50.c, startAlignment, composer, 0);
            int menuKeyHash = Long.hashCode(composer.T);
            u46 menuLocalMap = composer.l();
            fa5 menuNodeModifier = h39.i0(composer, menuModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            h39.p0(setMeasurePolicy, composer, menuMeasurePolicy);
            h39.p0(setLocalMap, composer, menuLocalMap);
            fs1.z(menuKeyHash, composer, setKeyHash, composer, applyKeyHash);
            h39.p0(setModifier, composer, menuNodeModifier);
            Integer supportBadge = ((ProfileUiState) uiState.getValue()).supportBadge;
            boolean supportChanged = composer.h(actions);
            Object supportClick = composer.N();
            if (supportChanged || supportClick == empty) {
                ProfileActionReference reference = new ProfileActionReference(0, actions, ProfileActions.class, "supportTapped", "supportTapped()V", 0, 0);
                composer.j0(reference);
                supportClick = reference;
            }
            vc3 onSupportClick = (vc3) supportClick;
            ProfileMenuItem.render("Support", R.drawable.ic_profile_support, MenuItemPosition.First, null, supportBadge, onSupportClick, composer, 390, 8);
            boolean aboutChanged = composer.h(actions);
            Object aboutClick = composer.N();
            if (aboutChanged || aboutClick == empty) {
                ProfileActionReference reference = new ProfileActionReference(0, actions, ProfileActions.class, "aboutTapped", "aboutTapped()V", 0, 1);
                composer.j0(reference);
                aboutClick = reference;
            }
            vc3 onAboutClick = (vc3) aboutClick;
            ProfileMenuItem.render("Legal", R.drawable.ic_profile_legal, MenuItemPosition.Last, null, null, onAboutClick, composer, 390, 24);
            // These two calls end the support/legal column and then the padded content column.
            composer.p(true);
            composer.p(true);
            // Two bottom bars cross-fade depending on the visible flag
            boolean startActionsChanged = composer.h(actions);
            xc3 onNavigate = this.onNavigate;
            // The non-short-circuit | makes both change checks always run, in the same order on
            // every composition.
            boolean startChanged = startActionsChanged | composer.f(onNavigate);
            Object startCallback = composer.N();
            if (startChanged || startCallback == empty) {
                startCallback = new ProfileBarCallback(actions, onNavigate, 0);
                composer.j0(startCallback);
            }
            xc3 startBarCallback = (xc3) startCallback;
            float bottomInset = this.bottomInset;
            // Mask 7 (0b0111) leaves only the fourth padding explicit, so bottomInset is the only
            // padding applied.
            fa5 startBarModifier = lb1.Z(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomInset, 7);
            Object startLayer = composer.N();
            // This is built only while the slot is empty, so it keeps the startOffset seen at
            // first composition.
            if (startLayer == empty) {
                startLayer = new LayerOffsetBlock(this.startOffset, 1);
                composer.j0(startLayer);
            }
            fa5 startLayerModifier = b54.D(startBarModifier, (xc3) startLayer);
            boolean visible = this.visible;
            // When visible is true this bar gets 0.0 and the end bar gets 1.0. When false, the
            // values swap.
            ProfileBottomBar.render(0, startBarCallback, composer, fh2.i(startLayerModifier, visible ? 0.0F : 1.0F));
            // This closes the outer column, so the second bar sits outside it and is aligned
            // through the transition layout scope.
            composer.p(true);
            boolean endChanged = composer.h(actions) | composer.f(onNavigate);
            Object endCallback = composer.N();
            if (endChanged || endCallback == empty) {
                endCallback = new ProfileBarCallback(actions, onNavigate, 1);
                composer.j0(endCallback);
            }
            xc3 endBarCallback = (xc3) endCallback;
            fa5 endBarModifier = lb1.Z($this$SharedTransitionLayout.a(modifierCompanion, mk3.E), 0.0F, 0.0F, 0.0F, bottomInset, 7);
            Object endLayer = composer.N();
            // As with the first bar, this keeps the endOffset from first composition.
            if (endLayer == empty) {
                endLayer = new LayerOffsetBlock(this.endOffset, 2);
                composer.j0(endLayer);
            }
            ProfileBottomBar.render(0, endBarCallback, composer, fh2.i(b54.D(endBarModifier, (xc3) endLayer), visible ? 1.0F : 0.0F));
        } else {
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
