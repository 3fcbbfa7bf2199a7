package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The locator module of the background update check's own collaborators: the store's release
 * check (on the "releaseApiClient") and the announcer of new app updates, which posts the updates
 * notification (ActionDispatcher2 kind 0).
 */
public final class UpdatesModule implements UnaryFunction {
    @Override
    public Object invoke(Object builderObject) {
        ModuleBuilder builder = (ModuleBuilder) builderObject;
        Function2 release = (scope, params) -> new StoreReleaseRefresher(
                (ApiClient) ((DiScope) scope).get(ApiClient.class, new NamedQualifier("releaseApiClient"), null),
                DiContexts.androidContext((DiScope) scope));
        builder.register(new Registration(new BeanEntry(Scopes.ROOT, new ClassRef(StoreReleaseRefresher.class), null, release, ScopeType.Singleton)));
        Function2 announcer = (scopeObject, params) -> {
            DiScope scope = (DiScope) scopeObject;
            ActionDispatcher2 notifier = new ActionDispatcher2(DiContexts.androidContext(scope), 0);
            Function1 gate = notifier::b;
            return new UpdatesAnnouncer((PreferencesStore) scope.get(PreferencesStore.class, null, null), gate);
        };
        builder.register(new Registration(new BeanEntry(Scopes.ROOT, new ClassRef(UpdatesAnnouncer.class), null, announcer, ScopeType.Singleton)));
        return UnitValue.INSTANCE;
    }
}
