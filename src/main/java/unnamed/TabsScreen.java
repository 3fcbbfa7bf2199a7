package unnamed;

import android.app.Activity;

import com.welbelor.store.MainActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The main screen's tabs (CoroutineUtils.tabsScreen): a row with each tab's icon and title (tapping
 * another tab selects it, tapping the selected one emits its FeedKind into the reselections), then
 * the selected tab's feed as its FeedProvider publishes it: loading, empty, the items, or the
 * failure of the last page load with a retry. Tapping a card opens its app's card route
 * ("app/<id>"); "More" loads the next page, "Refresh" (or tapping the selected tab) reloads page one
 * (FeedProvider.refresh, soft); "Profile" opens the profile route, "Search" the search of apps.
 */
final class TabsScreen {
    private static final int KEY = 1741020331;
    private static final int ROW_KEY = 1741020332;
    private static final int FEED_KEY = 1741020400;
    private static final int LIST_KEY = 1741020500;

    private static final Setter SET_TEXT = (node, text) -> {
        ((ComposeNode) node).setText((String) text);
        return Unit.INSTANCE;
    };
    private static final Setter SET_ICON = (node, description) -> {
        ((ComposeNode) node).setImage((String) description);
        return Unit.INSTANCE;
    };

    private TabsScreen() {
    }

    static void show(List<TabItem> tabs, DataFlow reselections, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        Activity activity = activityOf(composer);
        // The selected tab's kind lives in the activity's Navigation, so it outlives another route's showing.
        NavigationState selected = ((MainActivity) activity).getNavigation().tab;
        int found = 0;
        for (int i = 0; i < tabs.size(); i++) {
            found = tabs.get(i).kind == selected.getValue() ? i : found;
        }
        int index = found;

        composer.startReplaceGroup(ROW_KEY);
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tab = tabs.get(i);
            int position = i;
            ModifierChain onTap = new ModifierChain() {
                @Override
                public void applyTo(ComposeNode node) {
                    node.onClick = (Function0<Unit>) () -> {
                        if (position == index) {
                            reselections.tryEmit(tab.kind);
                        } else {
                            selected.setValue(tab.kind);
                        }
                        return Unit.INSTANCE;
                    };
                }
            };
            emit(composer, SET_ICON, tab.title + (position == index ? ", selected" : ""), onTap);
            Text.show(tab.title, onTap, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        }
        text("Profile", clickable(() -> open(activity, "profile")), composer);
        text("Search", clickable(() -> open(activity, "search")), composer);
        composer.endGroup(false);

        if (!tabs.isEmpty()) {
            // A group per tab, so that switching tabs starts the other tab's state afresh.
            composer.startReplaceGroup(FEED_KEY + index);
            feed(tabs.get(index).provider, reselections, modifier, composer);
            composer.endGroup(false);
        }

        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                show(tabs, reselections, modifier, (Composer) c, ChangedFlags.update(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * The feed of one tab; its first composition loads the first page. A tap on "More"/"Retry" asks
     * FeedProvider.loadNextPage (a failed page keeps its cursor, so a retry loads the same page), a
     * tap on "Refresh" or on the selected tab FeedProvider.refresh(false).
     */
    private static void feed(FeedProvider provider, DataFlow reselections, ModifierChain modifier, Composer composer) {
        NavigationState state = Collections2.collectAsState(provider.getFeedStream(), composer);
        // How many loads were asked for by a tap (retry, more or refresh), which kind the last one
        // was, and the last load's result.
        NavigationState requests = remembered(composer, 0);
        NavigationState refreshing = remembered(composer, false);
        NavigationState lastResult = remembered(composer, null);
        int request = ((Number) requests.getValue()).intValue();
        boolean refresh = Boolean.TRUE.equals(refreshing.getValue());
        Function2<Object, Object, Object> load = (scope, continuation) -> {
            if (request == 0 && !(provider.getFeedStream().getValue() instanceof FeedLoading)) {
                return Unit.INSTANCE;
            }
            Continuation<Object> outer = (Continuation<Object>) continuation;
            Continuation<Object> inner = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object value) {
                    lastResult.setValue(value instanceof kotlin.Result.Failure ? null : value);
                    outer.resumeWith(value instanceof kotlin.Result.Failure ? value : Unit.INSTANCE);
                }
            };
            Object result = refresh ? provider.refresh(false, inner) : provider.loadNextPage(inner);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            lastResult.setValue(result);
            return Unit.INSTANCE;
        };
        Equality.launchedEffectKeyed(provider, request, load);
        // The selected tab tapped again emits its kind: that reloads the feed, as "Refresh" does.
        Function2<Object, Object, Object> onReselect = (scope, continuation) ->
                reselections.collect((FlowCollector<Object>) (kind, c) -> {
                    refreshing.setValue(true);
                    requests.setValue(((Number) requests.getValue()).intValue() + 1);
                    return Unit.INSTANCE;
                }, (Continuation<Unit>) continuation);
        Equality.launchedEffectKeyed(provider, reselections, onReselect);

        ModifierChain onMore = clickable(() -> {
            refreshing.setValue(false);
            requests.setValue(request + 1);
        });
        ModifierChain onRefresh = clickable(() -> {
            refreshing.setValue(true);
            requests.setValue(request + 1);
        });
        Activity activity = activityOf(composer);
        Object value = state.getValue();
        Object last = lastResult.getValue();
        if (value instanceof FeedContent) {
            FeedContent content = (FeedContent) value;
            text("Refresh", onRefresh, composer);
            // The items go through the first-commit plain feed list (PagerList), each shown by item below.
            composer.startReplaceGroup(LIST_KEY);
            PagerComposablesKt.PagerList(content.items, false, ListStates.rememberListState(), 0.0F, ModifierCompanion.INSTANCE);
            composer.endGroup(false);
            if (content.isLoading) {
                text("Loading…", modifier, composer);
            } else if (last instanceof FeedPageFailed) {
                text("Could not load more", modifier, composer);
                text("Retry", onMore, composer);
            } else {
                text("More", onMore, composer);
            }
        } else if (value instanceof FeedEmpty && last instanceof FeedPageFailed) {
            text("Could not load the feed", modifier, composer);
            text("Retry", onMore, composer);
        } else if (value instanceof FeedEmpty) {
            text("Nothing here yet", modifier, composer);
            text("Refresh", onRefresh, composer);
        } else {
            text("Loading…", modifier, composer);
        }
    }

    /** One feed entry (PagerListContent's item): its lines with modifier, a card's line opening the app's card route. */
    static void item(FeedItem item, ModifierChain modifier, Composer composer) {
        Activity activity = activityOf(composer);
        for (String[] line : linesOf(item)) {
            String appId = line[1];
            text(line[0], appId == null ? modifier : modifier.then(clickable(() -> openCard(activity, appId))), composer);
        }
    }

    private static ModifierChain clickable(Runnable action) {
        return new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (Function0<Unit>) () -> {
                    action.run();
                    return Unit.INSTANCE;
                };
            }
        };
    }

    /** The host activity, as ComposeActivitySupport provides it under ViewKeys.CONTEXT. */
    private static Activity activityOf(Composer composer) {
        Object context = composer.readLocal(ViewKeys.CONTEXT);
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Opens the card of appId, from the feed, on the main screen's navigation. */
    private static void openCard(Activity activity, String appId) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getNavigation().openCard(appId, ScreenSource.FEED, null, null);
        }
    }

    /** Opens route on the main screen's navigation (MainActivity.getNavigation). */
    private static void open(Activity activity, String route) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getNavigation().open(route);
        }
    }

    /**
     * What one feed entry shows: {text, app id or null} per line (a carousel's header and each card;
     * a categories row's header, its caption and each category's title).
     */
    private static List<String[]> linesOf(FeedItem item) {
        List<String[]> lines = new java.util.ArrayList<>();
        if (item instanceof SingleCardItem) {
            SingleCardItem card = (SingleCardItem) item;
            lines.add(new String[] {card.title != null ? card.title : card.id, card.resolveAppId()});
        } else if (item instanceof BannerCardItem) {
            BannerCardItem card = (BannerCardItem) item;
            lines.add(new String[] {card.title != null ? card.title : card.id, card.id});
        } else if (item instanceof CarouselItem) {
            CarouselItem carousel = (CarouselItem) item;
            if (carousel.header != null && carousel.header.title != null) {
                lines.add(new String[] {carousel.header.title, null});
            }
            for (SingleCardItem card : carousel.cards) {
                lines.add(new String[] {card.title != null ? card.title : card.id, card.resolveAppId()});
            }
        } else if (item instanceof FeedHorizontalCategoriesList) {
            FeedHorizontalCategoriesList row = (FeedHorizontalCategoriesList) item;
            if (row.header != null) {
                lines.add(new String[] {row.header.title, null});
                if (row.header.caption != null) {
                    lines.add(new String[] {row.header.caption, null});
                }
            }
            for (Object category : row.items) {
                lines.add(new String[] {((FeedCategoriesHeader) category).title, null});
            }
        } else {
            lines.add(new String[] {item.key(), null});
        }
        return lines;
    }

    private static void text(String text, ModifierChain modifier, Composer composer) {
        Text.show(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }

    /** A node that shows an icon with the given description. */
    private static void emit(Composer composer, Setter setter, Object value, ModifierChain modifier) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(setter, composer, value);
        ComposeNodes.set(UiNodeSetters.SET_MODIFIER, composer, ComposeNodes.materialize(composer, modifier));
        composer.endNode(true);
    }

    private static NavigationState remembered(Composer composer, Object initial) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof NavigationState)) {
            slot = Equality.mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        return (NavigationState) slot;
    }
}
