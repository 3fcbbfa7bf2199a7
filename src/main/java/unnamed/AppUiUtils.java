/*
 * Holds static helpers for a Compose-based UI layer: design-token constants, walks over the
 * modifier-node tree that find focus targets and bring-into-view parents, composables that render
 * message attachments and a header card, color and price formatting, gradient parsing from XML,
 * and thin wrappers over services, broadcast receivers, canvas rejection and autofill. The
 * composables share one pattern: they fold their changed flags into a dirty mask, skip when every
 * argument reads unchanged, otherwise emit layout nodes through the composer, and then register a
 * restart block that re-calls them with the same arguments. The tree walks share one scheme: they
 * follow parent or child links, filter on kind-set bits, and unpack delegating nodes through a
 * small node stack. Subclasses must implement setAllCaps, setEnabled and getFilters.
 */
package unnamed;

import com.welbelor.store.core.applibrary.android.InstallationForegroundService;

import kotlin.Unit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityEvent;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;


import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.models.LastParticipatingAdmin;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.post.IntercomPostActivity;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.NotImplementedError;

import org.xmlpull.v1.XmlPullParserException;

public abstract class AppUiUtils {
    public static CachedValue firstCachedValue;
    public static CachedValue secondCachedValue;
    public static UiState uiState;
    public static boolean enabled;
    public static final TypographyToken titleTypography = TypographyToken.TitleLarge;
    public static final ComposableContent composableContent;
    public static final ColorToken outlineVariantColor;
    public static final float outlineThickness;
    public static final SizeSpec sizeSpec;
    public static final ColorToken primaryColor;
    public static final ShapeToken cornerShape;
    public static final ColorToken onSurfaceColor;
    public static final ColorToken disabledInputColor;
    public static final ColorToken disabledLabelColor;
    public static final ColorToken disabledLeadingIconColor;
    public static final ColorToken disabledSupportingColor;
    public static final ColorToken disabledTrailingIconColor;
    public static final ColorToken errorColor;
    public static final ColorToken focusInputColor;
    public static final ColorToken errorCaretColor;
    public static final ColorToken onSurfaceVariantColor;
    public static final ColorToken errorLabelColor;
    public static final ColorToken errorSupportingColor;
    public static final ColorToken errorTrailingColor;
    public static final ColorToken hoverInputColor;
    public static final ColorToken focusOutlineColor;
    public static final ColorToken hoverLabelColor;
    public static final ColorToken focusLabelColor;
    public static final ColorToken labelColor;
    public static final ColorToken leadingIconColor;
    public static final ColorToken inputColor;
    public static final ColorToken placeholderColor;
    public static final ColorToken prefixColor;
    public static final ColorToken suffixColor;
    public static final ColorToken supportingColor;
    public static final ColorToken trailingIconColor;
    public static final ColorToken outlineColor;
    public static final ColorToken hoverLeadingIconColor;
    public static final ColorToken hoverTrailingIconColor;
    public static final NamedSymbol stateReg;
    public static final NamedSymbol stateCompleted;
    public static final NamedSymbol stateCancelled;
    public static final NamedSymbol noResult;
    public static final NamedSymbol paramClause0;
    public static final Object firstMarker;
    public static final Object secondMarker;
    public static final Object thirdMarker;
    public static final Object fourthMarker;
    public static final Object fifthMarker;
    public static final ApiFeature clientTelemetry;
    public static final ApiFeature clientNotificationTelemetry;
    public static final ApiFeature[] telemetryFeatures;

    static {
        IndexedLambda firstLambda = new IndexedLambda(5);
        composableContent = new ComposableContent(firstLambda, false, 759698998);
        IndexedLambda secondLambda = new IndexedLambda(6);
        new ComposableContent(secondLambda, false, 486633673);
        outlineVariantColor = ColorToken.OutlineVariant;
        // Outline stroke width in the token's units; a plain constant with no dependence on other
        // tokens.
        outlineThickness = 1.0F;
        sizeSpec = new SizeSpec(25);
        primaryColor = ColorToken.Primary;
        cornerShape = ShapeToken.CornerExtraSmall;
        onSurfaceColor = ColorToken.OnSurface;
        // The disabled tokens each copy the field assigned just before them, so
        // disabledInputColor, disabledLabelColor, disabledLeadingIconColor,
        // disabledSupportingColor and disabledTrailingIconColor all resolve to OnSurface. These
        // assignments must stay in this order, because each one reads a field that is set on the
        // line above it.
        disabledInputColor = onSurfaceColor;
        disabledLabelColor = disabledInputColor;
        disabledLeadingIconColor = disabledLabelColor;
        disabledSupportingColor = disabledLeadingIconColor;
        disabledTrailingIconColor = disabledSupportingColor;
        errorColor = ColorToken.Error;
        // Traced back through disabledTrailingIconColor, this resolves to OnSurface, and so do
        // hoverInputColor and inputColor further down.
        focusInputColor = disabledTrailingIconColor;
        // errorCaretColor, errorLabelColor, errorSupportingColor and errorTrailingColor form a
        // second copy chain that starts at errorColor, so each of them is ColorToken.Error.
        errorCaretColor = errorColor;
        onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
        errorLabelColor = errorCaretColor;
        errorSupportingColor = errorLabelColor;
        errorTrailingColor = errorSupportingColor;
        hoverInputColor = focusInputColor;
        // focusOutlineColor and focusLabelColor both resolve to Primary.
        focusOutlineColor = primaryColor;
        // This chain starts at OnSurfaceVariant. Through labelColor, leadingIconColor,
        // placeholderColor, prefixColor, suffixColor, supportingColor, trailingIconColor and both
        // hover icon colors, every one of these ends up as OnSurfaceVariant.
        hoverLabelColor = onSurfaceVariantColor;
        focusLabelColor = focusOutlineColor;
        labelColor = hoverLabelColor;
        leadingIconColor = labelColor;
        inputColor = hoverInputColor;
        placeholderColor = leadingIconColor;
        prefixColor = placeholderColor;
        suffixColor = prefixColor;
        supportingColor = suffixColor;
        trailingIconColor = supportingColor;
        outlineColor = ColorToken.Outline;
        hoverLeadingIconColor = trailingIconColor;
        hoverTrailingIconColor = hoverLeadingIconColor;
        // Each symbol carries its own name and the same second argument 2. Since each is a
        // distinct instance, code that tests for a state must compare against these exact fields.
        stateReg = new NamedSymbol("STATE_REG", 2);
        stateCompleted = new NamedSymbol("STATE_COMPLETED", 2);
        stateCancelled = new NamedSymbol("STATE_CANCELLED", 2);
        noResult = new NamedSymbol("NO_RESULT", 2);
        paramClause0 = new NamedSymbol("PARAM_CLAUSE_0", 2);
        // Five plain Object instances are distinct from each other and from any other value, so
        // they only make sense as identity-compared markers.
        firstMarker = new Object();
        secondMarker = new Object();
        thirdMarker = new Object();
        fourthMarker = new Object();
        fifthMarker = new Object();
        clientTelemetry = new ApiFeature("CLIENT_TELEMETRY");
        clientNotificationTelemetry = new ApiFeature("CLIENT_NOTIFICATION_TELEMETRY");
        // The array holds both telemetry features in declaration order: clientTelemetry first,
        // then clientNotificationTelemetry.
        telemetryFeatures = new ApiFeature[]{clientTelemetry, clientNotificationTelemetry};
    }

    public static final void reportSlf4j(String message) {
        // Writes straight to standard error with a fixed "SLF4J: " prefix, so the output bypasses
        // any logging configuration.
        System.err.println("SLF4J: ".concat(message));
    }

    // Finds the nearest focus target ancestor and, if it belongs to another beyond-bounds layout,
    // extends the layout step by step until the block returns a result.
    public static final Object searchBeyondBounds(FocusTarget target, int direction, ClientFactory block) {
        // The walk reads parent links, so the target's node must be attached to the tree.
        // ErrorReporter is called first when it is not.
        if (!target.node.attached) {
            ErrorReporter.illegalState("visitAncestors called on an unattached node");
        }
        // The search starts one step above the target itself, so the target never finds itself as
        // its own ancestor.
        ModifierNode node = target.node.parent;
        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(target);
        int iteration;
        int layoutDirection;
        Object result;
        ModifierNode found;
        // Each pass checks one layout node's modifier chain from node upward. On a miss, the loop
        // moves to the parent layout node and restarts at its tail. It ends either with found set
        // to the nearest ancestor FocusTarget, or with found null once no layout node is left.
        search: while (true) {
            iteration = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The head's childKindSet summarises the whole chain. If bit 0x400 is absent there, no
            // node in the chain can match, and the per-node scan is skipped.
            if ((((ModifierNode) layoutNode.nodes.head).childKindSet & 0x400) != 0) {
                for (; node != null; node = node.parent) {
                    if ((node.kindSet & 0x400) != 0) {
                        found = node;
                        NodeVector stack = null;
                        // A matching node that is not itself a FocusTarget may delegate. A single
                        // matching delegate is followed directly. When there are several, they are
                        // all pushed onto a stack of initial capacity 16 and examined in turn.
                        while (found != null) {
                            if (found instanceof FocusTarget) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, found already points at it,
                                // so the loop re-checks it without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // When there are zero or several delegates, the next candidate comes
                            // from the pending stack through NodeUtils.pop.
                            found = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // The parent layout node's tail is the lowest modifier in its chain, so the upward
            // scan picks up where the child layout left off.
            layoutNode = layoutNode.parentNode();
            if (layoutNode != null) {
                NodeList nodes = layoutNode.nodes;
                if (nodes != null) {
                    node = (TailNode) nodes.tail;
                    continue;
                }
            }
            node = null;
        }
        FocusTarget focusTarget = (FocusTarget) found;
        // Beyond-bounds layout runs only when no focus target exists above, or the one found uses
        // a different beyond-bounds layout than the target. If they share a layout, the method
        // returns null.
        if (focusTarget == null || !Checks.areEqual(focusTarget.beyondBoundsLayout(), target.beyondBoundsLayout())) {
            BeyondBoundsNode boundsNode = target.beyondBoundsLayout();
            if (boundsNode != null) {
                // This maps the requested direction to a layout direction. The values 3, 4, 5 and
                // 6 pass through unchanged, 1 becomes 2, and 2 keeps the initial value 1. Any
                // other value is logged as unsupported, and the method returns null without ever
                // calling block.
                int mapped = 5;
                if (direction != 5) {
                    mapped = 6;
                    if (direction != 6) {
                        mapped = 3;
                        if (direction != 3) {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    layoutDirection = 2;
                                } else if (direction != 2) {
                                    ErrorLog.unsupported("Unsupported direction for beyond bounds layout");
                                    return null;
                                }
                            } else {
                                layoutDirection = mapped;
                            }
                        } else {
                            layoutDirection = mapped;
                        }
                    } else {
                        layoutDirection = mapped;
                    }
                } else {
                    layoutDirection = mapped;
                }
                // Widening happens only when the layout has items, has visible items and is
                // attached. Otherwise block is called once with the shared empty scope.
                if (boundsNode.state.itemCount() > 0 && boundsNode.state.hasVisibleItems() && boundsNode.attached) {
                    boolean forward = boundsNode.isForward(layoutDirection);
                    BeyondBoundsState state = boundsNode.state;
                    int startIndex;
                    if (forward) {
                        // A forward search grows from the last placed item, and a backward search
                        // grows from the first.
                        startIndex = state.lastPlacedIndex();
                    } else {
                        startIndex = state.firstPlacedIndex();
                    }
                    Holder holder = new Holder();
                    BeyondBoundsInfo info = boundsNode.info;
                    info.getClass();
                    // A single-item interval at the edge is registered before the loop starts, so
                    // the layout already keeps that item while the search widens.
                    Interval interval = new Interval(startIndex, startIndex);
                    info.intervals.add(interval);
                    holder.value = interval;
                    // This caps the steps at twice the placed count, but never more than the item
                    // count. For example, 10 placed items out of 50 allow 20 steps, while 10
                    // placed out of 15 allow 15.
                    int maxIterations = boundsNode.state.placedCount() * 2;
                    int itemCount = boundsNode.state.itemCount();
                    if (maxIterations > itemCount) {
                        maxIterations = itemCount;
                    }
                    // The loop body widens the interval by one item. The update clause then calls
                    // block with a scope over the widened interval. So block first runs after one
                    // extension, and the loop ends on a non-null result, on no more content, or
                    // when the step cap is reached. Going forward from index 9, the intervals are
                    // [9,9], then [9,10], [9,11], and so on.
                    for (; result == null && boundsNode.hasMoreContent((Interval) holder.value, layoutDirection)
                            && iteration < maxIterations; result = block.invoke(new BeyondBoundsScope(boundsNode, holder, layoutDirection))) {
                        Interval current = (Interval) holder.value;
                        int start = current.start;
                        int end = current.end;
                        if (boundsNode.isForward(layoutDirection)) {
                            end++;
                        } else {
                            start--;
                        }
                        BeyondBoundsInfo addInfo = boundsNode.info;
                        addInfo.getClass();
                        Interval next = new Interval(start, end);
                        addInfo.intervals.add(next);
                        // The widened interval is added before the previous one is removed, so
                        // info.intervals always holds an interval for this search during the swap.
                        BeyondBoundsInfo removeInfo = boundsNode.info;
                        Interval previous = (Interval) holder.value;
                        removeInfo.intervals.remove(previous);
                        holder.value = next;
                        iteration++;
                        // A remeasure is requested after each swap, so the layout measures with
                        // the wider interval before block runs in the update clause.
                        NodeUtils.requireLayoutNode(boundsNode).requestRemeasure();
                    }
                    // Once the loop ends, the last interval is dropped and a remeasure is
                    // requested, which releases the extra items the search kept. The block's
                    // result, possibly null, is then returned.
                    BeyondBoundsInfo finalInfo = boundsNode.info;
                    Interval last = (Interval) holder.value;
                    finalInfo.intervals.remove(last);
                    NodeUtils.requireLayoutNode(boundsNode).requestRemeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsNode.emptyScope);
            }
        }
        return null;
    }

    public static void setAccessibilityDataSensitive(AccessibilityEvent event, boolean sensitive) {
        // The sensitivity flag only exists from API 34 on; on older releases the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= 34) {
            AccessibilityCompat.setDataSensitive(event, sensitive);
        }
    }

    /**
     * Returns true if the foreground service start call returned normally. Any Throwable is
     * captured as a Failure and turned into a logged warning and a false result, so the call never
     * throws.
     */
    public static boolean startInstallationService(Context context) {
        Object result;
        try {
            context.startForegroundService(new Intent(context, InstallationForegroundService.class));
            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // A failure from the start call is logged at WARNING level under the service's name, with
        // the message produced by a supplier.
        if (ResultUtils.exceptionOrNull(result) != null) {
            LogLevel level = SdkLogger.minLevel;
            MessageSupplier message = new MessageSupplier(15);
            SdkLogger.log(LogLevel.WARNING, "InstallationForegroundService", message);
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    public static void stopInstallationService(Context context) {
        try {
            // Any Throwable from stopService is swallowed, so callers get no signal of failure.
            context.stopService(new Intent(context, InstallationForegroundService.class));
        } catch (Throwable e) {
            // ignored
        }
    }

    public static final long colorFromHex(String hex, float alpha) {
        // Calling getClass throws NullPointerException for a null hex string. Otherwise the string
        // is parsed to a color, and alpha replaces its alpha channel.
        hex.getClass();
        return ColorValue.withAlpha(alpha, AndroidUtils.toColor(RectUtils.parseColorString(hex)));
    }

    public static final void attachmentList(Modifier modifier, AttachmentBlockData blockData, boolean isEnabled, Composer composer,
            int changed, int defaults) {
        // Each parameter owns three bits of dirty, starting at bit 1: modifier uses bits 1-3,
        // blockData bits 4-6 and isEnabled bits 7-9. A change check yields 4 (changed) or 2
        // (unchanged) for the first slot, and the same values shifted by 3 per slot for the
        // others.
        composer.startRestartGroup(-1719159681);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // Bit 0 of defaults means the caller did not pass a modifier. Its slot is then marked with
        // 6 and skips the change check, and EmptyModifier is used below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(blockData) ? 32 : 16;
        }
        // The isEnabled slot is only compared when the caller left bits 7-9 of changed empty. A
        // caller that already knows its state passes that state through unchanged.
        int dirtyFlags = (changed & 0x180) == 0 ? dirty | (composer.changedBoolean(isEnabled) ? 256 : 128) : dirty;
        // The mask 0x93 picks bit 0 plus the low bit of each slot. The value 146 (0x92) means all
        // three slots read 2, unchanged, with bit 0 clear. Only then, and only if the composer
        // allows skipping, is the previous output kept.
        if ((dirtyFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.instance;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            // The attachments are laid out in a column with 8 units of spacing between items,
            // starting at the start edge.
            LayoutPolicy measurePolicy = BoxLayouts.columnPolicy(new SpacedArrangement(8.0F, true, new ArrangementAlign(11)),
                    Alignments.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ComposeNodes.materialize(composer, currentModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            // While inserting, a fresh layout node is created. On recomposition, the existing node
            // at this position is reused, and the setters below update its policy, locals, key
            // hash and modifier.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposeNodes.set(UiNodeSetters.setLocals, composer, locals);
            Integer integer = hashCode;
            ComposeNodes.set(UiNodeSetters.setKeyHash, composer, integer);
            ComposeNodes.applyHashBlock(composer, UiNodeSetters.applyKeyHash);
            ComposeNodes.set(UiNodeSetters.setModifier, composer, materialized);
            // The text color falls back in a fixed order: the block's style color, then its tint
            // color, then the theme's primary text color.
            ColorValue textColor = blockData.style().textColor;
            if (textColor == null) {
                textColor = blockData.tintColor;
            }
            composer.startReplaceGroup(-1626976078);
            long color;
            if (textColor == null) {
                composer.startReplaceGroup(159743073);
                ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
                composer.endGroup(false);
                color = colors.textPalette.primary;
            } else {
                color = textColor.value;
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1626969984);
            Iterable attachments = blockData.block.getAttachments();
            attachments.getClass();
            // Calling getClass on the content type throws NullPointerException when an attachment
            // has no content type.
            for (BlockAttachment attachment : (Iterable<BlockAttachment>) attachments) {
                String contentType = attachment.getContentType();
                contentType.getClass();
                // Video types are checked first, then PDF. Everything else, including images, is
                // drawn as a generic file row.
                if (StringCuts.startsWith(contentType, "video", false)) {
                    composer.startReplaceGroup(1321276699);
                    composer.startReplaceGroup(-474718694);
                    ThemeShapes shapes = (ThemeShapes) composer.consume(ShapeLocals.shapes);
                    composer.endGroup(false);
                    videoAttachment(LayerModifiers.clip(emptyModifier, shapes.small), attachment, composer, 0);
                    composer.endGroup(false);
                } else {
                    String otherContentType = attachment.getContentType();
                    otherContentType.getClass();
                    if (StringCuts.startsWith(otherContentType, "application/pdf", false)) {
                        composer.startReplaceGroup(1321436969);
                        // Shifting right by 3 and masking with 0x70 moves isEnabled's slot (bits
                        // 7-9) into bits 4-6. That is the second-parameter slot the PDF view
                        // expects.
                        PdfAttachmentView.render(attachment, isEnabled, null, color, composer, dirtyFlags >> 3 & 0x70);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1321555451);
                        fileAttachment(null, attachment, color, composer, 0);
                        composer.endGroup(false);
                    }
                }
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        // The restart scope is null when nothing read state inside this group. Otherwise it stores
        // a block that re-invokes this composable with the same arguments, including the resolved
        // modifier.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AttachmentListRestart(currentModifier, blockData, isEnabled, changed, defaults);
        }
    }

    public static final void fileAttachmentRow(FileAttachment attachment, CornerShape shape, Modifier modifier, Action2 onClick,
            IconContent iconContent, Composer composer, int changed, int defaults) {
        attachment.getClass();
        composer.startRestartGroup(-787364961);
        // Slots: attachment uses bits 1-3 and shape bits 4-6, both always compared. Modifier uses
        // bits 7-9, onClick bits 10-12 and iconContent bits 13-15.
        int dirty = (composer.changedInstance(attachment) ? 4 : 2) | changed | (composer.changed(shape) ? 32 : 16);
        // defaults holds one bit per parameter position: 4 (bit 2) is the modifier and 0x10 (bit
        // 4) is iconContent. A set bit replaces that argument with its default further down.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int dirtyWithClick = dirty | (composer.changedInstance(onClick) ? 2048 : 1024);
        int iconDefault = defaults & 0x10;
        IconContent currentIcon;
        int dirtyFlags;
        if (iconDefault != 0) {
            dirtyFlags = dirtyWithClick | 0x6000;
            currentIcon = iconContent;
        } else {
            currentIcon = iconContent;
            dirtyFlags = dirtyWithClick | (composer.changedInstance(iconContent) ? 16384 : 8192);
        }
        // The mask 0x2493 takes bit 0 and the low bit of all five slots. The value 9362 (0x2492)
        // means every slot reads unchanged, so the row can be skipped.
        if ((dirtyFlags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.instance;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (iconDefault != 0) {
                // A defaulted icon becomes null, which selects the built-in painter icon below.
                currentIcon = null;
            }
            String mimeType = attachment.mimeType;
            String fileName = attachment.fileName;
            composer.startReplaceGroup(2000929547);
            mimeType.getClass();
            FileTypeInfo typeInfo;
            // The file type is decided in the order PDF, CSV, ZIP, TXT, and finally generic.
            // Either a MIME prefix or a file-name suffix is enough. For example, MIME
            // "application/octet-stream" with name "report.csv" fails the PDF test, matches the
            // CSV suffix, and gets the spreadsheet background with the label "CSV".
            if (!StringCuts.startsWith(mimeType, "application/pdf", false) && !SuffixUtils.endsWith(fileName, ".pdf", true)) {
                if (!StringCuts.startsWith(mimeType, "text/csv", false) && !SuffixUtils.endsWith(fileName, ".csv", true)) {
                    if (!StringCuts.startsWith(mimeType, "application/zip", false) && !SuffixUtils.endsWith(fileName, ".zip", true)) {
                        if (!StringCuts.startsWith(mimeType, "text/plain", false) && !SuffixUtils.endsWith(fileName, ".txt", true)) {
                            // Only the generic branch reads its label from a string resource. The
                            // other branches use fixed labels.
                            composer.startReplaceGroup(180194423);
                            composer.startReplaceGroup(159743073);
                            CompositionLocalKey colorsKey = ThemeLocals.colors;
                            ThemeColors colors = (ThemeColors) composer.consume(colorsKey);
                            composer.endGroup(false);
                            long background = colors.filePalette.document;
                            composer.startReplaceGroup(159743073);
                            ThemeColors iconColors = (ThemeColors) composer.consume(colorsKey);
                            composer.endGroup(false);
                            long tint = iconColors.surfacePalette.iconTint;
                            String label = StringResources.get(com.welbelor.marketplace.app.R.string.intercom_file, composer);
                            typeInfo = new FileTypeInfo(com.welbelor.marketplace.app.R.drawable.intercom_ic_file, background, tint, label);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(180187383);
                            composer.startReplaceGroup(159743073);
                            CompositionLocalKey colorsKey = ThemeLocals.colors;
                            ThemeColors colors = (ThemeColors) composer.consume(colorsKey);
                            composer.endGroup(false);
                            long background = colors.filePalette.plainText;
                            composer.startReplaceGroup(159743073);
                            ThemeColors iconColors = (ThemeColors) composer.consume(colorsKey);
                            composer.endGroup(false);
                            long tint = iconColors.surfacePalette.iconTint;
                            typeInfo = new FileTypeInfo(com.welbelor.marketplace.app.R.drawable.intercom_ic_txt, background, tint, "TXT");
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceGroup(180178614);
                        composer.startReplaceGroup(159743073);
                        CompositionLocalKey colorsKey = ThemeLocals.colors;
                        ThemeColors colors = (ThemeColors) composer.consume(colorsKey);
                        composer.endGroup(false);
                        long background = colors.filePalette.archive;
                        composer.startReplaceGroup(159743073);
                        ThemeColors iconColors = (ThemeColors) composer.consume(colorsKey);
                        composer.endGroup(false);
                        long tint = iconColors.surfacePalette.iconTint;
                        typeInfo = new FileTypeInfo(com.welbelor.marketplace.app.R.drawable.intercom_ic_zip, background, tint, "ZIP");
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceGroup(180169815);
                    composer.startReplaceGroup(159743073);
                    CompositionLocalKey colorsKey = ThemeLocals.colors;
                    ThemeColors colors = (ThemeColors) composer.consume(colorsKey);
                    composer.endGroup(false);
                    long background = colors.filePalette.spreadsheet;
                    composer.startReplaceGroup(159743073);
                    ThemeColors iconColors = (ThemeColors) composer.consume(colorsKey);
                    composer.endGroup(false);
                    long tint = iconColors.surfacePalette.iconTint;
                    typeInfo = new FileTypeInfo(com.welbelor.marketplace.app.R.drawable.intercom_ic_csv, background, tint, "CSV");
                    composer.endGroup(false);
                }
            } else {
                // A PDF uses the same document background and file icon as the generic branch.
                // Only its label differs.
                composer.startReplaceGroup(180161046);
                composer.startReplaceGroup(159743073);
                CompositionLocalKey colorsKey = ThemeLocals.colors;
                ThemeColors colors = (ThemeColors) composer.consume(colorsKey);
                composer.endGroup(false);
                long background = colors.filePalette.document;
                composer.startReplaceGroup(159743073);
                ThemeColors iconColors = (ThemeColors) composer.consume(colorsKey);
                composer.endGroup(false);
                long tint = iconColors.surfacePalette.iconTint;
                typeInfo = new FileTypeInfo(com.welbelor.marketplace.app.R.drawable.intercom_ic_file, background, tint, "PDF");
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // The row modifier is built inside out: full width, clipped to the given shape,
            // painted with the primary surface color, made clickable with onClick, then padded.
            Modifier rowModifier = PaddingModifiers.padding(androidx.compose.foundation.ClickableKt.clickable(Equality.background(
                    LayerModifiers.clip(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), shape),
                    ThemeAccess.colors(composer).surface.primary, Equality.RECTANGLE_SHAPE),
                    false, null, onClick, 15), 12.0F, 12.0F, 16.0F, 12.0F);
            BoxAlignment verticalAlignment = Alignments.centerVertically;
            LayoutPolicy rowPolicy = BoxLayouts.rowPolicy(SpaceDistributor.packedStart, verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materializedRow = ComposeNodes.materialize(composer, rowModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
            Setter setLocals = UiNodeSetters.setLocals;
            ComposeNodes.set(setLocals, composer, locals);
            Integer integer = hashCode;
            Setter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeNodes.set(setKeyHash, composer, integer);
            Setter applyKeyHash = UiNodeSetters.applyKeyHash;
            ComposeNodes.applyHashBlock(composer, applyKeyHash);
            Setter setModifier = UiNodeSetters.setModifier;
            ComposeNodes.set(setModifier, composer, materializedRow);
            // The type icon sits in a 40-unit box with 10-unit rounded corners, filled with the
            // type's background color and centred.
            Modifier iconBoxSize = SizeModifiers.size(emptyModifier, 40.0F);
            CornerShape iconShape = CornerShapes.rounded(10.0F);
            Modifier iconBoxModifier = Equality.background(iconBoxSize, typeInfo.backgroundColor, iconShape);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier materializedBox = ComposeNodes.materialize(composer, iconBoxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocals, composer, boxLocals);
            ComposeNodes.applyHash(boxHashCode, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodes.set(setModifier, composer, materializedBox);
            // Without a custom icon, the type's drawable is drawn at 20 units with the type's
            // tint. A custom icon receives the whole FileTypeInfo, so it can reuse those colors.
            if (currentIcon == null) {
                composer.startReplaceGroup(1527632066);
                IconView.render(Images.painterResource(typeInfo.iconRes, 0, composer), null, SizeModifiers.size(emptyModifier, 20.0F),
                        typeInfo.iconTint, composer, 440, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1527900309);
                // Shifting right by 9 and masking with 0x70 moves iconContent's slot (bits 13-15)
                // into the second-parameter slot of the icon lambda.
                currentIcon.invoke(typeInfo, composer, dirtyFlags >> 9 & 0x70);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // An 8-unit spacer separates the icon box from a column that holds the file name above
            // its type label, spaced 2 units apart.
            LayoutHelpers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
            ArrangementAlign arrangementAlignment = new ArrangementAlign(11);
            LayoutPolicy columnPolicy = BoxLayouts.columnPolicy(new SpacedArrangement(2.0F, true, arrangementAlignment),
                    Alignments.start, composer, 6);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocals();
            Modifier materializedColumn = ComposeNodes.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodes.set(setLocals, composer, columnLocals);
            ComposeNodes.applyHash(columnHashCode, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodes.set(setModifier, composer, materializedColumn);
            String name = attachment.fileName;
            TextStyleSpec nameStyle = ThemeAccess.typography(composer).bodyStrong;
            Text.show(name, null, ThemeAccess.colors(composer).text.primary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    nameStyle, composer, 0, 24960, 110586);
            TextStyleSpec labelStyle = ThemeAccess.typography(composer).caption;
            long labelColor = ThemeAccess.colors(composer).text.secondary;
            Text.show(typeInfo.label, null, labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, composer,
                    0, 24960, 110586);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the resolved modifier and icon. Because it keeps the
            // original defaults too, a replay re-applies the same defaulting.
            restartScope.updateBlock = new FileRowRestart(attachment, shape, currentModifier, onClick, currentIcon, changed, defaults, 3);
        }
    }

    public static final void headerCard(HeaderCard card, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1787509807);
        int dirty;
        // Slots: card uses bits 1-3 and modifier bits 4-6. Each is only compared when the caller
        // left its slot empty in changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(card) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // The body runs when bit 0 is set, or when (dirty & 0x13) is not 18, meaning at least one
        // slot does not read unchanged. Otherwise the group is skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            LayoutPolicy columnPolicy = BoxLayouts.columnPolicy(SpaceDistributor.packedTop, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materializedColumn = ComposeNodes.materialize(composer, fullWidth);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Setter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
            Setter setLocals = UiNodeSetters.setLocals;
            ComposeNodes.set(setLocals, composer, locals);
            Integer integer = hashCode;
            Setter setKeyHash = UiNodeSetters.setKeyHash;
            ComposeNodes.set(setKeyHash, composer, integer);
            Setter applyKeyHash = UiNodeSetters.applyKeyHash;
            ComposeNodes.applyHashBlock(composer, applyKeyHash);
            Setter setModifier = UiNodeSetters.setModifier;
            ComposeNodes.set(setModifier, composer, materializedColumn);
            // The header is drawn first, above a full-width box that stacks the image and an
            // overlapping card.
            NodeUtils.drawHeader(card.header, null, composer, 0, 2);
            EmptyModifier emptyModifier = EmptyModifier.instance;
            Modifier boxModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxLocals = composer.currentLocals();
            Modifier materializedBox = ComposeNodes.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodes.set(setLocals, composer, boxLocals);
            ComposeNodes.applyHash(boxHashCode, composer, setKeyHash, composer, applyKeyHash);
            ComposeNodes.set(setModifier, composer, materializedBox);
            HeaderImage image = card.image;
            // The image height depends on whether the theme is dark.
            float imageHeight = LayoutHelpers.isDarkTheme(composer) ? ImageSizes.darkHeight : ImageSizes.lightHeight;
            ImageBlock.image(image, LayerModifiers.zIndex(emptyModifier, 0.0F), imageHeight, null, 0.0F, null, composer, 48, 56);
            CornerShape shape = CornerShapes.rounded(20.0F);
            long surfaceColor = ((AppColors) composer.consume(ColorLocals.COLORS)).surface;
            // The card spans the full width, is offset by (0, -20), has z-index 1 and is aligned
            // to the bottom centre. It therefore draws over the image's lower edge, which sits at
            // z-index 0.
            Modifier cardModifier = LayerModifiers.zIndex(
                    LayerModifiers.offset(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, -20.0F, 1), 1.0F);
            BoxAlignment alignment = Alignments.bottomCenter;
            // The surface gets 20-unit rounded corners and the theme surface color. Its content
            // comes from a remembered lambda built around the card.
            SurfaceLayout.surface(BoxScopes.INSTANCE.align(cardModifier, alignment), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(-1900569096, new HeaderCardContent(14, card), composer), composer, 12582912,
                    120);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the restart block replays headerCard with the same card, modifier
            // and changed flags.
            restartScope.updateBlock = new IndexedRestart(changed, 8, card, modifier);
        }
    }

    public static final void fileAttachment(Modifier modifier, BlockAttachment attachment, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1146554998);
        // The modifier slot is always set to 6, so it is never compared. attachment uses bits 4-6
        // and color bits 7-9.
        int dirty = changed | 6 | (composer.changed(attachment) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        Modifier currentModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            // When bit 0 of changed is set and the stored defaults are still valid, the group
            // skips, and the passed modifier is kept. Otherwise the modifier becomes
            // EmptyModifier.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentModifier = EmptyModifier.instance;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(ViewKeys.localContext);
            composer.startReplaceGroup(1473534466);
            // The click action is rebuilt when the attachment slot reads changed (value 32), when
            // the context instance changed, or when nothing has been remembered yet. Otherwise the
            // stored action is reused across recompositions.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == CompositionKeys.EMPTY) {
                remembered = new CallableTask2(12, attachment, context);
                composer.updateRememberedValue(remembered);
            }
            Action2 onClick = (Action2) remembered;
            composer.endGroup(false);
            // The whole row is clickable. Its icon and name are spaced 4 units apart and centred
            // vertically.
            Modifier clickable = androidx.compose.foundation.ClickableKt.clickable(currentModifier, false, null, onClick, 15);
            BoxAlignment verticalAlignment = Alignments.centerVertically;
            LayoutPolicy rowPolicy = BoxLayouts.rowPolicy(new SpacedArrangement(4.0F, true, new ArrangementAlign(11)),
                    verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ComposeNodes.materialize(composer, clickable);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeNodes.set(UiNodeSetters.setLocals, composer, locals);
            Integer integer = hashCode;
            ComposeNodes.set(UiNodeSetters.setKeyHash, composer, integer);
            ComposeNodes.applyHashBlock(composer, UiNodeSetters.applyKeyHash);
            ComposeNodes.set(UiNodeSetters.setModifier, composer, materialized);
            // Shifting left by 3 and masking with 0x1c00 moves color's slot (bits 7-9) into bits
            // 10-12, the tint position of the icon call, and 0x38 is ORed into the flags.
            IconView.render(Images.painterResource(com.welbelor.marketplace.app.R.drawable.intercom_ic_attachment, 0, composer),
                    "Attachment Icon", null, color, composer, 0x38 | dirty << 3 & 0x1c00, 4);
            String name = attachment.getName();
            composer.startReplaceGroup(-989585502);
            ThemeTypography typography = (ThemeTypography) composer.consume(TypographyLocals.typography);
            composer.endGroup(false);
            // The name uses the theme body style through a copy, drawn in the same color as the
            // icon. Masking with 0x380 passes color's slot through as the third-parameter slot.
            Text.show(name, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(typography.body, 0L, 0L, null, null, 0L, 0L, null, 16773119), composer, dirty & 0x380, 0, 131066);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new FileAttachmentRestart(currentModifier, attachment, color, changed, 1);
        }
    }

    public static final void videoAttachment(Modifier modifier, BlockAttachment attachment, Composer composer, int changed) {
        composer.startRestartGroup(-745319067);
        // Slots: modifier uses bits 1-3 and attachment bits 4-6. Both are always compared.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(attachment) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the attachment's URL reaches the preview. The modifier's slot bits pass through
            // unchanged, with 0x180 ORed in.
            VideoPreview.render(dirty & 0xe | 0x180, composer, modifier, attachment.getUrl(), null);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new VideoAttachmentRestart(modifier, attachment, changed, 5);
        }
    }

    // Asks the nearest bring-into-view ancestor to show this node's bounds.
    public static final Object bringIntoView(DelegatableNode delegatable, Action2 boundsProvider, Continuation2 continuation) {
        // When the node is detached, no ancestor is searched and Unit is returned straight away.
        if (((ModifierNode) delegatable).node.attached) {
            ModifierNode self = (ModifierNode) delegatable;
            if (!self.node.attached) {
                ErrorReporter.illegalState("visitAncestors called on an unattached node");
            }
            // As in searchBeyondBounds, the upward scan starts from this node's parent and follows
            // parent links through each layout node's chain.
            ModifierNode node = self.node.parent;
            LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(delegatable);
            while (true) {
                ModifierNode found = null;
                search: {
                    if (layoutNode != null) {
                        // Bit 0x80000 in the chain head's childKindSet shows whether any node in
                        // this chain can be a bring-into-view parent.
                        if ((((ModifierNode) layoutNode.nodes.head).childKindSet & 0x80000) != 0) {
                            for (; node != null; node = node.parent) {
                                if ((node.kindSet & 0x80000) != 0) {
                                    found = node;
                                    NodeVector stack = null;
                                    while (found != null) {
                                        // The nearest ancestor of the right kind stops the search.
                                        // Delegating nodes are unpacked exactly as in the
                                        // focus-target walk.
                                        if (found instanceof BringIntoViewParent) {
                                            break search;
                                        }
                                        if ((found.kindSet & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            ModifierNode delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeVector(new ModifierNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = NodeUtils.pop(stack);
                                    }
                                }
                            }
                        }
                        // When the chain has no match, the scan moves to the parent layout node's
                        // tail. Once no layout node is left, found stays null and the loop exits.
                        layoutNode = layoutNode.parentNode();
                        if (layoutNode != null) {
                            NodeList nodes = layoutNode.nodes;
                            if (nodes != null) {
                                node = (TailNode) nodes.tail;
                                continue;
                            }
                        }
                        node = null;
                        continue;
                    }
                }
                BringIntoViewParent parent = (BringIntoViewParent) found;
                if (parent == null) {
                    break;
                }
                NodeCoordinates coordinates = NodeUtils.requireCoordinates(delegatable);
                // The parent receives this node's coordinates, plus a task that pairs
                // boundsProvider with those coordinates, so it can ask for the area to show.
                Object result = parent.bringChildIntoView(coordinates, new DispatchTask(3, boundsProvider, coordinates), continuation);
                // A suspension marker is passed up so the coroutine machinery can resume later.
                // Any completed result is discarded, and Unit is returned.
                if (result == SuspendState.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    public static Intent createPostIntent(Context context, Part part, String conversationId, LastParticipatingAdmin admin,
            boolean composerVisible, boolean postPreview) {
        // Each required argument is null-checked through getClass, which throws
        // NullPointerException before the intent is built.
        context.getClass();
        part.getClass();
        conversationId.getClass();
        admin.getClass();
        Intent intent = new Intent(context, IntercomPostActivity.class).putExtra("parcel_part", part)
                .putExtra("last_participant", admin).putExtra("composer_is_visible", composerVisible)
                .putExtra("is_post_preview", postPreview);
        intent.getClass();
        // An empty conversation id is left out entirely, so the extra is only present for a real
        // id.
        if (conversationId.length() > 0) {
            intent.putExtra("parcel_conversation_id", conversationId);
        }
        // The extras class loader is set to the one that loaded Part, so the receiving side can
        // unparcel the Part extras.
        intent.setExtrasClassLoader(Part.class.getClassLoader());
        return intent;
    }

    public static Shader createGradientShader(Resources resources, XmlResourceParser parser, AttributeSet set, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // The parser must be positioned on a gradient start tag. Any other tag name throws, and
        // the message includes the parser's position.
        String name = parser.getName();
        if (!name.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + name);
        }
        int[] gradientAttrs = StyleableAttrs.gradientColor;
        TypedArray array;
        // Attributes are resolved through the theme when one is given, so theme references work.
        // Without a theme, only plain resource values are resolved.
        if (theme == null) {
            array = resources.obtainAttributes(set, gradientAttrs);
        } else {
            array = theme.obtainStyledAttributes(set, gradientAttrs, 0, 0);
        }
        float startX;
        // Each attribute is read from the typed array only when it is present in the android
        // namespace. Otherwise it stays 0, so a missing attribute never takes a typed-array
        // default.
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
            startX = array.getFloat(8, 0.0F);
        } else {
            startX = 0.0F;
        }
        float startY;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
            startY = array.getFloat(9, 0.0F);
        } else {
            startY = 0.0F;
        }
        float endX = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null
                ? array.getFloat(10, 0.0F) : 0.0F;
        float endY;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
            endY = array.getFloat(11, 0.0F);
        } else {
            endY = 0.0F;
        }
        float centerX;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
            centerX = array.getFloat(3, 0.0F);
        } else {
            centerX = 0.0F;
        }
        float centerY;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
            centerY = array.getFloat(4, 0.0F);
        } else {
            centerY = 0.0F;
        }
        int type;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
            type = array.getInt(2, 0);
        } else {
            type = 0;
        }
        int startColor;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            startColor = array.getColor(0, 0);
        } else {
            startColor = 0;
        }
        // The presence of centerColor is recorded on its own, because a center color of 0 must
        // still count as a three-stop gradient.
        int hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null ? 1 : 0;
        int centerColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
                ? array.getColor(7, 0) : 0;
        int endColor;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
            endColor = array.getColor(1, 0);
        } else {
            endColor = 0;
        }
        int tileMode;
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
            tileMode = array.getInt(6, 0);
        } else {
            tileMode = 0;
        }
        float gradientRadius = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null
                ? array.getFloat(5, 0.0F) : 0.0F;
        // The typed array is recycled before the children are parsed, and each item obtains and
        // recycles its own array.
        array.recycle();
        // Items are only accepted one level below the gradient tag.
        int innerDepth = parser.getDepth() + 1;
        ArrayList offsets = new ArrayList<>(20);
        ArrayList colors = new ArrayList<>(20);
        while (true) {
            // In XmlPullParser, 1 is END_DOCUMENT, 2 is START_TAG and 3 is END_TAG. Parsing stops
            // at the document's end, or at the end tag that closes the gradient.
            int next = parser.next();
            if (next == 1) {
                break;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                int[] itemAttrs = StyleableAttrs.gradientColorItem;
                TypedArray itemArray;
                if (theme == null) {
                    itemArray = resources.obtainAttributes(set, itemAttrs);
                } else {
                    itemArray = theme.obtainStyledAttributes(set, itemAttrs, 0, 0);
                }
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                // Every item needs both a color and an offset. A missing one throws instead of
                // falling back to a default.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription()
                            + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }
                int itemColor = itemArray.getColor(0, 0);
                float itemOffset = itemArray.getFloat(1, 0.0F);
                itemArray.recycle();
                colors.add(Integer.valueOf(itemColor));
                offsets.add(Float.valueOf(itemOffset));
            }
        }
        ColorStops stops;
        // Item stops win when there are any. Otherwise the stops come from the start and end
        // colors, with the center color between them only when that attribute was present.
        if (colors.size() > 0) {
            stops = new ColorStops(colors, offsets);
        } else {
            stops = null;
        }
        if (stops == null) {
            if (hasCenterColor != 0) {
                stops = new ColorStops(startColor, centerColor, endColor);
            } else {
                stops = new ColorStops(startColor, endColor);
            }
        }
        // Type 1 is radial and 2 is sweep; any other value gives a linear gradient.
        if (type != 1) {
            if (type != 2) {
                // Tile mode 1 maps to REPEAT and 2 to MIRROR. Any other value, including a missing
                // attribute, gives CLAMP.
                return new LinearGradient(startX, startY, endX, endY, (int[]) stops.colors, (float[]) stops.offsets,
                        tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
            }
            return new SweepGradient(centerX, centerY, (int[]) stops.colors, (float[]) stops.offsets);
        }
        // A radial gradient must have a positive radius. A missing radius reads as 0 and throws
        // here.
        if (gradientRadius <= 0.0F) {
            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
        }
        return new RadialGradient(centerX, centerY, gradientRadius, (int[]) stops.colors, (float[]) stops.offsets,
                tileMode != 1 ? tileMode != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT);
    }

    public static final long darkenColor(long color) {
        // The color is converted to packed ARGB, darkened, and converted back.
        return AndroidUtils.toColor(RectUtils.darken(AndroidUtils.toArgb(color)));
    }

    // Collects every node reachable from the given ones, depth first.
    public static final LinkedHashSet collectReachable(ArrayList list) {
        // The LinkedHashSet keeps first-visit order, and its membership test is what makes the
        // walk stop on cycles and shared children.
        LinkedHashSet set = new LinkedHashSet<>();
        ArrayDequeList queue = new ArrayDequeList(new ListWrapper(list));
        while (!queue.isEmpty()) {
            // Taking from the end makes the deque a stack, so the walk is depth first. The
            // starting list is consumed from its last element.
            GraphNode node = (GraphNode) queue.removeLast();
            // A node can be queued more than once before it is visited. Every copy after the first
            // fails add and is skipped.
            if (!set.add(node)) {
                continue;
            }
            Iterator iterator = node.children.iterator();
            iterator.getClass();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                next.getClass();
                GraphNode child = (GraphNode) next;
                // Children that have already been visited are not queued again. Unvisited ones are
                // queued even if a copy is already waiting.
                if (!set.contains(child)) {
                    queue.addLast(child);
                }
            }
        }
        return set;
    }

    public static final Modifier withFocusCallback(Modifier modifier, FocusCallback callback) {
        // The focus callback element is appended after everything already in the modifier chain.
        return modifier.then(new FocusCallbackElement(callback));
    }

    public static final String formatPrice(Price price) {
        double amount = price.amount;
        String currencyCode = price.currencyCode;
        // Formatting follows the default locale's currency style, with the currency replaced by
        // the price's own.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        Object instance;
        // Currency.getInstance throws for a null or unsupported code. That failure is captured,
        // and the method falls back to plain text.
        try {
            instance = Currency.getInstance(currencyCode);
        } catch (Throwable e) {
            instance = new Failure(e);
        }
        Currency currency = (Currency) (instance instanceof Failure ? null : instance);
        if (currency == null) {
            // The fallback joins the raw double and the code with a space. For example, 12.5 gives
            // "12.5" followed by the code, and 10 gives "10.0".
            return amount + " " + currencyCode;
        }
        currencyInstance.setCurrency(currency);
        String formatted = currencyInstance.format(amount);
        formatted.getClass();
        return formatted;
    }

    public static final long contentColorFor(long color) {
        // Returns white content on colors that isDark judges dark, and black otherwise.
        if (isDark(color)) {
            int index = ColorValue.defaultIndex;
            return ColorValue.white;
        }
        int index = ColorValue.defaultIndex;
        return ColorValue.black;
    }

    public static final long adjustedColor(long color) {
        // Dark colors are lightened and light ones darkened, so the result moves away from the
        // same 0.6 luminance split.
        if (isDark(color)) {
            return AndroidUtils.toColor(RectUtils.lighten(AndroidUtils.toArgb(color)));
        }
        return darkenColor(color);
    }

    // Replaces colors that are nearly white with black.
    public static final long replaceNearWhite(long color) {
        // All three channels must reach 0.9411765 at once. For example, channels 0.95, 0.96 and
        // 0.99 become black, while 0.95, 0.5 and 0.99 stay as they are.
        if (ColorValue.red(color) >= 0.9411765F && ColorValue.green(color) >= 0.9411765F && ColorValue.blue(color) >= 0.9411765F) {
            int index = ColorValue.defaultIndex;
            color = ColorValue.black;
        }
        return color;
    }

    public static float handwritingGestureLineMargin(ViewConfiguration configuration) {
        return configuration.getScaledHandwritingGestureLineMargin();
    }

    public static float handwritingSlop(ViewConfiguration configuration) {
        return configuration.getScaledHandwritingSlop();
    }

    // Schedules invalidation for every focus target below the given node.
    public static final void invalidateFocusTargets(FocusNode focusNode) {
        // The walk reads child links, so the node must be attached. ErrorReporter is called first
        // when it is not.
        if (!((ModifierNode) focusNode).node.attached) {
            ErrorReporter.illegalState("visitChildren called on an unattached node");
        }
        // The search is depth first over a stack with initial capacity 16. It begins with the
        // node's first child, or with the node's children through NodeUtils when it has no child
        // link.
        NodeVector stack = new NodeVector(new ModifierNode[16]);
        ModifierNode root = ((ModifierNode) focusNode).node;
        ModifierNode firstChild = root.child;
        if (firstChild == null) {
            NodeUtils.addChildren(stack, root);
        } else {
            stack.add(firstChild);
        }
        while (true) {
            int size = stack.size;
            if (size == 0) {
                return;
            }
            size--;
            ModifierNode node = (ModifierNode) stack.removeAt(size);
            // A subtree whose childKindSet lacks bit 0x400 holds no focus node, so only its
            // children are pushed.
            if ((node.childKindSet & 0x400) == 0) {
                NodeUtils.addChildren(stack, node);
                continue;
            }
            // The child chain is followed down to the first node that carries the focus bit. After
            // that node and its delegates are handled, the loop breaks, so nodes below it in the
            // chain are not visited from here.
            for (; node != null; node = node.child) {
                if ((node.kindSet & 0x400) != 0) {
                    NodeVector delegates = null;
                    while (node != null) {
                        if (node instanceof FocusTarget) {
                            FocusTarget target = (FocusTarget) node;
                            FocusInvalidationManager manager = ((FocusOwnerImpl) ((OwnerView) NodeUtils.requireOwner(target))
                                    .getFocusOwner()).invalidationManager;
                            // The manager's target set removes duplicates. Invalidation is only
                            // scheduled when this target was newly added, so repeated calls queue
                            // one pass per target.
                            if (manager.targets.add(target)) {
                                manager.scheduleInvalidation();
                            }
                        } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) node).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        node = delegate;
                                    } else {
                                        if (delegates == null) {
                                            delegates = new NodeVector(new ModifierNode[16]);
                                        }
                                        if (node != null) {
                                            delegates.add(node);
                                            node = null;
                                        }
                                        delegates.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        node = NodeUtils.pop(delegates);
                    }
                    break;
                }
            }
        }
    }

    public static final boolean isDark(long color) {
        // A color counts as dark when its relative luminance is below 0.6. For example, a
        // luminance of 0.5 is dark and 0.7 is light.
        return AndroidUtils.luminance(color) < 0.6F;
    }

    public static final void performAutofill(AutofillHost host, SparseArray values) {
        // With no registered autofill nodes, the values are ignored.
        if (!((AutofillTree) host.tree).nodes.isEmpty()) {
            int size = values.size();
            for (int i = 0; i < size; i++) {
                int keyAt = values.keyAt(i);
                AutofillValue value = (AutofillValue) values.get(keyAt);
                if (value.isText()) {
                    AutofillTree tree = (AutofillTree) host.tree;
                    value.getTextValue().toString();
                    if (tree.nodes.get(keyAt) != null) {
                        AutofillErrors.fail();
                        return;
                    }
                } else {
                    if (value.isDate()) {
                        throw new NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date");
                    }
                    if (value.isList()) {
                        throw new NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list");
                    }
                    if (value.isToggle()) {
                        throw new NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
                    }
                }
            }
        }
    }

    public static final void populateViewStructure(AutofillHost host, ViewStructure structure) {
        AutofillTree tree = (AutofillTree) host.tree;
        if (!tree.nodes.isEmpty()) {
            // addChildCount returns the index of the first child it adds, and that index is then
            // used for newChild.
            int addChildCount = structure.addChildCount(tree.nodes.size());
            Iterator iterator = tree.nodes.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                int intValue = ((Number) entry.getKey()).intValue();
                if (entry.getValue() != null) {
                    AutofillErrors.fail();
                    return;
                }
                ViewStructure child = structure.newChild(addChildCount);
                child.setAutofillId((AutofillId) host.autofillId, intValue);
                child.setId(intValue, ((OwnerView) host.view).getContext().getPackageName(), null, null);
                child.setAutofillType(1);
                throw null;
            }
        }
    }

    public static boolean quickRejectBounds(Canvas canvas, float left, float top, float right, float bottom) {
        // This returns true when the rectangle lies entirely outside the current clip, so drawing
        // inside it can be skipped.
        return canvas.quickReject(left, top, right, bottom);
    }

    public static boolean quickRejectPath(Canvas canvas, Path path) {
        return canvas.quickReject(path);
    }

    public static boolean quickRejectRect(Canvas canvas, RectF rect) {
        return canvas.quickReject(rect);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // When RECEIVER_NOT_EXPORTED is set, the receiver is registered with
        // a package-scoped permission so only senders holding it can deliver, and the app itself
        // must hold that permission.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0) {
            // The permission name is the application package name plus a fixed suffix, and the app
            // itself must hold it.
            String permission = context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (PermissionUtils.checkPermission(permission, context) != 0) {
                // Before API 29, a missing permission is reported through ErrorLog, and null is
                // returned if that call comes back.
                if (Build.VERSION.SDK_INT < 29) {
                    ErrorLog.fail(CodeHelpers.join("Permission ", permission,
                            " is required by your application to receive broadcasts, please add it to your manifest"));
                    return null;
                }
                // From API 29 on, a second try uses the op package name with the same suffix, and
                // it fails the same way when that permission is not held either.
                permission = context.getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                if (PermissionUtils.checkPermission(permission, context) != 0) {
                    ErrorLog.fail(CodeHelpers.join("Permission ", permission,
                            " is required by your application to receive broadcasts, please add it to your manifest"));
                    return null;
                }
            }
            // Receivers registered with this permission only accept broadcasts from senders that
            // hold it. No scheduler handler is given.
            return context.registerReceiver(receiver, filter, permission, null);
        }
        // Without the not-exported flag, the receiver is registered with no permission, no handler
        // and flag value 0.
        return context.registerReceiver(receiver, filter, null, null, 0);
    }

    /**
     * The three abstract members are supplied by each concrete subclass, and callers use them
     * through this type.
     */
    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    public abstract InputFilter[] getFilters(InputFilter[] filters);
}
