/*
 * Draws the install or action button for a store listing. InstallButton resolves its default
 * arguments and calls rememberInstallState, which builds a model from the listing's details, pulls
 * services from the current DI scope and filters the status and price streams by app id. It then
 * runs an InstallStateMachine and turns the machine's phase into an InstallUiState, returned in a
 * Triple with the primary and secondary click handlers. renderInstallState shows a progress
 * indicator for progress or pending states, nothing for the hidden state, and a rounded button
 * labelled by renderActionState for action states. Each render method opens a restart group and
 * builds dirty bits to decide whether to run or skip. It then registers itself as the restart
 * block with n|1.
 */
package unnamed;

import com.welbelor.marketplace.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class InstallButtonKt {
    public static final float ArcStrokeWidth;
    public static final float ButtonIconSize;
    public static final float FullProgress;
    public static final float SmallIconSize;

    static {
        Object family = null;
        long sp = TextStyleSpec.sp(10);
        Object fontWeight = FontWeights.NORMAL;
        new TextStyleSpec(0L, sp, fontWeight, family, 0L, 0, 0L, 16777177);
        // ButtonIconSize sets both the height of the progress box and the size of the arc canvas
        // in renderProgressIndicator, so the spinner matches the 40-unit button height.
        ButtonIconSize = 40.0F;
        SmallIconSize = 26.0F;
        ArcStrokeWidth = 3.0F;
        // Besides its name, FullProgress is also used as the first padding value of the Play
        // control icon.
        FullProgress = 1.0F;
    }

    /**
     * Chooses the button content for an action. Open and Update give fixed labels, and a purchase
     * with a PaidPrice gives the formatted amount. NoPrice, OwnedPrice or a non-action state leave
     * the label null, and an icon is drawn instead.
     */
    public static final void renderActionState(InstallUiState state, UiComposer composer, int n) {
        composer.startRestartGroup(1978201436);
        // State contributes 4 when changed and 2 when unchanged, OR'd with the caller's bits.
        // Example: n=0 and unchanged gives dirty=2, so the second shouldExecute argument is false
        // and the body may be skipped.
        int dirty = (composer.changedInstance(state) ? 4 : 2) | n;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            boolean isAction = state instanceof ActionState;
            OwnedPrice owned = OwnedPrice.INSTANCE;
            PriceState missingPrice = null;
            String status;
            if (isAction) {
                StoreAction labeled = ((ActionState) state).action;
                if (labeled instanceof OpenAction) {
                    status = "Open";
                } else if (labeled instanceof UpdateAction) {
                    status = "Update";
                } else {
                    if (!(labeled instanceof PurchaseAction)) {
                        ErrorLogger.unreachable();
                        return;
                    }
                    PriceState price = ((PurchaseAction) labeled).price;
                    // Only a PaidPrice produces text. Free and owned purchases fall through to the
                    // icon branch.
                    if (!Equality.areEqual(price, NoPrice.INSTANCE) && !Equality.areEqual(price, owned)) {
                        if (!(price instanceof PaidPrice)) {
                            ErrorLogger.unreachable();
                            return;
                        }
                        status = AppUiUtils.formatPrice(((PaidPrice) price).amount);
                    } else {
                        status = null;
                    }
                }
            } else {
                status = null;
            }
            if (status == null) {
                composer.startReplaceGroup(1352860355);
                ActionState actionState;
                if (isAction) {
                    actionState = (ActionState) state;
                } else {
                    actionState = null;
                }
                StoreAction storeAction;
                if (actionState != null) {
                    storeAction = actionState.action;
                } else {
                    storeAction = null;
                }
                PurchaseAction purchase;
                if (storeAction instanceof PurchaseAction) {
                    purchase = (PurchaseAction) storeAction;
                } else {
                    purchase = null;
                }
                // An owned price picks ic_purchased. Anything else picks ic_plus, including a
                // non-purchase action, where missingPrice (null) is compared. Example:
                // PurchaseAction(NoPrice) gives ic_plus. The tint comes from the ContentTint
                // composition local.
                renderIcon(Images.painterResource(Equality.areEqual(purchase != null ? purchase.price : missingPrice, owned) ? R.drawable.ic_purchased : R.drawable.ic_plus, 0, composer),
                        ((ColorValue) composer.consume(ContentTint.local)).value, composer, 8);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // The restart block re-invokes this method with the same state and n|1 passed
                    // through ChangedFlags.update. This lets the composer redraw just this group
                    // later.
                    scope.updateBlock = (c, f) -> { renderActionState(state, (UiComposer) c, ChangedFlags.update(n | 1)); return Unit.INSTANCE; };
                    return;
                }
            } else {
                composer.startReplaceGroup(1353201510);
                composer.endGroup(false);
                composer.startReplaceGroup(1353298323);
                Object family = null;
                long sp;
                // Size shrinks with label length: up to 7 characters is 14sp, 8–10 is 12sp, and
                // longer is 11sp. Weight is semi-bold up to 10 characters. Example: "Update" (6)
                // gives 14sp semi-bold, and an 11-character price gives 11sp normal.
                if (status.length() <= 7) {
                    sp = TextStyleSpec.sp(14);
                } else {
                    if (status.length() <= 10) {
                        sp = TextStyleSpec.sp(12);
                    } else {
                        sp = TextStyleSpec.sp(11);
                    }
                }
                Object weight;
                if (status.length() <= 10) {
                    weight = FontWeights.SEMI_BOLD;
                } else {
                    weight = FontWeights.NORMAL;
                }
                TextStyleSpec labelStyle = new TextStyleSpec(0L, sp, weight, family, 0L, 0, 0L, 16777177);
                Text.show(status, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131070);
                composer.endGroup(false);
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = (c, f) -> { renderActionState(state, (UiComposer) c, ChangedFlags.update(n | 1)); return Unit.INSTANCE; };
                    return;
                }
            }
        } else {
            // Even when the body is skipped, the restart block is still registered so later
            // invalidations can rerun it.
            composer.skipToGroupEnd();
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = (c, f) -> { renderActionState(state, (UiComposer) c, ChangedFlags.update(n | 1)); return Unit.INSTANCE; };
            }
        }
    }

    /**
     * Draws a tinted icon. The icon contributes 4/2 and the tint 32/16 for changed or unchanged.
     * The body is skipped only when dirty & 0x13 equals 18 (2|16), meaning both are unchanged and
     * bit 1 is clear.
     */
    public static final void renderIcon(ImagePainter icon, long tint, UiComposer composer, int n) {
        composer.startRestartGroup(-1641006941);
        int dirty = (composer.changedInstance(icon) ? 4 : 2) | n | (composer.changedLong(tint) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The flags passed on keep the icon bits (dirty & 0xe), add 0x38, and move the tint
            // bits up by 6. Example: a changed tint of 32 becomes 2048, which falls inside 0x1c00.
            IconView.render(icon, null, null,
                    tint, composer, dirty & 0xe | 0x38 | dirty << 6 & 0x1c00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { renderIcon(icon, tint, (UiComposer) c, ChangedFlags.update(n | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * Entry point. Bit 2 of n2 means the modifier was omitted and ModifierRoot.instance is used.
     * Bit 4 of n2 means the origin was omitted and OfferSource.App is used.
     */
    public static final void InstallButton(AppListing state, ModifierChain modifier, OfferSource origin, UiComposer composer, int n, int n2) {
        composer.startRestartGroup(234845549);
        int dirty;
        if ((n & 6) == 0) {
            // The state is compared only when the caller's bits 6 are clear. Caller bit 8 selects
            // changedInstance over changed.
            dirty = (((n & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        int defaultModifier = n2 & 2;
        if (defaultModifier != 0) {
            // Defaulted arguments set both bits of their slot (0x30 or 0x180). Under the 0x93 mask
            // these read as 16 or 128, the same as unchanged, so a default never forces a rerun.
            dirty |= 0x30;
        } else if ((n & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultOrigin = n2 & 4;
        if (defaultOrigin != 0) {
            dirty |= 0x180;
        } else if ((n & 0x180) == 0) {
            // The origin is compared by ordinal, with null mapped to -1.
            dirty |= composer.changedInt(origin == null ? -1 : origin.ordinal()) ? 256 : 128;
        }
        ModifierChain resolvedModifier;
        OfferSource resolvedOrigin;
        // 146 is 2|16|128, meaning state, modifier and origin are all unchanged. Only that
        // pattern, with bit 1 clear, lets the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            resolvedModifier = defaultModifier != 0 ? ModifierRoot.instance : modifier;
            if (defaultOrigin != 0) {
                resolvedOrigin = OfferSource.App;
            } else {
                resolvedOrigin = origin;
            }
            // n2=2 leaves bit 4 clear, so rememberInstallState keeps the origin already resolved
            // here. The 0x38e mask forwards the state, modifier and origin bits.
            kotlin.Triple installGateway = rememberInstallState(state, resolvedOrigin, composer, dirty & 0x38e, 2);
            InstallUiState uiState;
            // A null Triple, which happens when the listing has no usable details, or a null first
            // element becomes HiddenState. Both handlers are then null.
            if (installGateway == null || (uiState = (InstallUiState) installGateway.getFirst()) == null) {
                uiState = HiddenState.INSTANCE;
            }
            // Only the modifier's bits (0x70) are forwarded. The callee compares state and
            // handlers itself.
            renderInstallState(uiState, resolvedModifier, installGateway != null ? (ValueSupplier) installGateway.getSecond() : null,
                    installGateway != null ? (ValueSupplier) installGateway.getThird() : null, composer, dirty & 0x70);
        } else {
            composer.skipToGroupEnd();
            // On skip, the raw arguments are kept so that the restart block can pass them again.
            resolvedModifier = modifier;
            resolvedOrigin = origin;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ModifierChain restartModifier = resolvedModifier;
            OfferSource restartOrigin = resolvedOrigin;
            // n2 is passed unchanged, so the same arguments are again treated as omitted on
            // restart.
            scope.updateBlock = (c, f) -> { InstallButton(state, restartModifier, restartOrigin, (UiComposer) c, ChangedFlags.update(n | 1), n2); return Unit.INSTANCE; };
        }
    }

    /**
     * Dispatches on the UI state. ProgressState shows a progress arc with a pause/stop/play
     * control. PendingState shows a bare spinner. HiddenState draws nothing. ActionState shows a
     * pill button.
     */
    public static final void renderInstallState(
        final InstallUiState state,
        final ModifierChain modifier,
        final ValueSupplier primaryAction,
        final ValueSupplier secondaryAction,
        UiComposer composer,
        int n
    ) {
        ValueSupplier primaryCopy = primaryAction;
        composer.startRestartGroup(159431485);
        int dirty;
        if ((n & 6) == 0) {
            dirty = (((n & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            dirty |= composer.changedInstance(primaryAction) ? 256 : 128;
        }
        // Slot bits are state 6, modifier 0x30, primary 0x180 and secondary 0xc00. The value 1170
        // (0x492 = 2|16|128|1024) means all four are unchanged, and only then can the body be
        // skipped.
        int dirty2 = (n & 0xc00) == 0 ? dirty | (composer.changedInstance(secondaryAction) ? 2048 : 1024) : dirty;
        int one = 1;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            if (state instanceof ProgressState) {
                composer.startReplaceGroup(-610151630);
                ProgressState progressState = (ProgressState) state;
                boolean stoppable = progressState.stoppable;
                boolean pausable = progressState.pausable;
                boolean paused = progressState.paused;
                Float progress = progressState.progress;
                // An indeterminate download shows the spinner unless it is paused
                renderProgressIndicator(progressState.indeterminate && !paused ? null : progress,
                        paused ? DownloadControl.Play : pausable ? DownloadControl.Pause : stoppable ? DownloadControl.Stop : null, modifier,
                        primaryAction != null && (pausable || stoppable) ? primaryCopy : null, secondaryAction, composer, 0xe380 & dirty2 << 3, 0);
                composer.endGroup(false);
            } else if (state.equals(PendingState.INSTANCE)) {
                composer.startReplaceGroup(-1405126330);
                // A null progress gives the spinner, and null status means no control icon. n2=24
                // (8|16) marks both handlers as defaulted. 0x36 fills the progress and status
                // slots with both bits so the callee does not compare these constants.
                renderProgressIndicator(null, null, modifier, null, null, composer, dirty2 << 3 & 0x380 | 0x36, 24);
                composer.endGroup(false);
            } else if (state.equals(HiddenState.INSTANCE)) {
                composer.startReplaceGroup(-1405116863);
                composer.endGroup(false);
            } else {
                if (!(state instanceof ActionState)) {
                    // Any other state type ends the group and throws the failure built by
                    // ComposeFailures.
                    throw ComposeFailures.endGroupAndFail(-1405156861, composer, false);
                }
                composer.startReplaceGroup(-608844825);
                // The button is 40 high and at least 66 wide. The corner radius of 20 is half the
                // height, giving a pill shape.
                ModifierChain buttonModifier = Sizing.minWidth(Sizing.height(modifier, 40.0F), 66.0F, 0.0F, 2);
                CornerShape shape = CornerShapes.rounded(20.0F);
                PaddingValues defaultPadding = ButtonColorDefaults.defaultPadding;
                LocalKey paletteKey = ThemeLocals.palette;
                long accent = ((AppPalette) composer.consume(paletteKey)).accentColor;
                LocalKey schemeKey = SchemeLocals.scheme;
                // Colours come from the palette accent and the scheme content colour, plus the
                // same two colours at 0.5 and 0.4 alpha.
                ButtonPalette colors = ButtonColorDefaults.colors(accent, ((SchemePalette) composer.consume(schemeKey)).contentColor,
                        DrawingUtils.withAlpha(0.5F, ((AppPalette) composer.consume(paletteKey)).accentColor),
                        DrawingUtils.withAlpha(0.4F, ((SchemePalette) composer.consume(schemeKey)).contentColor), composer, 0);
                PaddingValues padding = Paddings.horizontal(2, 20.0F);
                // 256 in the primary slot means primaryAction was reported changed. Only then, or
                // on first composition, is a new ClickRelay remembered. Example: 128 reuses the
                // stored relay.
                int primaryChanged = (dirty2 & 0x380) != 256 ? 0 : one;
                Object onClick = composer.rememberedValue();
                if (primaryChanged != 0 || onClick == CompositionKeys.EMPTY) {
                    onClick = new ClickRelay(primaryAction, 2);
                    composer.updateRememberedValue(onClick);
                }
                ComposeWidgets.button((ValueSupplier) onClick, buttonModifier, true, shape, colors, null, null, padding,
                        ComposableLambdas.rememberComposableLambda(-17158388, (Function3) (rowScope, c, f) -> { renderActionState(state, (UiComposer) c, 0); return Unit.INSTANCE; }, composer), composer, 817889664, 352);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { renderInstallState(state, modifier, primaryAction, secondaryAction, (UiComposer) c, ChangedFlags.update(n | 1)); return Unit.INSTANCE; };
        }
    }

    /**
     * A null progress draws an endlessly rotating spinner. A value draws a fixed arc. The slots
     * are progress 6, status 0x30, modifier 0x180, primary 0x1c00 (3072/2048/1024) and secondary
     * 0xe000 (24576/16384/8192). Bits 8 and 16 of n2 default primary and secondary to null.
     */
    public static final void renderProgressIndicator(
        Float progress,
        DownloadControl status,
        ModifierChain modifier,
        ValueSupplier primaryAction,
        ValueSupplier secondaryAction,
        UiComposer composer,
        int n,
        int n2
    ) {
        composer.startRestartGroup(2124443685);
        int dirty;
        if ((n & 6) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | n;
        } else {
            dirty = n;
        }
        if ((n & 0x30) == 0) {
            // Status is compared by ordinal, with null as -1.
            dirty |= composer.changedInt(status == null ? -1 : status.ordinal())
                    ? 32
                    : 16;
        }
        if ((n & 0x180) == 0) {
            dirty |= composer.changed(modifier)
                    ? 256
                    : 128;
        }
        int defaultPrimary = n2 & 8;
        if (defaultPrimary != 0) {
            dirty |= 3072;
        } else if ((n & 3072) == 0) {
            dirty |= composer.changedInstance(primaryAction)
                    ? 2048
                    : 1024;
        }
        int defaultSecondary = n2 & 16;
        ValueSupplier secondary;
        if (defaultSecondary != 0) {
            dirty |= 24576;
            secondary = secondaryAction;
        } else if ((n & 24576) == 0) {
            secondary = secondaryAction;
            dirty |= composer.changedInstance(secondaryAction)
                    ? 16384
                    : 8192;
        } else {
            secondary = secondaryAction;
        }
        ValueSupplier primary;
        // 9362 is 0x2492, meaning all five slots are unchanged. Only then, with bit 1 clear, can
        // the body be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ValueSupplier resolvedPrimary = defaultPrimary != 0 ? null : primaryAction;
            if (defaultSecondary != 0) {
                secondary = null;
            }
            LocalKey paletteKey = ThemeLocals.palette;
            long trackColor = ((AppPalette) composer.consume(paletteKey)).trackColor;
            long progressColor = ((AppPalette) composer.consume(paletteKey)).progressColor;
            float spinnerRotation;
            // The spinner turns 0→360 degrees every 1000 ms with linear timing and repeats. A
            // determinate arc keeps rotation 0.
            if (progress == null) {
                composer.startReplaceGroup(-1335882422);
                spinnerRotation = ComposeWidgets.infiniteFloat(0.0F, 360.0F,
                        ComposeWidgets.repeating(ComposeWidgets.timed(1000, 0, ComposeWidgets.LINEAR, 2), null, 6), "installSpinnerRotation", composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1335550133);
                composer.endGroup(false);
                spinnerRotation = 0.0F;
            }
            Object remembered = composer.rememberedValue();
            Object empty = CompositionKeys.EMPTY;
            // A plain Object is created once and remembered. It is passed to combinedClickable as
            // the interaction holder.
            Object interactions = remembered == empty ? new Object() : remembered;
            composer.updateRememberedValue(interactions);
            ModifierRoot base = ModifierRoot.instance;
            ModifierChain spinnerModifier;
            // With neither handler present, the box is not clickable and uses the bare base
            // modifier.
            if (resolvedPrimary == null && secondary == null) {
                composer.startReplaceGroup(-1335166043);
                composer.endGroup(false);
                primary = resolvedPrimary;
                spinnerModifier = base;
            } else {
                composer.startReplaceGroup(-1335130238);
                // 2048 in the primary slot means the handler changed. The ClickRelay (kind 10) is
                // then rebuilt. Otherwise the remembered relay is reused.
                int primaryChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (primaryChanged == 0 && onClick != empty) {
                    primary = resolvedPrimary;
                } else {
                    onClick = new ClickRelay(primary = resolvedPrimary, 10);
                    composer.updateRememberedValue(onClick);
                }
                // Both the secondary handler and the primary relay go to combinedClickable on the
                // same box.
                spinnerModifier = Clickables.combinedClickable(base, interactions, null, secondary, (ValueSupplier) onClick, 444);
                composer.endGroup(false);
            }
            float iconSize = InstallButtonKt.ButtonIconSize;
            // The box is sized to the button icon height before the click handling is added, and
            // its content is centred.
            ModifierChain boxModifier = Sizing.height(modifier, iconSize).then(spinnerModifier);
            LayoutPolicy rememberBoxMeasurePolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int hashCodeResult = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentLocals = composer.currentLocals();
            ModifierChain materialized = CollectionUtils.materialize(composer, boxModifier);
            NodeFactoryRef constructor = NodeSetters.factory;
            // startNode here is closed by endGroup(true) at the end of this branch. The node is
            // created on first insertion and reused afterwards, then its policy, locals, hash and
            // modifier are applied in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.update(NodeSetters.setMeasurePolicy, composer, rememberBoxMeasurePolicy);
            CollectionUtils.update(NodeSetters.setLocals, composer, currentLocals);
            Integer hash = hashCodeResult;
            CollectionUtils.update(NodeSetters.setHash, composer, hash);
            CollectionUtils.applyHash(composer, NodeSetters.setHashReuse);
            CollectionUtils.update(NodeSetters.setModifier, composer, materialized);
            ModifierChain arcModifier = Sizing.size(base, iconSize);
            // A value of 4 in the progress slot means progress changed. The drawer is rebuilt when
            // the rotation, progress or either colour changes. While spinning, this happens every
            // time the rotation value moves.
            boolean progressChanged = (dirty & 0xe) == 4;
            boolean drawChanged = composer.changedFloat(spinnerRotation) | progressChanged | composer.changedLong(trackColor) | composer.changedLong(progressColor);
            Object drawer = composer.rememberedValue();
            if (drawChanged || drawer == empty) {
                ProgressArcDrawer arcDrawer = new ProgressArcDrawer(progress, spinnerRotation, trackColor, progressColor, 1);
                composer.updateRememberedValue(arcDrawer);
                drawer = arcDrawer;
            }
            DrawingUtils.canvas(6, (Emitter) drawer, composer, arcModifier);
            // The control icon is drawn over the arc in the palette icon colour. Only Play gets a
            // non-zero first padding value.
            if (status != null) {
                composer.startReplaceGroup(2101802690);
                ImagePainter icon = Images.painterResource(iconForStatus(status), 0, composer);
                long iconColor = ((AppPalette) composer.consume(paletteKey)).iconColor;
                IconView.render(icon, null, CollectionUtils.padding(base, status == DownloadControl.Play ? FullProgress : 0.0F, 0.0F, 2), iconColor, composer, 56, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2102324823);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On skip, the handlers are kept exactly as passed so the restart block repeats them.
            primary = primaryAction;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved handlers, but n2 is passed again, so
            // defaulted slots are reset to null on rerun.
            ValueSupplier restartPrimary = primary;
            ValueSupplier restartSecondary = secondary;
            scope.updateBlock = (c, f) -> { renderProgressIndicator(progress, status, modifier, restartPrimary, restartSecondary, (UiComposer) c, ChangedFlags.update(n | 1), n2); return Unit.INSTANCE; };
        }
    }

    /**
     * Maps by ordinal: 0 gives ic_install_pause, 1 gives ic_install_stop and 2 gives
     * ic_install_play. Any other ordinal is logged as unreachable and returns 0.
     */
    public static final int iconForStatus(DownloadControl status) {
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return R.drawable.ic_install_play;
                }
                ErrorLogger.unreachable();
                return 0;
            }
            return R.drawable.ic_install_stop;
        }
        return R.drawable.ic_install_pause;
    }

    /**
     * Builds and remembers everything the button needs. It returns (ui state, primary handler,
     * secondary handler), or null when the listing yields no app id.
     */
    public static final kotlin.Triple rememberInstallState(
        AppListing state,
        OfferSource origin,
        UiComposer composer,
        int n,
        int n2
    ) {
        composer.startReplaceGroup(-1795622360);
        OfferSource resolvedOrigin;
        if ((n2 & 4) != 0) {
            resolvedOrigin = OfferSource.App;
        } else {
            resolvedOrigin = origin;
        }
        // Example: caller bits 0 give 0^6=6>4, so the state is compared. Bits 4 force "changed".
        // Bits 2 give 2^6=4, which is not above 4 and not 4 in (n & 6), so the state is treated as
        // unchanged.
        int stateChanged = (n & 0xe ^ 6) > 4 && composer.changed(state) || (n & 6) == 4 ? 1 : 0;
        Object modelValue = composer.rememberedValue();
        Object empty = CompositionKeys.EMPTY;
        if (stateChanged != 0 || modelValue == empty) {
            AppInstallationMetadata details;
            String resolvedAppId;
            // The model is built only when the listing, its details and the resolved app id are
            // all non-null. Otherwise null is remembered and the method returns null.
            if (state != null && (details = state.details()) != null && (resolvedAppId = details.resolveAppId()) != null) {
                AppKey identity;
                String installType;
                // rawInstallType "self_hosted" maps to SelfHosted, "play" maps to Play, and any
                // other value maps to Unsupported.
                modelValue = new SingleAppMarketplaceButtonAppModel(resolvedAppId, (identity = details.buildAppIdentity()) != null ? identity.versionId : null,
                        details.derivePackageKey(), details.productId,
                        Equality.areEqual(installType = details.rawInstallType, "self_hosted") ? Distribution.SelfHosted
                                : Equality.areEqual(installType, "play") ? Distribution.Play : Distribution.Unsupported,
                        state.getName(), state.getDescription(), state.subtitle(), details.toVersionKey(), details.alternativeDistributionPackageUrl,
                        details.getPurchaseState(), details.parsePrice(), details);
            } else {
                modelValue = null;
            }
            composer.updateRememberedValue(modelValue);
        }
        SingleAppMarketplaceButtonAppModel model = (SingleAppMarketplaceButtonAppModel) modelValue;
        if (model == null) {
            composer.endGroup(false);
            return null;
        }
        String appId = model.appId;
        // Each service is looked up from the current DI scope and remembered. The lookup is
        // repeated only when the scope object changes.
        DiScope ownershipScope = Injection.currentScope(composer);
        boolean ownershipChanged = composer.changed(null) | composer.changed(ownershipScope);
        Object ownershipValue = composer.rememberedValue();
        if (ownershipChanged || ownershipValue == empty) {
            ownershipValue = ownershipScope.get(ClassRefs.of(OwnershipService.class), null, null);
            composer.updateRememberedValue(ownershipValue);
        }
        OwnershipService ownership = (OwnershipService) ownershipValue;
        DiScope actionsScope = Injection.currentScope(composer);
        boolean actionsChanged = composer.changed(null) | composer.changed(actionsScope);
        Object actionsValue = composer.rememberedValue();
        if (actionsChanged || actionsValue == empty) {
            actionsValue = actionsScope.get(ClassRefs.of(PurchaseRepository.class), null, null);
            composer.updateRememberedValue(actionsValue);
        }
        PurchaseRepository actionsService = (PurchaseRepository) actionsValue;
        DiScope installerScope = Injection.currentScope(composer);
        boolean installerChanged = composer.changed(null) | composer.changed(installerScope);
        Object installerValue = composer.rememberedValue();
        if (installerChanged || installerValue == empty) {
            installerValue = installerScope.get(ClassRefs.of(MarketplaceService.class), null, null);
            composer.updateRememberedValue(installerValue);
        }
        MarketplaceService installerService = (MarketplaceService) installerValue;
        DiScope metricsScope = Injection.currentScope(composer);
        boolean metricsChanged = composer.changed(null) | composer.changed(metricsScope);
        Object metricsValue = composer.rememberedValue();
        if (metricsChanged || metricsValue == empty) {
            metricsValue = metricsScope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
            composer.updateRememberedValue(metricsValue);
        }
        AnalyticsEvents metrics = (AnalyticsEvents) metricsValue;
        DiScope sessionScope = Injection.currentScope(composer);
        boolean sessionChanged = composer.changed(null) | composer.changed(sessionScope);
        Object sessionValue = composer.rememberedValue();
        if (sessionChanged || sessionValue == empty) {
            sessionValue = sessionScope.get(ClassRefs.of(GooglePlayStoreInstaller.class), null, null);
            composer.updateRememberedValue(sessionValue);
        }
        GooglePlayStoreInstaller session = (GooglePlayStoreInstaller) sessionValue;
        // The interceptor is read from a composition local on every call and is not remembered.
        AppActionInterceptor interceptor = (AppActionInterceptor) composer.consume(AppActionLocals.interceptor);
        DiScope statusScope = Injection.currentScope(composer);
        boolean statusSourceChanged = composer.changed(null) | composer.changed(statusScope);
        Object statusSourceValue = composer.rememberedValue();
        if (statusSourceChanged || statusSourceValue == empty) {
            statusSourceValue = statusScope.get(ClassRefs.of(InstallStatusSource.class), null, null);
            composer.updateRememberedValue(statusSourceValue);
        }
        InstallStatusSource statusSource = (InstallStatusSource) statusSourceValue;
        boolean statusChanged = composer.changed(appId) | composer.changed(statusSource);
        Object statusValue = composer.rememberedValue();
        if (statusChanged || statusValue == empty) {
            // The bound InstallStatusSource must be an InstallStatusRepository, or this cast
            // throws.
            InstallStatusRepository repository = (InstallStatusRepository) statusSource;
            kotlinx.coroutines.flow.Flow statusFlow = repository.statusFlow;
            kotlinx.coroutines.flow.Flow progressFlow = repository.progressFlow;
            kotlinx.coroutines.flow.Flow queueFlow = repository.queueFlow;
            // Matcher mode 0 filters the merged status, progress and queue events. Mode 1 is used
            // for prices below.
            AppIdMatcher appIdMatcher = new AppIdMatcher(appId, 0);
            // Only status events of this app are passed on
            CombinedFlow combined = new CombinedFlow(kotlinx.coroutines.flow.FlowKt.merge(new kotlinx.coroutines.flow.Flow[]{statusFlow, progressFlow, queueFlow}), appIdMatcher);
            composer.updateRememberedValue(combined);
            statusValue = combined;
        }
        CombinedFlow statusStream = (CombinedFlow) statusValue;
        DiScope pricesScope = Injection.currentScope(composer);
        boolean pricesRepositoryChanged = composer.changed(null) | composer.changed(pricesScope);
        Object pricesRepositoryValue = composer.rememberedValue();
        if (pricesRepositoryChanged || pricesRepositoryValue == empty) {
            pricesRepositoryValue = pricesScope.get(ClassRefs.of(PriceRepository.class), null, null);
            composer.updateRememberedValue(pricesRepositoryValue);
        }
        PriceRepository prices = (PriceRepository) pricesRepositoryValue;
        boolean pricesChanged = composer.changed(appId) | composer.changed(prices);
        Object pricesValue = composer.rememberedValue();
        if (pricesChanged || pricesValue == empty) {
            kotlinx.coroutines.flow.Flow priceFlow = prices.prices;
            AppIdMatcher priceMatcher = new AppIdMatcher(appId, 1);
            CombinedFlow combined = new CombinedFlow(priceFlow, priceMatcher);
            composer.updateRememberedValue(combined);
            pricesValue = combined;
        }
        CombinedFlow priceStream = (CombinedFlow) pricesValue;
        // The state machine and its ownership observer are rebuilt when the model, ownership
        // service, either stream or the origin changes. originBits applies the same caller-bit
        // test as the state check above, but to the origin slot.
        boolean machineInputsChanged = composer.changed(model) | composer.changed(ownership) | composer.changed(statusStream) | composer.changed(priceStream);
        int originBits = n & 0x380 ^ 0x180;
        boolean machineChanged = machineInputsChanged | (originBits > 256 && composer.changedInt(resolvedOrigin.ordinal()) || (n & 0x180) == 256);
        Object surfaceValue = composer.rememberedValue();
        CombinedFlow rememberedPriceStream;
        if (!machineChanged && surfaceValue != empty) {
            rememberedPriceStream = priceStream;
        } else {
            String packageKey = model.packageName;
            // The observer watches ownership for this app id and package key, and logs through a
            // logger created for the app.
            OwnershipObserver observer = new OwnershipObserver(ownership.source.observe(appId, packageKey), InstallationLogger.forApp(appId));
            InstallStateMachine machine = new InstallStateMachine(model, observer, statusStream, rememberedPriceStream = priceStream, resolvedOrigin);
            surfaceValue = new BuiltCompositeSurface(observer, machine);
            composer.updateRememberedValue(surfaceValue);
        }
        BuiltCompositeSurface surface = (BuiltCompositeSurface) surfaceValue;
        // The purchase handler is rebuilt when the surface, origin or installer session changes.
        // It shares the surface's observer with the machine.
        boolean handlerChanged = composer.changed(surface) | ((n & 0x70 ^ 0x30) > 32 && composer.changed(null) || (n & 0x30) == 32)
                | (originBits > 256 && composer.changedInt(resolvedOrigin.ordinal()) || (n & 0x180) == 256) | composer.changed(session);
        Object handlerValue = composer.rememberedValue();
        if (handlerChanged || handlerValue == empty) {
            handlerValue = new SubscriptionState((OwnershipObserver) surface.observer, model, statusStream, rememberedPriceStream, actionsService,
                    installerService, metrics, session, resolvedOrigin);
            composer.updateRememberedValue(handlerValue);
        }
        SubscriptionState subscriptionState = (SubscriptionState) handlerValue;
        // The machine's state flow is collected as composition state. The UI state is remapped
        // only when the collected phase value changes.
        NavigationState phaseState = Collections2.collectAsState(((InstallStateMachine) surface.machine).state, composer);
        boolean phaseChanged = composer.changed(phaseState.getValue());
        Object uiStateValue = composer.rememberedValue();
        if (phaseChanged || uiStateValue == empty) {
            Object phase = phaseState.getValue();
            // Idle hides the button, Launchable offers Open, NotPurchased and InstalledNotPurchased
            // offer a purchase at the app's price (owned, paid or free), and UpdateAvailable offers
            // Update. The phases are those StateActionTask kind 1 acts on.
            if (phase.equals(IdleState.INSTANCE)) {
                uiStateValue = HiddenState.INSTANCE;
            } else if (phase.equals(LaunchableState.INSTANCE)) {
                uiStateValue = new ActionState(OpenAction.INSTANCE);
            } else if (phase instanceof NotPurchasedState || phase instanceof InstalledNotPurchasedState) {
                // resolveConfig supplies the current purchase state and price. A Purchased state
                // wins first, then an available offer gives a PaidPrice, and anything else gives
                // NoPrice.
                SingleAppMarketplaceButtonAppModel current = subscriptionState.resolveConfig();
                uiStateValue = new ActionState(new PurchaseAction(current.purchaseState == PurchaseState.Purchased ? OwnedPrice.INSTANCE
                        : subscriptionState.buildOffer() instanceof OfferAvailable ? new PaidPrice(current.price) : NoPrice.INSTANCE));
            } else if (phase instanceof UpdateAvailableState) {
                uiStateValue = new ActionState(UpdateAction.INSTANCE);
            } else {
                if (!(phase instanceof InstallingState)) {
                    ErrorLogger.unreachable();
                    return null;
                }
                InstallProgress progress = ((InstallingState) phase).status.progress;
                // An install that has not started and cannot pause shows Pending: a spinner with
                // no controls.
                if (progress.fraction > 0.0 || progress.canPause) {
                    uiStateValue = new ProgressState((float) progress.fraction, false, progress.canPause, progress.cancellable,
                            progress.paused, false);
                } else {
                    uiStateValue = PendingState.INSTANCE;
                }
            }
            composer.updateRememberedValue(uiStateValue);
        }
        InstallUiState uiState = (InstallUiState) uiStateValue;
        // The primary handler wraps the interceptor, purchase handler and phase state. It is
        // rebuilt if any of the three changes.
        boolean primaryChanged = composer.changedInstance(subscriptionState) | composer.changed(phaseState) | composer.changedInstance(interceptor);
        Object primaryValue = composer.rememberedValue();
        if (primaryChanged || primaryValue == empty) {
            primaryValue = new PrimaryActionHandler(interceptor, subscriptionState, phaseState, 5);
            composer.updateRememberedValue(primaryValue);
        }
        ValueSupplier primaryAction = (ValueSupplier) primaryValue;
        boolean secondaryChanged = composer.changedInstance(subscriptionState) | composer.changed(phaseState);
        Object secondaryValue = composer.rememberedValue();
        if (secondaryChanged || secondaryValue == empty) {
            secondaryValue = new SecondaryActionHandler(14, subscriptionState, phaseState);
            composer.updateRememberedValue(secondaryValue);
        }
        ValueSupplier secondaryAction = (ValueSupplier) secondaryValue;
        // The order matters: InstallButton reads the first element as the UI state, the second as
        // the primary handler and the third as the secondary handler.
        kotlin.Triple installGateway = new kotlin.Triple(uiState, primaryAction, secondaryAction);
        composer.endGroup(false);
        return installGateway;
    }
}
