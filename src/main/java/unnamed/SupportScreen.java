package unnamed;

import com.welbelor.store.MainActivity;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.HomeV2Response;
import io.intercom.android.sdk.m5.home.data.Link;
import io.intercom.android.sdk.m5.home.data.SuggestedArticle;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.models.PoweredBy;
import io.intercom.android.sdk.survey.model.SurveyData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The support messenger's home for the route "support" (the profile's Support entry): the view
 * model that ViewModelFactory makes loads the home and the user's conversations
 * (HomeConversationsLoader); each of the user's conversations shows its messages (MessageRow: the author, the
 * HTML text with its links, the attachment lists, where a video plays on a tap); the user's recent tickets, each opening its
 * detail (TicketDetailViewModel) whose status shows as a TicketStatusRow; the home's external links, each opening on a tap; a help-article search (a text field: the
 * typed phrase is loaded through the help center's Presenter, loadArticleList and HelpCenterSearchApi, and
 * the articles found are listed, each opening on a tap); the count of unread conversations that real-time messages keep (SupportRealtime);
 * the offered files, each attached on a tap (SupportAttachments); the open survey, whose tapped option is sent as the
 * answer, then offers its call to action (SupportSurvey); a new ticket's upload-file question (UploadFileQuestionComposable over a TicketViewModel);
 * the home's "powered by" badge; then a control that goes back.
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
                // A tap on a message opens it as a post (StateActionTask 12: IntercomPostActivity).
                Emitter openPost = shown -> new StateActionTask(12, activity, shown).get();
                MessageRow.render(part, null, null, null, null, openPost, true, null, composer, 0, 0);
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
            } else if (card instanceof HomeCards.HomeExternalLinksData) {
                // An external link card: a tap records the metric and opens the link (MultiTask 5).
                for (Link link : ((HomeCards.HomeExternalLinksData) card).getLinks()) {
                    text(link.getTitle(), clickable(() -> new MultiTask(5, link, activity).get()), composer);
                }
            }
        }
        // The open ticket's rows stand in a group of their own, so the slots after them keep their places.
        composer.startReplaceGroup(-1146916837);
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
        composer.endGroup(false);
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
                    // A tap opens the article (TaskDispatcher 20: the suggestion's metric, then IntercomArticleActivity).
                    ValueSupplier open = new TaskDispatcher(Injector.get().metricTracker(), new SuggestedArticle(article.id, article.title), activity, 20);
                    text(article.title, clickable(open::get), composer);
                    if (article.summaryVisibility == 0) {
                        text(article.summary, null, composer);
                    }
                }
            }
        } else if (articles instanceof ArticleListState.Error) {
            text(String.valueOf(((ArticleListState.Error) articles).error), null, composer);
        }
        // Real-time messages (SupportRealtime -> UnreadBadgeSync) keep the unread conversations that the badge counts.
        SupportRealtime.open(activity.getLayoutInflater());
        java.util.Set<?> unread = (java.util.Set<?>) Collections2.collectAsState(Injector.get().teamPresence().getUnreadConversationIds(), composer).getValue();
        text("Unread conversations: " + unread.size(), null, composer);
        // Attachments: a tap on an offered file uploads it (AttachmentUploadManager refuses one past 10).
        Object attachSlot = composer.rememberedValue();
        if (!(attachSlot instanceof SupportAttachments)) {
            attachSlot = new SupportAttachments();
            composer.updateRememberedValue(attachSlot);
        }
        SupportAttachments attachments = (SupportAttachments) attachSlot;
        for (java.io.File file : SupportAttachments.offered(activity)) {
            text("Attach " + file.getName(), clickable(() -> attachments.attach(file)), composer);
        }
        java.util.Map<?, ?> uploads = (java.util.Map<?, ?>) Collections2.collectAsState(attachments.manager.getResults(), composer).getValue();
        for (java.util.Map.Entry<?, ?> upload : uploads.entrySet()) {
            text(upload.getKey() + (upload.getValue() instanceof UploadSuccessResult ? " uploaded"
                    : " failed: " + ((UploadErrorResult) upload.getValue()).getError()), null, composer);
        }
        String refused = (String) Collections2.collectAsState(attachments.refused, composer).getValue();
        if (!refused.isEmpty()) {
            text(refused, null, composer);
        }
        // The open survey: a tapped option of its question is sent as the answer (SupportSurvey).
        Object surveySlot = composer.rememberedValue();
        if (!(surveySlot instanceof SupportSurvey)) {
            surveySlot = new SupportSurvey(new SurveyApi(new okhttp3.OkHttpClient(), BaseUrls.store()));
            composer.updateRememberedValue(surveySlot);
        }
        SupportSurvey surveys = (SupportSurvey) surveySlot;
        Object survey = Collections2.collectAsState(surveys.state, composer).getValue();
        if (survey instanceof SurveyContext) {
            SurveyContext open = (SurveyContext) survey;
            text("Survey: " + open.getSurvey().getTitle(), null, composer);
            for (SurveyData.Step.Question.QuestionModel question : open.getSurvey().getQuestions()) {
                text(question.getTitle(), null, composer);
                for (String option : ((SurveyData.Step.Question.SingleChoiceQuestionModel) question).getOptions()) {
                    text("Answer " + option, clickable(() -> surveys.answer(open, question, option)), composer);
                }
            }
        } else if (survey instanceof String) {
            text((String) survey, null, composer);
            // After the answer, the survey's call to action: a tap sends its stat (SurveyStatsCtaSender).
            SurveyContext answered = surveys.answered;
            if (answered != null && answered.getSurvey().getCta() != null && ((String) survey).startsWith("Answer sent")) {
                text(answered.getSurvey().getCta().getLabel(), clickable(() -> surveys.sendCta(answered)), composer);
            }
        }
        // A new ticket's form: its upload-file question (UploadFileQuestionComposable) takes picked files, which upload to the
        // ticket repository (FileUploadHandler 1 -> TicketUploadTask -> AttachmentUploader); FileUploadHandler 2 marks them all done.
        Object formSlot = composer.rememberedValue();
        if (!(formSlot instanceof TicketViewModel)) {
            formSlot = new TicketViewModel(activity, new io.intercom.android.sdk.tickets.create.data.TicketRepository(null, null, null, null, null, 31, null),
                    java.util.Collections.singletonList(new SurveyData.Step.Question.UploadFileQuestionModel("ticket-files", "Files for a new ticket", 3,
                            java.util.Collections.emptySet())));
            composer.updateRememberedValue(formSlot);
        }
        TicketViewModel form = (TicketViewModel) formSlot;
        TicketFormState formState = (TicketFormState) Collections2.collectAsState(form.state, composer).getValue();
        int formFiles = 0;
        for (QuestionState question : formState.questions) {
            SurveyData.Step.Question.UploadFileQuestionModel asked = (SurveyData.Step.Question.UploadFileQuestionModel) question.model;
            Function2<Object, Object, Object> title = (c, changed) -> {
                text(asked.getTitle(), null, (Composer) c);
                return Unit.INSTANCE;
            };
            new UploadFileQuestionComposable(EmptyModifier.INSTANCE, title::invoke, question.answer(), new FileUploadHandler(form, 0), asked, activity,
                    new FileUploadHandler(form, 1)).invoke(composer, 0);
            formFiles += ((UploadedFilesAnswer) question.answer()).files.size();
        }
        if (formState.uploadsDone && formFiles > 0) {
            text("All files uploaded", null, composer);
        }
        composer.endGroup(false);
        // The home's "powered by" badge: a tap records the metric and opens its link (MultiTask 18).
        PoweredBy poweredBy = state.home instanceof ApiSuccess ? ((HomeV2Response) ((ApiSuccess) state.home).value).getPoweredBy() : null;
        if (poweredBy != null) {
            text("Powered by", clickable(() -> new MultiTask(18, poweredBy, activity).get()), composer);
        }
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
