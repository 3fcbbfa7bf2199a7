package unnamed;

import com.welbelor.store.MainActivity;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.HomeV2Response;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The support messenger's home for the route "support" (the profile's Support entry): the view
 * model that ViewModelFactory makes loads the home and the user's conversations
 * (HomeConversationsLoader); each of the user's conversations shows its messages' authors and their attachment
 * lists (AppUiUtils.attachmentList, where a video plays on a tap); the user's recent tickets, each opening its
 * detail (TicketDetailViewModel) whose status shows as a TicketStatusRow; a help-article search (a text field: the
 * typed phrase is loaded through the help center's Presenter, loadArticleList and HelpCenterSearchApi, and
 * the articles found are listed); then a control that goes back.
 */
public final class SupportScreen {
    private SupportScreen() {
    }

    public static void show(MainActivity activity, Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof HomeViewModel)) {
            ApiClient api = (ApiClient) ServiceLocator.rootScope().get(ApiClient.class, null, null);
            slot = new ViewModelFactory(api, "", "", false, false, null, false).create(HomeViewModel.class);
            composer.updateRememberedValue(slot);
        }
        HomeViewModel model = (HomeViewModel) slot;
        Object helpSlot = composer.rememberedValue();
        if (!(helpSlot instanceof Presenter)) {
            ApiClient api = (ApiClient) ServiceLocator.rootScope().get(ApiClient.class, null, null);
            helpSlot = new Presenter(new HelpCenterSearchApi(api), Injector.get().metricTracker(), Dispatchers.getIO(), "search_browse", false,
                    "Help articles can't be searched now", "No such help articles", null);
            composer.updateRememberedValue(helpSlot);
        }
        Presenter help = (Presenter) helpSlot;
        Object ticketSlot = composer.rememberedValue();
        if (!(ticketSlot instanceof NavigationState)) {
            ticketSlot = Equality.mutableStateOf(null);
            composer.updateRememberedValue(ticketSlot);
        }
        NavigationState openTicket = (NavigationState) ticketSlot;
        Function2<Object, Object, Object> load = (scope, continuation) -> {
            model.load((CoroutineScope) scope);
            return Unit.INSTANCE;
        };
        Equality.launchedEffect(load, model);
        HomeUiState state = (HomeUiState) Collections2.collectAsState(model.home.getState(), composer).getValue();
        // The messenger's theme gives its colours to what it shows.
        composer.startReplaceGroup(-1146916836);
        composer.providing(ThemeLocals.colors, ThemeColors.DEFAULT);
        text("Support", null, composer);
        List<Conversation> conversations = state.conversations instanceof ApiSuccess
                ? (List<Conversation>) ((ApiSuccess) state.conversations).value : java.util.Collections.emptyList();
        for (Conversation conversation : conversations) {
            text("Conversation " + conversation.getId(), null, composer);
            for (Part part : conversation.parts()) {
                text(part.getParticipant().getForename(), null, composer);
                for (Block block : part.getBlocks()) {
                    AppUiUtils.attachmentList(null, new AttachmentBlockData(block, null, new AttachmentBlockData.Style(null)), true, composer, 0, 1);
                }
            }
        }
        // The user's recent tickets: a tap opens the ticket's detail (TicketDetailViewModel loads it by id) and its status row.
        List<HomeCards> cards = state.home instanceof ApiSuccess
                ? ((HomeV2Response) ((ApiSuccess) state.home).value).getCards() : java.util.Collections.emptyList();
        for (HomeCards card : cards) {
            if (card instanceof HomeCards.HomeRecentTicketsData) {
                for (String ticketId : ((HomeCards.HomeRecentTicketsData) card).getTicketIds()) {
                    text("Ticket " + ticketId, clickable(() -> openTicket.setValue(new TicketDetailViewModel(new TicketIdArgs(ticketId, "home")))), composer);
                }
            }
        }
        if (openTicket.getValue() instanceof TicketDetailViewModel) {
            Object ticket = Collections2.collectAsState(((TicketDetailViewModel) openTicket.getValue()).uiState.asStateFlow(), composer).getValue();
            if (ticket instanceof TicketUiStateFactory.Content) {
                TicketUiStateFactory.Content shown = (TicketUiStateFactory.Content) ticket;
                TicketStatusRow row = new TicketStatusRow(shown.statusType, shown.statusTitle, 0L, null, null, shown.ticketId);
                text("Ticket " + row.partId + " status: " + row.ticketStatusText + " (" + row.ticketEventStatus + ")", null, composer);
            } else if (ticket instanceof TicketErrorState) {
                text("The ticket could not be loaded", null, composer);
            }
        }
        // The help-center search: the typed phrase is loaded as the article list's collection (PresenterCallback 14).
        ModifierChain field = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (Function1<String, Unit>) typed -> {
                    new PresenterCallback(14, help, typed).invoke();
                    return Unit.INSTANCE;
                };
            }
        };
        Object articles = Collections2.collectAsState(help.uiState.flow, composer).getValue();
        text(articles instanceof ArticleListState.Content ? "Search help: " + ((ArticleListState.Content) articles).collectionId : "Search help", field, composer);
        if (articles instanceof ArticleListState.Content) {
            ArticleListState.Content found = (ArticleListState.Content) articles;
            text(found.title + " (" + found.articleCount + ")", null, composer);
            for (Object row : found.rows) {
                if (row instanceof ArticleRow) {
                    ArticleRowModel article = ((ArticleRow) row).model;
                    text(article.summaryVisibility == 0 ? article.title + ": " + article.summary : article.title, null, composer);
                }
            }
        } else if (articles instanceof ArticleListState.Error) {
            text(String.valueOf(((ArticleListState.Error) articles).error), null, composer);
        }
        composer.endGroup(false);
        ModifierChain back = new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (ValueSupplier) () -> {
                    activity.getNavigation().back();
                    return Unit.INSTANCE;
                };
            }
        };
        text("Back", back, composer);
    }

    private static ModifierChain clickable(Runnable action) {
        return new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = (ValueSupplier) () -> {
                    action.run();
                    return Unit.INSTANCE;
                };
            }
        };
    }

    private static void text(String text, ModifierChain modifier, Composer composer) {
        Text.show(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
    }
}
