package unnamed;

import android.app.Activity;

import com.welbelor.store.MainActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The search of apps (route "search", opened from the tabs' "Search"): a text field, and for its
 * text the apps the store's search finds (PagingRefreshCollector kind 0 with a SearchResultsLoader
 * from browse, source "search_browse"), those whose name holds the text (LocaleSearchHelper: any
 * case, any accents) first, each in the locale's order; a tap opens the app's card route and keeps
 * the text among the recent searches, which are offered (those matching what is typed) above the
 * results. Rows are keyed as ResultMapper keys them ("available:" app id, "recent:" text).
 */
final class SearchScreen {
    private static final int KEY = 1741020500;
    /** The recent searches of this process, latest first (the screen's state ends when a card opens). */
    private static final List<String> RECENT = new ArrayList<>();

    private SearchScreen() {
    }

    static void show(MainActivity activity, Composer composer) {
        composer.startReplaceGroup(KEY);
        NavigationState query = remembered(composer, "");
        NavigationState outcome = remembered(composer, null);
        NavigationState attempt = remembered(composer, 0);
        SearchResultsLoader loader = (SearchResultsLoader) rememberedLoader(composer);
        String text = (String) query.getValue();

        // The field: the launcher's "type TEXT" hands TEXT to its value handler.
        ModifierChain field = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (Function1<String, Unit>) typed -> {
                    query.setValue(typed);
                    outcome.setValue(null);
                    return Unit.INSTANCE;
                };
            }
        };
        text("Search apps: " + text, field, composer);
        text("Back", clickable(() -> activity.getNavigation().back()), composer);
        String wanted = text.trim();
        if (!wanted.isEmpty()) {
            Equality.launchedEffectKeyed(wanted, attempt.getValue(), SearchRequests.effect(loader, wanted, outcome));
        }
        Object found = outcome.getValue();
        List<String> recent;
        synchronized (RECENT) {
            recent = new ArrayList<>(RECENT);
        }
        for (String past : recent) {
            if (!past.equals(wanted) && LocaleSearchHelper.stripAccents(past).contains(LocaleSearchHelper.stripAccents(wanted))) {
                row(new ResultMapper(2).invoke(new Match(new RecentQuery(past))), "Recent: " + past, clickable(() -> query.setValue(past)), composer);
            }
        }
        if (wanted.isEmpty()) {
            text("Type a part of an app's name", EmptyModifier.INSTANCE, composer);
        } else if (found instanceof ValuePair && wanted.equals(((ValuePair) found).second)) {
            List<SingleCardItem> apps = ordered(FeedMapper.items((FeedPage) ((ValuePair) found).first), wanted);
            if (apps.isEmpty()) {
                text("No apps found for \"" + wanted + "\"", EmptyModifier.INSTANCE, composer);
            }
            for (SingleCardItem app : apps) {
                String appId = app.resolveAppId();
                row(new ResultMapper(1).invoke(new AvailableItem(app)), app.title != null ? app.title : app.id, clickable(() -> {
                    synchronized (RECENT) {
                        RECENT.remove(wanted);
                        RECENT.add(0, wanted);
                    }
                    open(activity, appId, app);
                }), composer);
            }
        } else if (found instanceof Throwable) {
            text("Search failed", EmptyModifier.INSTANCE, composer);
            text("Retry", clickable(() -> attempt.setValue(((Number) attempt.getValue()).intValue() + 1)), composer);
        } else {
            text("Searching…", EmptyModifier.INSTANCE, composer);
        }
        composer.endGroup(false);
    }

    /** The apps whose name holds wanted (accents and case aside) first, each group in the locale's collation order. */
    private static List<SingleCardItem> ordered(List<SingleCardItem> apps, String wanted) {
        LocaleSearchHelper helper = (LocaleSearchHelper) ServiceLocator.rootScope().get(LocaleSearchHelper.class, null, null);
        String folded = LocaleSearchHelper.stripAccents(wanted);
        List<SingleCardItem> byName = new ArrayList<>();
        List<SingleCardItem> other = new ArrayList<>();
        for (SingleCardItem app : apps) {
            String title = app.title != null ? app.title : "";
            (LocaleSearchHelper.stripAccents(title).contains(folded) ? byName : other).add(app);
        }
        java.util.Comparator<SingleCardItem> order = (a, b) -> helper.collator.compare(String.valueOf(a.title), String.valueOf(b.title));
        byName.sort(order);
        other.sort(order);
        byName.addAll(other);
        return byName;
    }

    private static Object rememberedLoader(Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof SearchResultsLoader)) {
            ApiClient client = (ApiClient) ServiceLocator.rootScope().get(ApiClient.class, null, null);
            slot = new SearchResultsLoader(new SearchApi(client), true);
            composer.updateRememberedValue(slot);
        }
        return slot;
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

    private static void open(Activity activity, String appId, SingleCardItem app) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).getNavigation().openCard(appId, ScreenSource.SEARCH, app.title, app.subtitle);
        }
    }

    /** A list row in a group keyed by the row's list key. */
    private static void row(Object key, String text, ModifierChain modifier, Composer composer) {
        composer.startReplaceGroup(key.hashCode());
        text(text, modifier, composer);
        composer.endGroup(false);
    }

    private static void text(String text, ModifierChain modifier, Composer composer) {
        Text.show(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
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
