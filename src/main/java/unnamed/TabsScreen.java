package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's tabs (CoroutineUtils.tabsScreen): a row with each tab's icon and title (tapping
 * another tab selects it, tapping the selected one emits its FeedKind into the reselections), then
 * the selected tab's feed as its FeedProvider publishes it: loading, empty, the items, or the
 * failure of the last page load with a retry.
 */
final class TabsScreen {
    private static final int KEY = 1741020331;
    private static final int ROW_KEY = 1741020332;
    private static final int FEED_KEY = 1741020400;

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
        NavigationState selected = remembered(composer, 0);
        int index = Math.max(0, Math.min(((Number) selected.getValue()).intValue(), tabs.size() - 1));

        composer.startReplaceGroup(ROW_KEY);
        for (int i = 0; i < tabs.size(); i++) {
            TabItem tab = tabs.get(i);
            int position = i;
            ModifierChain onTap = new ModifierChain() {
                @Override
                public void applyTo(ComposeNode node) {
                    node.onClick = (Function0<Unit>) () -> {
                        if (((Number) selected.getValue()).intValue() == position) {
                            reselections.tryEmit(tab.kind);
                        } else {
                            selected.setValue(position);
                        }
                        return Unit.INSTANCE;
                    };
                }
            };
            emit(composer, SET_ICON, tab.title + (position == index ? ", selected" : ""), onTap);
            Text.show(tab.title, onTap, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, composer, 0, 0, 0);
        }
        composer.endGroup(false);

        if (!tabs.isEmpty()) {
            // A group per tab, so that switching tabs starts the other tab's state afresh.
            composer.startReplaceGroup(FEED_KEY + index);
            feed(tabs.get(index).provider, modifier, composer);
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

    /** The feed of one tab; its first composition loads the first page. */
    private static void feed(FeedProvider provider, ModifierChain modifier, Composer composer) {
        NavigationState state = Collections2.collectAsState(provider.getFeedStream(), composer);
        // How many loads were asked for by a tap (retry or more), and the last load's result.
        NavigationState requests = remembered(composer, 0);
        NavigationState lastResult = remembered(composer, null);
        int request = ((Number) requests.getValue()).intValue();
        Function2<Object, Object, Object> load = (scope, continuation) -> {
            if (request == 0 && !(provider.getFeedStream().getValue() instanceof FeedLoading)) {
                return Unit.INSTANCE;
            }
            Continuation<Object> outer = (Continuation<Object>) continuation;
            Object result = provider.loadNextPage(new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return outer.getContext();
                }

                @Override
                public void resumeWith(Object value) {
                    lastResult.setValue(value instanceof kotlin.Result.Failure ? null : value);
                    outer.resumeWith(value instanceof kotlin.Result.Failure ? value : Unit.INSTANCE);
                }
            });
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            lastResult.setValue(result);
            return Unit.INSTANCE;
        };
        Equality.launchedEffectKeyed(provider, request, load);

        Function0<Unit> loadAgain = () -> {
            requests.setValue(request + 1);
            return Unit.INSTANCE;
        };
        ModifierChain onTap = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = loadAgain;
            }
        };
        Object value = state.getValue();
        Object last = lastResult.getValue();
        if (value instanceof FeedContent) {
            FeedContent content = (FeedContent) value;
            for (FeedItem item : content.items) {
                for (String line : linesOf(item)) {
                    text(line, modifier, composer);
                }
            }
            if (content.isLoading) {
                text("Loading…", modifier, composer);
            } else if (last instanceof FeedPageFailed) {
                text("Could not load more", modifier, composer);
                text("Retry", onTap, composer);
            } else {
                text("More", onTap, composer);
            }
        } else if (value instanceof FeedEmpty && last instanceof FeedPageFailed) {
            text("Could not load the feed", modifier, composer);
            text("Retry", onTap, composer);
        } else if (value instanceof FeedEmpty) {
            text("Nothing here yet", modifier, composer);
        } else {
            text("Loading…", modifier, composer);
        }
    }

    /** What one feed entry shows: card titles (a carousel's header and each card). */
    private static List<String> linesOf(FeedItem item) {
        List<String> lines = new java.util.ArrayList<>();
        if (item instanceof SingleCardItem) {
            SingleCardItem card = (SingleCardItem) item;
            lines.add(card.title != null ? card.title : card.id);
        } else if (item instanceof BannerCardItem) {
            BannerCardItem card = (BannerCardItem) item;
            lines.add(card.title != null ? card.title : card.id);
        } else if (item instanceof CarouselItem) {
            CarouselItem carousel = (CarouselItem) item;
            if (carousel.header != null && carousel.header.title != null) {
                lines.add(carousel.header.title);
            }
            for (SingleCardItem card : carousel.cards) {
                lines.add(card.title != null ? card.title : card.id);
            }
        } else {
            lines.add(item.key());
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
