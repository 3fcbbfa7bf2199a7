package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function2;

/**
 * The locator module of the types that the factories resolve but no ModuleDispatcher case
 * registers: tracking and navigation settings, the session source, the sync task's preferences
 * file, the API clients' config assignments (the ConfigLoader), the image loader's HTTP client and
 * the queue of confirmed install operations, and the app card's UI (its composables are static, so
 * one plain instance stands for it in the AppCardComponent).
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
        return UnitValue.INSTANCE;
    }

    private static void bind(ModuleBuilder builder, Class<?> type, Function2 factory) {
        builder.register(new Registration(new BeanEntry(Scopes.ROOT, new ClassRef(type), null, factory, ScopeType.Singleton)));
    }
}
