/*
 * Composables for an app card's install button. AppDownloadState turns a listing into an install
 * state and its callbacks. DownloadState draws a rounded, optionally clickable box and picks its
 * content; the smaller composables render a text label, a progress ring with a control icon, or a
 * spinner. Each composable packs parameter-change bits into a flags word, skips its body when
 * nothing relevant changed, and registers a lambda that calls it again with the same arguments and
 * the low force bit set. Remembered objects such as the interaction source, the click relay and
 * the arc drawers are rebuilt only when their inputs change.
 */
package unnamed;

import com.welbelor.marketplace.app.R;

import java.util.List;
import kotlin.Unit;

public abstract class AppCardUi
{
    /**
     * Corner radius of the button box, half its 60-unit height, which makes the ends fully round.
     */
    public static final float halfIconSize;

    static {
        halfIconSize = 60.0f / 2.0f;
    }

    public static final void AppActionButton(final StoreAction action, final Composer composer, final int changedFlags) {
        composer.startRestartGroup(-531097827);
        // The action's two-bit slot is set to 4 when the action differs from the last composition
        // and to 2 when it is equal. (flags & 0x3) != 0x2 is true unless the action is known equal
        // and the low force bit is clear.
        final int flags = (composer.changed(action) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(flags & 0x1, (flags & 0x3) != 0x2)) {
            // The action type decides the content. Each branch sits in its own replace group, so
            // switching types replaces the previous content. An unknown subtype ends the group and
            // throws.
            if (action instanceof OpenAction) {
                composer.startReplaceGroup(716100349);
                Label("Open", null, composer, 6, 2);
                composer.end(false);
            }
            else if (action instanceof UpdateAction) {
                composer.startReplaceGroup(716102623);
                Label("Update", null, composer, 6, 2);
                composer.end(false);
            }
            else {
                if (!(action instanceof PurchaseAction)) {
                    throw ComposeFailures.endGroupAndFail(716099611, composer, false);
                }
                composer.startReplaceGroup(724446360);
                final PriceState price = ((PurchaseAction)action).price;
                // Free items read Install, owned items show the purchased icon, and paid items
                // read Buy for followed by the formatted amount.
                if (Equality.areEqual(price, NoPrice.INSTANCE)) {
                    composer.startReplaceGroup(716107392);
                    Label("Install", null, composer, 6, 2);
                    composer.end(false);
                }
                else if (Equality.areEqual(price, OwnedPrice.INSTANCE)) {
                    composer.startReplaceGroup(716110109);
                    IconView.render(Images.painterResource(R.drawable.ic_purchased, 0, composer), null, null, ((AppColors)composer.consume(ColorLocals.COLORS)).foreground, composer, 56, 4);
                    composer.end(false);
                }
                else {
                    if (!(price instanceof PaidPrice)) {
                        throw ComposeFailures.endGroupAndFail(716105898, composer, false);
                    }
                    composer.startReplaceGroup(724820840);
                    Label("Buy for ".concat(AppUiUtils.formatPrice(((PaidPrice)price).amount)), EmptyModifier.INSTANCE, composer, 0, 0);
                    composer.startReplaceGroup(725326853);
                    composer.end(false);
                    composer.end(false);
                }
                // Closes the PurchaseAction group that was opened before the price was inspected.
                composer.end(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // If a restart scope exists, it re-runs this composable with the same action and the force
        // bit set.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { AppActionButton(action, (Composer) c, ChangedFlags.update(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    public static final void PlaybackControl(final Float progress, final DownloadControl icon, final Composer composer, final int changedFlags) {
        composer.startRestartGroup(-860183769);
        // Progress uses the lowest slot (4 or 2) and the icon the next slot (32 or 16). The icon
        // is compared by ordinal, with null compared as -1.
        final int flags = changedFlags | (composer.changed(progress) ? 4 : 2) | (composer.changedInt(icon == null ? -1 : icon.ordinal()) ? 32 : 16);
        // 0x13 covers the force bit and the changed bit of both slots. 18 means both parameters
        // are known unchanged and nothing is forced.
        if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 18)) {
            final CompositionLocalKey localColors = ColorLocals.COLORS;
            // The ring track uses the foreground colour at 8% alpha, and the filled arc uses the
            // accent colour.
            final long trackColor = DrawingUtils.withAlpha(0.08f, ((AppColors)composer.consume(localColors)).foreground);
            final long progressColor = ((AppColors)composer.consume(localColors)).accent;
            // A null progress means the progress is unknown, and only then does the ring rotate.
            // Otherwise the rotation stays at 0.
            final float rotation = installSpinnerRotation(progress == null, composer);
            final EmptyModifier empty = EmptyModifier.INSTANCE;
            final ComposeModifier outerModifier = PaddingModifiers.padding(SizeModifiers.size(empty, 270.0f, 60.0f), 14.0f, 0.0f, 0.0f, 0.0f, 14);
            final LayoutPolicy outerPolicy = BoxLayouts.boxPolicy(Alignments.CENTER_START, false);
            final int outerHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap outerLocals = composer.currentLocals();
            final ComposeModifier outerMaterialized = CollectionUtils.materialize(composer, outerModifier);
            final NodeFactory factory = NodeSetters.constructor;
            // Node emission: start a reusable node, create it when inserting or reuse the existing
            // one, then push the measure policy, locals, key hash and modifier through the
            // setters. The two end(true) calls below close this outer box and the inner one.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            final NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
            CollectionUtils.update(setPolicy, composer, outerPolicy);
            final NodeSetter setLocals = NodeSetters.setLocals;
            CollectionUtils.update(setLocals, composer, outerLocals);
            final Integer outerHashValue = outerHash;
            final NodeSetter setHash = NodeSetters.setCompositeKeyHash;
            CollectionUtils.update(setHash, composer, outerHashValue);
            final KeyHashSetter applyHash = NodeSetters.applyCompositeKeyHash;
            CollectionUtils.applyHash(composer, applyHash);
            final NodeSetter setModifier = NodeSetters.setModifier;
            CollectionUtils.update(setModifier, composer, outerMaterialized);
            // The inner box is a 32-unit square, centred, that holds both the ring and the icon.
            final ComposeModifier innerModifier = SizeModifiers.squareSize(empty, 32.0f);
            final LayoutPolicy innerPolicy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            final int innerHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap innerLocals = composer.currentLocals();
            final ComposeModifier innerMaterialized = CollectionUtils.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            CollectionUtils.update(setPolicy, composer, innerPolicy);
            CollectionUtils.update(setLocals, composer, innerLocals);
            ComposeNodes.applyHash(innerHash, composer, setHash, composer, applyHash);
            CollectionUtils.update(setModifier, composer, innerMaterialized);
            final FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
            // (flags & 0xe) == 4 means progress changed. The drawer is also rebuilt when the
            // rotation or either colour changed. While the ring rotates, the rotation changes on
            // every animation frame, so a new drawer is made each frame.
            final boolean invalid = (flags & 0xe) == 4 | composer.changedFloat(rotation) | composer.changedLong(trackColor) | composer.changedLong(progressColor);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == CompositionKeys.EMPTY) {
                final ProgressArcDrawer progressDrawer = new ProgressArcDrawer(progress, rotation, trackColor, progressColor, 0);
                composer.updateRememberedValue(progressDrawer);
                drawer = progressDrawer;
            }
            DrawingUtils.canvas(6, (Emitter) drawer, composer, fill);
            if (icon != null) {
                composer.startReplaceGroup(1627738039);
                final ImagePainter painter = Images.painterResource(InstallButtonKt.iconForStatus(icon), 0, composer);
                final long tint = ((AppColors)composer.consume(localColors)).foreground;
                // Only the Play icon gets non-zero padding, taken from FullProgress. Every other
                // icon gets 0.
                IconView.render(painter, null, CollectionUtils.padding(empty, icon == DownloadControl.Play ? InstallButtonKt.FullProgress : 0.0f, 0.0f, 2), tint, composer, 56, 0);
                composer.end(false);
            }
            else {
                // An empty group for the no-icon case keeps the group structure aligned with the
                // icon branch.
                composer.startReplaceGroup(1628297775);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { PlaybackControl(progress, icon, (Composer) c, ChangedFlags.update(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    public static final void InstallingIndicator(final int changedFlags, final Composer composer) {
        composer.startRestartGroup(-1341348471);
        // There are no parameters to compare, so the body runs when any flag is set. With
        // changedFlags 0, the composer may skip it.
        if (composer.shouldExecute(changedFlags & 0x1, changedFlags != 0)) {
            // Always rotating. The drawer gets no progress, a zero track colour, and the
            // foreground at 10% alpha for the arc.
            final float rotation = installSpinnerRotation(true, composer);
            final long color = DrawingUtils.withAlpha(0.1f, ((AppColors)composer.consume(ColorLocals.COLORS)).foreground);
            final ComposeModifier modifier = SizeModifiers.squareSize(EmptyModifier.INSTANCE, 32.0f);
            final boolean invalid = composer.changedFloat(rotation) | composer.changedLong(color);
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == CompositionKeys.EMPTY) {
                drawer = new ProgressArcDrawer(null, rotation, 0L, color, 0);
                composer.updateRememberedValue(drawer);
            }
            DrawingUtils.canvas(6, (Emitter) drawer, composer, modifier);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { InstallingIndicator(ChangedFlags.update(changedFlags | 1), (Composer) c); return Unit.INSTANCE; };
        }
    }

    public static final void AppDownloadState(final AppListing entry, final ComposeModifier modifier, final Composer composer, final int changedFlags) {
        composer.startRestartGroup(-1972023293);
        final int flags = (composer.changed(entry) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 18)) {
            final ValueSupplier noAction = null;
            // Resolves a triple of UI state, primary click handler and secondary action. The state
            // falls back to hidden when the triple or its first element is null, and the callbacks
            // fall back to null.
            final kotlin.Triple stateTriple = InstallButtonKt.rememberInstallState(entry, null, (UiComposer) composer, flags & 0xe, 6);
            InstallUiState state;
            if (stateTriple == null || (state = (InstallUiState)stateTriple.getFirst()) == null) {
                state = HiddenState.INSTANCE;
            }
            // Only the modifier slot bits (0x70) are forwarded, so DownloadState still compares
            // the state and callbacks itself.
            DownloadState(state, modifier, stateTriple != null ? (ValueSupplier)stateTriple.getSecond() : null, stateTriple != null ? (ValueSupplier)stateTriple.getThird() : noAction, composer, flags & 0x70);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> { AppDownloadState(entry, modifier, (Composer) c, ChangedFlags.update(changedFlags | 1)); return Unit.INSTANCE; };
        }
    }

    public static final void DownloadState(final InstallUiState state, final ComposeModifier modifier, final ValueSupplier onClick, final ValueSupplier secondaryAction, final Composer composer, final int changedFlags) {
        composer.startRestartGroup(-1941155320);
        int flags;
        // Slots: state 0x6, modifier 0x30, onClick 0x180, secondaryAction 0xC00. Each slot is
        // computed only when the caller left it at 0. The state uses instance comparison when bit
        // 8 is set and equality otherwise.
        if ((changedFlags & 0x6) == 0x0) {
            int stateFlag;
            if ((changedFlags & 0x8) == 0x0) {
                stateFlag = (composer.changed(state) ? 4 : 2);
            }
            else {
                stateFlag = (composer.changedInstance(state) ? 4 : 2);
            }
            flags = (stateFlag | changedFlags);
        }
        else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0x0) {
            int modifierFlag;
            if (composer.changed(modifier)) {
                modifierFlag = 32;
            }
            else {
                modifierFlag = 16;
            }
            flags |= modifierFlag;
        }
        if ((changedFlags & 0x180) == 0x0) {
            int clickFlag;
            if (composer.changedInstance(onClick)) {
                clickFlag = 256;
            }
            else {
                clickFlag = 128;
            }
            flags |= clickFlag;
        }
        if ((changedFlags & 0xC00) == 0x0) {
            int secondaryFlag;
            if (composer.changedInstance(secondaryAction)) {
                secondaryFlag = 2048;
            }
            else {
                secondaryFlag = 1024;
            }
            flags |= secondaryFlag;
        }
        // 0x492 means every slot is known unchanged and the force bit is clear. Any other value
        // runs the body.
        if (composer.shouldExecute(0x1 & flags, (flags & 0x493) != 0x492)) {
            // A hidden state renders nothing. The restart group is closed early with its lambda
            // registered, and the method returns before emitting a node.
            if (state instanceof HiddenState) {
                final RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = (c, f) -> { DownloadState(state, modifier, onClick, secondaryAction, (Composer) c, ChangedFlags.update(changedFlags | 1)); return Unit.INSTANCE; };
                }
                return;
            }
            final boolean downloading = state instanceof ProgressState;
            ProgressState downloadingState = null;
            if (downloading) {
                downloadingState = (ProgressState)state;
            }
            DownloadControl icon;
            // Icons by priority: paused shows Play, otherwise pausable shows Pause, otherwise
            // stoppable shows Stop. A progress state with none of these flags has no icon.
            if (downloadingState != null) {
                if (downloadingState.paused) {
                    icon = DownloadControl.Play;
                }
                else if (downloadingState.pausable) {
                    icon = DownloadControl.Pause;
                }
                else {
                    if (!downloadingState.stoppable) {
                        icon = null;
                    }
                    else {
                        icon = DownloadControl.Stop;
                    }
                }
            }
            else {
                icon = null;
            }
            // Clickable when the state offers an action or a control icon exists.
            final boolean clickable = state instanceof ActionState || icon != null;
            final boolean hasIcon = icon != null;
            final Object remembered = composer.rememberedValue();
            final Object empty = CompositionKeys.EMPTY;
            Object source;
            // A plain object, remembered once at this call site, serves as the interaction source
            // for the click modifier.
            if ((source = remembered) == empty) {
                source = new Object();
                composer.updateRememberedValue(source);
            }
            final Object interactionSource = source;
            final CornerShape shape = CornerShapes.rounded(AppCardUi.halfIconSize);
            final ComposeModifier sized = SizeModifiers.size(modifier, 270.0f, 60.0f);
            final CompositionLocalKey localColors = ColorLocals.COLORS;
            final ComposeModifier background = Equality.background(sized, ((AppColors)composer.consume(localColors)).cardBackground, shape);
            ComposeModifier clickModifier = EmptyModifier.INSTANCE;
            if (clickable || hasIcon) {
                composer.startReplaceGroup(-1516754225);
                final ComposeModifier clipped = LayerModifiers.clip(clickModifier, shape);
                final Object ripple = null;
                ValueSupplier iconHandler;
                // The secondary action goes to combinedClickable only while a control icon is
                // shown.
                if (secondaryAction != null && hasIcon) {
                    iconHandler = secondaryAction;
                }
                else {
                    iconHandler = null;
                }
                // The click relay is rebuilt when clickable flips or when onClick's slot reads
                // changed (256). A non-clickable state would get a relay with no handler.
                final boolean invalid = composer.changedBoolean(clickable) | (flags & 0x380) == 256;
                Object handler = composer.rememberedValue();
                if (invalid || handler == empty) {
                    handler = new ClickRelay(clickable ? onClick : null, 0);
                    composer.updateRememberedValue(handler);
                }
                clickModifier = Clickables.combinedClickable(clipped, interactionSource, ripple, iconHandler, (ValueSupplier)handler, 444);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(-1516380086);
                composer.end(false);
            }
            // The background modifier comes first, then the click modifier, which is the empty
            // modifier when the box is not clickable.
            final ComposeModifier boxModifier = background.then(clickModifier);
            final LayoutPolicy policy = BoxLayouts.boxPolicy(Alignments.CENTER, false);
            final int hash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap locals = composer.currentLocals();
            final ComposeModifier materialized = CollectionUtils.materialize(composer, boxModifier);
            final NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            CollectionUtils.update(NodeSetters.setMeasurePolicy, composer, policy);
            CollectionUtils.update(NodeSetters.setLocals, composer, locals);
            final Integer hashValue = hash;
            CollectionUtils.update(NodeSetters.setCompositeKeyHash, composer, hashValue);
            CollectionUtils.applyHash(composer, NodeSetters.applyCompositeKeyHash);
            CollectionUtils.update(NodeSetters.setModifier, composer, materialized);
            // Content by state: a progress state shows the ring and a text, the pending state
            // shows the spinner, action states show the action content, hidden shows nothing, and
            // anything else throws.
            if (downloading) {
                composer.startReplaceGroup(-1596499735);
                final ProgressState current = (ProgressState)state;
                final boolean paused = current.paused;
                final Float progress = current.progress;
                // A waiting download that is not paused passes null progress, which makes the ring
                // rotate.
                PlaybackControl(current.waiting && !paused ? null : progress, icon, composer, 0);
                String label;
                if (paused) {
                    label = "Continue";
                }
                else {
                    final TimeSpan remaining = current.remaining;
                    if (remaining != null) {
                        final long rawValue = remaining.rawValue;
                        final TimeSpanCompanion companion = TimeSpan.COMPANION;
                        // The remaining time is converted to whole seconds and split into units.
                        // Example: 3725 seconds gives 1 h, 2 min, 5 s, shown as "1 hour, 2
                        // minutes". 65 gives "1 minute, 5 seconds", and 3600 gives "1 hour".
                        final long totalSeconds = TimeSpan.inUnit(rawValue, TimeUnitKind.SECONDS);
                        final long hours = totalSeconds / 3600L;
                        final long minutes = totalSeconds / 60L % 60L;
                        final long seconds = totalSeconds % 60L;
                        // At most the two largest non-zero units, e.g. "1 hour, 5 minutes"
                        List parts;
                        if (hours > 0L) {
                            final String hourText = formatUnit("hour", hours);
                            final String minuteText = formatUnit("minute", minutes);
                            final String[] array = new String[2];
                            array[0] = hourText;
                            String secondPart;
                            if (minutes <= 0L) {
                                secondPart = null;
                            }
                            else {
                                secondPart = minuteText;
                            }
                            array[1] = secondPart;
                            parts = ArrayCopyUtils.listOfNotNull(array);
                        }
                        else if (minutes > 0L) {
                            final String minuteText = formatUnit("minute", minutes);
                            final String secondText = formatUnit("second", seconds);
                            final String[] array = new String[2];
                            array[0] = minuteText;
                            String secondPart;
                            if (seconds <= 0L) {
                                secondPart = null;
                            }
                            else {
                                secondPart = secondText;
                            }
                            array[1] = secondPart;
                            parts = ArrayCopyUtils.listOfNotNull(array);
                        }
                        else {
                            // Below one minute, including zero, only seconds are shown. For
                            // example, 0 gives "0 seconds".
                            parts = java.util.Collections.singletonList(formatUnit("second", seconds));
                        }
                        label = CollectionUtils.joinToString(parts, ", ", null, null, null, 62);
                    }
                    else {
                        // Without a remaining-time estimate, the label reads Installing....
                        label = "Installing...";
                    }
                }
                Label(label, null, composer, 0, 2);
                composer.end(false);
            }
            else if (state.equals(PendingState.INSTANCE)) {
                composer.startReplaceGroup(502712672);
                InstallingIndicator(0, composer);
                composer.end(false);
            }
            else if (state instanceof ActionState) {
                composer.startReplaceGroup(502716173);
                AppActionButton(((ActionState)state).action, composer, 0);
                composer.end(false);
            }
            else {
                if (!state.equals(HiddenState.INSTANCE)) {
                    throw ComposeFailures.endGroupAndFail(502687261, composer, false);
                }
                composer.startReplaceGroup(502719398);
                composer.end(false);
            }
            composer.end(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateBlock = (c, f) -> { DownloadState(state, modifier, onClick, secondaryAction, (Composer) c, ChangedFlags.update(changedFlags | 1)); return Unit.INSTANCE; };
    }

    public static final void Label(final String text, final ComposeModifier modifier, final Composer composer, final int changedFlags, final int defaultFlags) {
        composer.startRestartGroup(1776974163);
        int textFlags;
        // The text uses slot 0x6 and the modifier slot 0x30. Bit 2 of defaultFlags means the
        // caller omitted the modifier. Its slot is then set to 0x30 without comparing, and
        // EmptyModifier is used inside the body.
        if ((changedFlags & 0x6) == 0x0) {
            textFlags = changedFlags | (composer.changed(text) ? 4 : 2);
        }
        else {
            textFlags = changedFlags;
        }
        final int defaultModifier = defaultFlags & 0x2;
        int flags;
        ComposeModifier resolvedModifier;
        if (defaultModifier != 0) {
            flags = textFlags | 0x30;
            resolvedModifier = modifier;
        }
        else {
            resolvedModifier = modifier;
            flags = textFlags | (composer.changed(modifier) ? 32 : 16);
        }
        if (composer.shouldExecute(flags & 0x1, (flags & 0x13) != 0x12)) {
            if (defaultModifier != 0) {
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            // The body text style is copied with a 16sp size and semi-bold weight.
            final TextStyleSpec style = TextStyleSpec.copy(((TextStyles)composer.consume(TypographyLocals.TYPOGRAPHY)).bodyStyle, 0L, TextStyleSpec.sp(16), FontWeights.SEMI_BOLD, null, 0L, 0L, null, 16777209);
            // flags & 0x7E forwards the text and modifier slots to Text.
            Text.show(text, resolvedModifier, ((AppColors)composer.consume(ColorLocals.COLORS)).foreground, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, style, composer,
                    flags & 0x7E, 0, 130040);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved modifier. Passing defaultFlags again means a
            // defaulted modifier is replaced by EmptyModifier once more.
            final ComposeModifier restartModifier = resolvedModifier;
            scope.updateBlock = (c, f) -> { Label(text, restartModifier, (Composer) c, ChangedFlags.update(changedFlags | 1), defaultFlags); return Unit.INSTANCE; };
        }
    }

    public static final void drawProgressArc(final CanvasScope scope, final long color, final float sweepAngle) {
        // Arc of radius 13dp around the centre, starting at the top
        final float diameter = scope.toPx(13.0f) * 2.0f;
        // getCenter packs the float bits of x in the high 32 bits and y in the low 32 bits. The
        // top-left corner and the square size are packed the same way for drawArc. Example: with
        // center (50,50) and 2 px per unit, the diameter is 52 and the top-left is (24,24).
        final float centerX = Float.intBitsToFloat((int) (scope.getCenter() >> 32));
        final float radius = diameter / 2.0f;
        final float top = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL)) - radius;
        // The arc starts at -90 degrees and sweeps sweepAngle, with a stroke 3 units wide.
        CanvasScope.drawArc(scope, color, -90.0f, sweepAngle,
                (long) Float.floatToRawIntBits(centerX - radius) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, 0.0f,
                new StrokeStyle(scope.toPx(3.0f), 0.0f, 1, 0, 26), 832);
    }

    public static final String formatUnit(final String unit, final long count) {
        // Adds an s unless the count is exactly 1. For example, 1 gives "1 hour", 2 gives "2
        // hours" and 0 gives "0 seconds".
        return count + " " + unit + (count == 1L ? "" : "s");
    }

    public static final float installSpinnerRotation(final boolean spinning, final Composer composer) {
        // The replace group keeps the animation's slots separate, so toggling spinning does not
        // disturb the surrounding groups.
        composer.startReplaceGroup(1842071284);
        float floatValue;
        if (!spinning) {
            floatValue = 0.0f;
        }
        else {
            // Repeats a linear 0 to 360 degree sweep every 1000 ms. When not spinning, it returns
            // 0 without creating an animation.
            floatValue = ComposeWidgets.infiniteFloat(0.0f, 360.0f,
                    ComposeWidgets.repeating(ComposeWidgets.timed(1000, 0, ComposeWidgets.LINEAR, 2), null, 6), "applicationCardInstallSpinnerRotation", composer);
        }
        composer.end(false);
        return floatValue;
    }
}
