package unnamed;

import android.content.Context;

import com.welbelor.store.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app card route ("app/<id>") of the main screen: an ApplicationCardViewDriver made from the
 * locator's AppCardComponent loads the card, and its state shows here: the header (title, name,
 * publisher, short description), the metadata row (age rating, size, languages), the marketplace
 * button (InstallButtonKt, behind the parental age gate), the description (ExpandableTextContent),
 * the latest version's note and the permissions, then the card's actions (ApplicationCardViewDriver.onAction through
 * DispatchFunction kind 0): Share, Privacy policy and Support when the card has them, the screenshots, the developer
 * with "Developer contact" (its entries after that), Remove while owned; a failed load offers a retry.
 */
final class AppCardScreen {
    private static final int KEY = 1741030100;

    private AppCardScreen() {
    }

    static void show(MainActivity activity, String appId, Composer composer) {
        composer.startRestartGroup(KEY);
        ApplicationCardViewDriver driver = driver(activity, appId, composer);
        NavigationState state = Collections2.collectAsState(driver.getProfileState(), composer);
        NavigationState expanded = remembered(composer, Boolean.FALSE);
        NavigationState ageBlock = remembered(composer, null);
        CardStateValue value = ((ApplicationCardViewState) state.getValue()).state;
        if (value instanceof CardState) {
            CardState.Stage stage = ((CardState) value).getStage();
            CardHeader header = stage.loadedCard().getHeader();
            text(header.getTitle(), null, composer);
            for (String line : new String[] {header.getSubtitle(), header.getDeveloper(), header.getSecondDeveloper()}) {
                if (line != null && !line.equals(header.getTitle())) {
                    text(line, null, composer);
                }
            }
            CardMetadata metadata = header.getMetadata();
            if (metadata != null) {
                text("Age " + metadata.getRating(), null, composer);
                if (metadata.getSize() != null) {
                    text(metadata.getSize(), null, composer);
                }
                if (!metadata.getPlatforms().isEmpty()) {
                    text(String.join(", ", metadata.getPlatforms()), null, composer);
                }
            }
            if (stage instanceof CardModel) {
                loaded(activity, driver, (CardModel) stage, expanded, ageBlock, composer);
            } else {
                text("Loading…", null, composer);
            }
        } else {
            text("Could not load the app", null, composer);
            text("Retry", clickable(() -> {
                driver.onAction(RetryAction.INSTANCE);
                return Unit.INSTANCE;
            }), composer);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, f) -> {
                show(activity, appId, (Composer) c);
                return Unit.INSTANCE;
            };
        }
    }

    private static void loaded(MainActivity activity, ApplicationCardViewDriver driver, CardModel model, NavigationState expanded,
            NavigationState ageBlock, Composer composer) {
        CardContent2 content = model.getContent();
        // The button's primary action passes the parental age gate first; a held-back app shows why.
        PinRepository parental = (PinRepository) ServiceLocator.rootScope().get(ClassRefs.of(PinRepository.class), null, null);
        composer.startReplaceGroup(KEY + 1);
        composer.providing(AppActionLocals.interceptor, new UpdateRequirementListener(new AgeRestrictionGate(parental), ageBlock));
        AppListing listing = new AppListing(model.getCard());
        offerPackage(listing.details());
        // The button (its icon has no description of its own) is named for taps: "Marketplace button".
        InstallButtonKt.InstallButton(listing, BUTTON_LABEL, OfferSource.App, (UiComposer) composer, 0, 0);
        composer.endGroup(false);
        installation(activity, model.getCard().toMetadata(), composer);
        Object blocked = ageBlock.getValue();
        if (blocked instanceof AgeBlockDialog) {
            AgeBlockDialog dialog = (AgeBlockDialog) blocked;
            Integer rating = dialog.reason.contentAgeRating;
            text("Blocked by parental control: " + dialog.appName + " is rated " + (rating == null ? "unrated" : rating + "+")
                    + ", the age limit is " + dialog.reason.requiredAge + "+", null, composer);
            text("OK", clickable(() -> {
                ageBlock.setValue(null);
                return Unit.INSTANCE;
            }), composer);
        }
        composer.startReplaceGroup(KEY + 2);
        boolean isExpanded = (Boolean) expanded.getValue();
        Emitter onToggle = open -> {
            expanded.setValue(open);
            if ((Boolean) open) {
                driver.onAction(ExpandAction.INSTANCE);
            }
            return Unit.INSTANCE;
        };
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        new ExpandableTextContent(content.getDescription(), null, isExpanded, null, onToggle, new TextMeasurer(), 0L)
                .invoke(new ConstraintsScope(new LayoutConstraints(0, width, 0, LayoutConstraints.INFINITY)), composer, 0);
        composer.endGroup(false);
        UpdateNote note = content.getUpdateNote();
        if (note != null) {
            text("Version " + (note.getVersion() == null ? "" : note.getVersion())
                    + (note.getTimestamp() == null ? "" : ", " + note.getTimestamp()), null, composer);
            text(note.getDate(), null, composer);
        }
        List<Permission> permissions = content.getPermissions();
        for (Permission permission : permissions) {
            text(permission.title, null, composer);
        }
        composer.startReplaceGroup(KEY + 4);
        Emitter onAction = new DispatchFunction(1, driver, ApplicationCardViewDriver.class, "onAction", "onAction(Lunnamed/CardAction;)V", 0, 0);
        action("Share", onAction, ShareAction.INSTANCE, composer);
        if (content.getHasPrivacy()) {
            action("Privacy policy", onAction, PrivacyAction.INSTANCE, composer);
        }
        if (content.getHasSupport()) {
            action("Support", onAction, SupportAction.INSTANCE, composer);
        }
        List<ScreenshotItem> screenshots = content.getScreenshots() == null ? List.of() : content.getScreenshots().getItems();
        for (int i = 0; i < screenshots.size(); i++) {
            Images.image(null, "Screenshot " + (i + 1), null, null, Images.FIT, 1.0F, null, composer, 0, 4);
        }
        DeveloperInfo developer = content.getDeveloperInfo();
        if (developer != null) {
            text("Developer: " + developer.getEmail(), null, composer);
            if (developer.getAddress() != null) {
                text(developer.getAddress(), null, composer);
            }
            if (!developer.getOtherApps().isEmpty()) {
                text("Other apps: " + String.join(", ", developer.getOtherApps()), null, composer);
            }
            action("Developer contact", onAction, WebsiteAction.INSTANCE, composer);
        }
        if (content.isOwned()) {
            action("Remove", onAction, RemoveAction.INSTANCE, composer);
        }
        Object contact = driver.getRouter().getDeveloperContact().getValue();
        if (contact instanceof DeveloperCardModel) {
            developerContact(driver.getRouter(), (DeveloperCardModel) contact, composer);
        }
        composer.endGroup(false);
    }

    /**
     * The developer's contact entries (DeveloperCardModel; DispatchFunction kind 4 handles its actions): the e-mail writes to
     * the developer, the website opens, and each entry can be copied.
     */
    private static void developerContact(CardRouter router, DeveloperCardModel model, Composer composer) {
        Emitter onAction = new DispatchFunction(1, model, DeveloperCardModel.class, "onAction", "onAction(Lunnamed/DeveloperAction;)V", 0, 4);
        List entries = ((DeveloperScreenState) model.state.getValue()).details.entries;
        for (int i = 0; i < entries.size(); i++) {
            ContactEntry entry = (ContactEntry) entries.get(i);
            String line = entry.label + ": " + entry.value;
            if (entry.label.equals("Email")) {
                action(line, onAction, EmailTapAction.INSTANCE, composer);
            } else if (entry.label.equals("Website")) {
                action(line, value -> {
                    router.getLinkOpener().open(entry.value);
                    return Unit.INSTANCE;
                }, null, composer);
            } else {
                text(line, null, composer);
            }
            action("Copy " + entry.label, onAction, new CopyAction(i), composer);
        }
    }

    /** A text that hands action to onAction when tapped. */
    private static void action(String label, Emitter onAction, Object action, Composer composer) {
        text(label, clickable(() -> {
            onAction.invoke(action);
            return Unit.INSTANCE;
        }), composer);
    }

    /** The description that names the marketplace button, so that it can be tapped ("tap Marketplace button"). */
    private static final ModifierChain BUTTON_LABEL = new ModifierChain() {
        @Override
        public void applyTo(ComposeNode node) {
            node.contentDescription = "Marketplace button";
        }
    };

    /** Tells the install side where this app version's package is (the catalogue's package URL). */
    private static void offerPackage(AppInstallationMetadata details) {
        AppKey key = details == null ? null : details.buildAppIdentity();
        Object purchases = ServiceLocator.rootScope().get(ClassRefs.of(PurchaseRepository.class), null, null);
        if (key != null && key.versionId != null && details.alternativeDistributionPackageUrl != null && purchases instanceof ConfirmedPurchases) {
            ((ConfirmedPurchases) purchases).packageUrls.put(key.versionId, details.alternativeDistributionPackageUrl);
        }
    }

    /**
     * The app's installation as the runner's journal has it: its stage while active, its error once failed; else a
     * failure the runner reported without an entry, with the settings screen that lifts it.
     */
    private static void installation(MainActivity activity, AppInstallationMetadata details, Composer composer) {
        InstallationRunner runner = CollectionUtils.runner;
        String appId = details == null ? null : details.resolveAppId();
        composer.startReplaceGroup(KEY + 3);
        if (runner != null && appId != null) {
            NavigationState entries = Collections2.collectAsState(runner.getInstallationStore().getWorkStates(), composer);
            NavigationState failures = Collections2.collectAsState(Installations.failed, composer);
            WorkSpec entry = (WorkSpec) ((java.util.Map) entries.getValue()).get(new AppId(appId));
            Object refused = ((java.util.Map) failures.getValue()).get(appId);
            if (entry != null && entry.state == WorkState.Failed) {
                text("Installation failed: " + entry.failure, null, composer);
            } else if (entry != null && entry.state.isActive()) {
                Long total = entry.totalBytes;
                text(entry.state + (total != null && total > 0 ? " " + (entry.downloadedBytes * 100 / total) + "%" : ""), null, composer);
            } else if (entry == null && refused != null) {
                text("Installation failed: " + refused, null, composer);
                // The settings screen that lifts the failure (TaskDispatcher kind 0 starts ActionDispatcher kind 10's or 9's
                // intent for this store's package); opening it dismisses the failure.
                int settings = refused == InstallPermissionMissing.INSTANCE ? 10 : refused == InstallErrorInsufficientStorage.INSTANCE ? 9 : -1;
                if (settings != -1) {
                    ValueSupplier dismiss = () -> {
                        Installations.failed.setValue(kotlin.collections.MapsKt.minus(Installations.failed.getValue(), appId));
                        return Unit.INSTANCE;
                    };
                    TaskDispatcher open = new TaskDispatcher(dismiss, new LaunchIntentProvider(new ActionDispatcher(settings)), activity, 0);
                    text(settings == 10 ? "Allow installs from this store" : "Free up storage", clickable(() -> {
                        open.get();
                        return Unit.INSTANCE;
                    }), composer);
                }
            }
        }
        composer.endGroup(false);
    }

    /** The driver of this card, made once per app id: the first one loads the card. */
    private static ApplicationCardViewDriver driver(MainActivity activity, String appId, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot instanceof ApplicationCardViewDriver && ((ApplicationCardViewDriver) slot).getArguments().getAppId().equals(appId)) {
            return (ApplicationCardViewDriver) slot;
        }
        DiScope scope = ServiceLocator.rootScope();
        AppCardController controller = ((AppCardComponent) scope.get(ClassRefs.of(AppCardComponent.class), null, null)).controller;
        OwnershipService ownership = (OwnershipService) scope.get(ClassRefs.of(OwnershipService.class), null, null);
        Context context = activity.getApplicationContext();
        // The screen that opened the card and the title it showed there, else the feed's card.
        Object[] origin = activity.getNavigation().cardOrigins.getOrDefault(appId, new Object[] {ScreenSource.FEED, null, null});
        String[] item = origin[1] != null ? new String[] {(String) origin[1], (String) origin[2]} : feedCard(activity, appId);
        // What the feed already knows; the loaded card's own install metadata replaces it.
        AppInstallationMetadata known = new AppInstallationMetadata(null, null, null, appId, null, null, "", List.of(), null, null, null, null, appId, 0x20000);
        CardArguments arguments = new CardArguments(appId, item != null && item[0] != null ? item[0] : appId,
                item != null && item[1] != null ? item[1] : "", known);
        ApplicationCardViewDriver driver = new ApplicationCardViewDriver(controller.cards, controller.context, ownership, new AppRemover(context),
                new CardRouter(context, controller.analytics), arguments, (ScreenSource) origin[0], controller.analytics);
        composer.updateRememberedValue(driver);
        driver.launchLoad();
        return driver;
    }

    /** The title and subtitle of appId's card (a banner's too) in one of the activity's feeds as loaded so far, or null. */
    private static String[] feedCard(MainActivity activity, String appId) {
        for (Holder2 holder : new Holder2[] {activity.nowPlusFeed, activity.nowFeed, activity.gamesFeed, activity.appsFeed}) {
            Object feed = ((FeedProvider) holder.getValue()).getFeedStream().getValue();
            if (!(feed instanceof FeedContent)) {
                continue;
            }
            for (FeedItem item : ((FeedContent) feed).items) {
                if (item instanceof BannerCardItem && appId.equals(((BannerCardItem) item).id)) {
                    return new String[] {((BannerCardItem) item).title, ((BannerCardItem) item).subtitle};
                }
                List<SingleCardItem> cards = item instanceof CarouselItem ? ((CarouselItem) item).cards
                        : item instanceof SingleCardItem ? List.of((SingleCardItem) item) : List.of();
                for (SingleCardItem card : cards) {
                    if (appId.equals(card.id)) {
                        return new String[] {card.title, card.subtitle};
                    }
                }
            }
        }
        return null;
    }

    private static ModifierChain clickable(Function0<Unit> onClick) {
        return new ModifierChain() {
            @Override
            public void applyTo(ComposeNode node) {
                node.onClick = onClick;
            }
        };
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
