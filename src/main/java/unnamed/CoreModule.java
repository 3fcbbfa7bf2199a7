package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * The locator module of the types that the factories resolve but no ModuleDispatcher case
 * registers: tracking and navigation settings, the session source, the sync task's preferences
 * file, the API clients' config assignments (the ConfigLoader), the image loader's HTTP client and
 * the queue of confirmed install operations, and the app card's UI (its composables are static, so
 * one plain instance stands for it in the AppCardComponent), the marketplace button's services and
 * the parental-control settings.
 */
public final class CoreModule implements UnaryFunction {
    @Override
    public Object invoke(Object builderObject) {
        ModuleBuilder builder = (ModuleBuilder) builderObject;
        bind(builder, TrackingPreferences.class, (scope, params) -> new TrackingPreferences());
        bind(builder, NavigationSettings.class, (scope, params) -> new NavigationSettings());
        bind(builder, SessionSource.class, (scope, params) -> new SessionSourceImpl());
        bind(builder, DataWriter.class, (scope, params) ->
                new DataWriter(new File(DiContexts.androidContext((DiScope) scope).getFilesDir(), "datastore/sync.preferences_pb")));
        bind(builder, ConfigStore.class, (scope, params) -> ((DiScope) scope).get(ConfigLoader.class, null, null));
        bind(builder, HttpClient.class, (scope, params) -> new HttpClient());
        bind(builder, OperationExecutor.class, (scope, params) -> new InstallOperationQueue());
        bind(builder, AppCardUi.class, (scope, params) -> new AppCardUi() {
        });
        // The marketplace button's services (InstallButtonKt resolves them); the billing stand-in
        // answers unpaid. The store id of requests is this app's package.
        bind(builder, OwnershipService.class, (scope, params) -> new OwnershipService(new InstalledOwnership(DiContexts.androidContext((DiScope) scope),
                (ControllerHolder) ((DiScope) scope).get(ClassRefs.of(ControllerHolder.class), null, null))));
        // The installations (INST): the device's installed apps and the process's InstallationRunner, built at start so
        // that the receivers and the foreground service find it (CollectionUtils.runner).
        bind(builder, ControllerHolder.class, (scope, params) -> new ControllerHolder(DiContexts.androidContext((DiScope) scope)));
        Registration runner = new Registration(new BeanEntry(Scopes.ROOT, new ClassRef(InstallationRunner.class), null, (scope, params) -> Installations.start(
                DiContexts.androidContext((DiScope) scope), (AppCoroutineScope) ((DiScope) scope).get(ClassRefs.of(AppCoroutineScope.class), null, null),
                (AnalyticsEvents) ((DiScope) scope).get(ClassRefs.of(AnalyticsEvents.class), null, null),
                (ControllerHolder) ((DiScope) scope).get(ClassRefs.of(ControllerHolder.class), null, null),
                (InstallConfirmationService) ((DiScope) scope).get(ClassRefs.of(InstallConfirmationService.class), null, null)), ScopeType.Singleton));
        builder.register(runner);
        builder.bindings.add(runner);
        bind(builder, PurchaseRepository.class, (scope, params) -> new ConfirmedPurchases());
        bind(builder, BillingService.class, (scope, params) -> new BillingService());
        bind(builder, MarketplaceService.class, (scope, params) -> new MarketplaceService(
                DiContexts.androidContext((DiScope) scope)::getPackageName, (BillingService) ((DiScope) scope).get(ClassRefs.of(BillingService.class), null, null)));
        bind(builder, GooglePlayStoreInstaller.class, (scope, params) -> new GooglePlayStoreInstaller(DiContexts.androidContext((DiScope) scope)));
        bind(builder, InstallStatusSource.class, (scope, params) -> new InstallStatusRepository());
        bind(builder, PriceRepository.class, (scope, params) -> new PriceRepository());
        // The parental-control settings (age limit and PIN) that the age gate reads.
        bind(builder, PinRepository.class, (scope, params) -> new PinRepository(DiContexts.androidContext((DiScope) scope)));
        return UnitValue.INSTANCE;
    }

    private static void bind(ModuleBuilder builder, Class<?> type, Function2 factory) {
        builder.register(new Registration(new BeanEntry(Scopes.ROOT, new ClassRef(type), null, factory, ScopeType.Singleton)));
    }
}
