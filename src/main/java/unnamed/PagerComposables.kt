/*
 * Compose UI for a feed. PagerSheet connects a SheetFeedProvider, its state and several effects to
 * a bottom sheet whose visibility is held in a boolean state. PagerContent stacks a header over a
 * list that is offset by a shared float, and a nested-scroll connection moves that offset between
 * 0 and a collapsed value. PagerList shows the same list without the header, padded below the top
 * inset. Both list composables key their items with uniqueKeys, fill them with PagerListContent
 * and overlay a button whose layer depends on the scroll position.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.ModifierCompanion.INSTANCE as Modifier

@JvmField
val DEFAULT_SIZE: Long = ModifierExtensions.sp(40)

@Composable
fun PagerSheet(
    provider: SheetFeedProvider,
    dataFlow: DataFlow,
    modifier: ModifierChain = Modifier,
    bottomPadding: Float
) {
    val koinScope = ScopeLocator.current()
    // The analytics object is looked up from koinScope and kept across recompositions until
    // koinScope changes.
    val analytics = remember(null, koinScope) { koinScope.get(AnalyticsEvents::class, null, null) } as AnalyticsEvents
    val feedState = LayoutParams.collectAsState(provider.sharedState)
    val listState = ListStates.rememberListState()
    val composer = currentComposer
    val scope = remember { Equality.createCompositionScope(composer) } as CoroutineScope2
    val sheetVisible = remember { Equality.mutableStateOf(false) } as NavigationState
    val sheetState = SheetComponents.rememberSheetState()

    // This is read once per provider. Later changes to stateFlow do not reach it unless provider
    // itself changes.
    val initiallyEnabled = remember(provider) { provider.stateFlow.value as Boolean }
    val pendingFlag = remember(provider) { Equality.mutableStateOf(false) } as NavigationState
    val value = sheetVisible.value as Boolean
    val visibleState = Equality.rememberUpdated(value)

    // Because flagTask is wrapped in rememberUpdated, the effect keyed on provider and listState
    // sees the newest task without restarting.
    val flagTask = Equality.rememberUpdated(remember(provider, pendingFlag) { ProviderFlagTask(provider, pendingFlag, null, 4) })

    // The effect key is Unit, while the remembered block is rebuilt whenever feedState, provider
    // or pendingFlag change.
    Equality.launchedEffect(
        remember(feedState, provider, pendingFlag) { SheetStateEffect(feedState, provider, pendingFlag, null, 7) },
        Unit
    )

    Equality.launchedEffectKeyed(
        dataFlow,
        provider,
        remember(dataFlow, provider, pendingFlag, listState) { DataFlowEffect(dataFlow, provider, listState, pendingFlag, null) }
    )

    Equality.launchedEffectKeyed(
        provider,
        listState,
        remember(listState, visibleState, flagTask) { SheetStateEffect(listState, visibleState, flagTask, null) }
    )

    val visible = sheetVisible.value as Boolean
    // sheetVisible is read for the visible flag and is also handed to the dismiss handler and the
    // drag handle.
    SheetComponents.BottomSheet(
        visible,
        remember(analytics, provider, scope, pendingFlag) { SheetDismissHandler(analytics, provider, scope, sheetVisible, pendingFlag) },
        SizeModifiers.FULL_SIZE,
        sheetState,
        null,
        ComposableLambdas.rememberComposableLambda(-840168617, SheetDragHandle(0, sheetState, sheetVisible), currentComposer),
        ComposableLambdas.rememberComposableLambda(
            -1054997770,
            SheetBody(listState, bottomPadding, feedState, initiallyEnabled, scope, pendingFlag, provider),
            currentComposer
        )
    )
}

fun setBooleanState(state: NavigationState, value: Boolean) {
    state.value = value
}

/**
 * The when has no else branch, so fetch's result must be one of these two types. A hidden result
 * sets the state to false and a shown result sets it to true.
 */
suspend fun syncState(provider: SheetFeedProvider, state: NavigationState) = when (provider.fetch()) {
    is SheetResultHidden -> setBooleanState(state, false)
    is SheetResultShown -> setBooleanState(state, true)
}

@Composable
fun PagerContent(
    header: HeaderItem,
    items: List<FeedItem>,
    expanded: Boolean,
    listState: ListState,
    bottomPadding: Float,
    modifier: ModifierChain = Modifier
) {
    val density = UiLocals.density.current
    val horizontalPadding = ScreenMetrics.horizontalPadding()
    val keys = remember(items) { uniqueKeys(items) }
    // The upper 32 bits of the packed container size are scaled by 10/9. For example, 1800 becomes
    // 2000.
    val sheetHeight = ((UiLocals.windowInfo.current as WindowInfoImpl).containerSize() shr 32).toInt() * 10.0f / 9.0f
    val cornerSpace = density.toPx(30.0f)
    val insetHeight = InsetsHolder.current().systemInsets.resolve().height.toFloat()
    // For example, a sheetHeight of 2000, a cornerSpace of 90 px and insets of 100 give a
    // maxOffset of 1910 and a collapsedOffset of 1810.
    val maxOffset = sheetHeight - cornerSpace
    val collapsedOffset = maxOffset - insetHeight
    // A list that is already scrolled starts with the sheet fully collapsed
    val offset = remember {
        MagnifierState.FloatState(
            if (listState.firstVisibleIndex() <= 0 && listState.firstVisibleOffset() <= 0) 0.0f else collapsedOffset
        )
    }
    // The connection and the collapsed check are rebuilt when collapsedOffset changes. offset
    // itself is remembered without keys, so it keeps its current value across that change.
    val connection = remember(collapsedOffset) { OverscrollFlingHandler(offset, collapsedOffset) }
    val collapsed = remember(collapsedOffset) { DerivedStates.derivedOf(CollapsedCheck(offset, collapsedOffset, 2)) }
    val surfaceColor = UiLocals.colorScheme.current.surface
    val fullSize = SizeModifiers.FULL_SIZE
    val shape = Equality.RECTANGLE_SHAPE
    BoxLayout(
        ModifierExtensions.nestedScroll(Equality.background(fullSize, surfaceColor, shape), connection, null),
        Alignments.TOP_START,
        false
    ) {
        val isCollapsed = collapsed.value as Boolean
        val fillWidth = SizeModifiers.fillMaxWidth(Modifier, 1.0f)
        val headerLayer = remember(collapsedOffset) { HeaderLayerBlock(offset, collapsedOffset, 0) }
        HeaderViews.Header(header, LayerModifiers.graphicsLayer(fillWidth, headerLayer), isCollapsed)

        // The list's offset is computed from the live offset state together with maxOffset and
        // insetHeight, so the list moves with the header as offset changes.
        val listOffset = remember(maxOffset, insetHeight) { ListOffsetBlock(maxOffset, offset, insetHeight) }
        val listModifier = Equality.background(
            LayerModifiers.clip(
                LayerModifiers.offset(fullSize, listOffset),
                CornerShapes.rounded(30.0f, 30.0f, 0.0f, 0.0f)
            ),
            surfaceColor,
            shape
        )
        // The bottom padding is the inset height converted to dp plus the caller's bottomPadding,
        // so the last item can be scrolled above the insets.
        val padding = Paddings.values(top = 8.0f, bottom = density.toDp(insetHeight) + bottomPadding)
        val arrangement = SpacedArrangement(20.0f, true, ArrangementAlignment(11))
        val content = remember(items, keys, horizontalPadding, expanded) {
            PagerListContent(horizontalPadding, items, keys, expanded)
        }
        LazyLayouts.lazyColumn(listModifier, listState, padding, arrangement, null, null, false, null, content)

        // The end padding is clamped at zero. For example, a horizontalPadding of 16 gives 6, and
        // a horizontalPadding of 8 gives 0 instead of -2.
        val buttonModifier = Paddings.padding(
            BoxScopeInstance.align(Modifier, Alignments.OVERLAY),
            end = (CoroutineLauncher.maxOf(DpValue(horizontalPadding - 10.0f), DpValue(0.0f)) as DpValue).value
        )
        val buttonOffset = remember(insetHeight) { ButtonOffsetBlock(0, insetHeight) }
        // The button reacts once the list scrolls past the inset height plus 64 dp.
        FloatingControls.Button(
            scrollAwareModifier(
                LayerModifiers.offset(buttonModifier, buttonOffset),
                listState,
                density.toDp(insetHeight) + 64.0f
            )
        )
    }
}

@Composable
fun PagerList(
    items: List<FeedItem>,
    expanded: Boolean,
    listState: ListState,
    bottomPadding: Float,
    modifier: ModifierChain = Modifier
) {
    val density = UiLocals.density.current
    val horizontalPadding = ScreenMetrics.horizontalPadding()
    val keys = remember(items) { uniqueKeys(items) }
    // topInset is in dp. It is used for the list's top padding (plus 8), the button's top padding
    // and the button's threshold (plus 64).
    val topInset = density.pxToDp(InsetsHolder.current().systemInsets.resolve().height)
    val fullSize = SizeModifiers.FULL_SIZE
    BoxLayout(
        Equality.background(fullSize, UiLocals.colorScheme.current.surface, Equality.RECTANGLE_SHAPE),
        Alignments.TOP_START,
        false
    ) {
        val padding = Paddings.values(top = topInset + 8.0f, bottom = bottomPadding)
        val arrangement = SpacedArrangement(20.0f, true, ArrangementAlignment(11))
        val content = remember(items, keys, horizontalPadding, expanded) {
            PagerListContent(horizontalPadding, items, keys, expanded)
        }
        LazyLayouts.lazyColumn(fullSize, listState, padding, arrangement, null, null, false, null, content)
        FloatingControls.Button(
            scrollAwareModifier(
                Paddings.padding(
                    BoxScopeInstance.align(Modifier, Alignments.OVERLAY),
                    top = topInset,
                    end = (CoroutineLauncher.maxOf(DpValue(horizontalPadding - 10.0f), DpValue(0.0f)) as DpValue).value
                ),
                listState,
                topInset + 64.0f
            )
        )
    }
}

// Keys stay unique by appending how often the same item key appeared before
fun uniqueKeys(items: List<FeedItem>): ArrayList<String> {
    val counts = LinkedHashMap<String, Int>()
    val keys = ArrayList<String>(CollectionHelpers.sizeOrDefault(items, 10))
    for (item in items) {
        // For example, keys a, b, a yield a#0, b#0, a#1. The map counts earlier occurrences of
        // each key.
        val index = counts[item.key()] ?: 0
        counts[item.key()] = index + 1
        keys.add(item.key() + "#" + index)
    }
    return keys
}

fun itemModifier(item: FeedItem, horizontalPadding: Float): ModifierChain {
    val isHeader = item is HeaderItem
    // Header, banner card and carousel items span the full width. Every other item also gets
    // horizontal padding.
    if (!isHeader && item !is BannerCardItem && item !is CarouselItem) {
        return Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier, 1.0f), horizontal = horizontalPadding)
    }
    return SizeModifiers.fillMaxWidth(Modifier, 1.0f)
}

@Composable
fun scrollAwareModifier(modifier: ModifierChain, listState: ListState, threshold: Float): ModifierChain {
    // The threshold is converted to px with the current density. The derived state is recreated
    // only when listState or this px value changes.
    val thresholdPx = UiLocals.density.current.toPx(threshold)
    val pastThreshold = remember(listState, thresholdPx) {
        DerivedStates.derivedOf(ScrollPastThreshold(listState, thresholdPx))
    }
    val layerBlock = remember(pastThreshold) { LayerBlock(9, pastThreshold) }
    return LayerModifiers.graphicsLayer(modifier, layerBlock)
}

const val INDEX_NONE: Int = 0
