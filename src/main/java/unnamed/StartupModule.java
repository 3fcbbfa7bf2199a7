/*
 * Registers two root-scoped singletons with the module builder: a notification prompt policy built
 * on prompt preferences over the Android context, and a StartupJobs holding the program-wide
 * coroutine scope plus two job bodies. Each body resolves its collaborator from the scope only
 * when the job runs.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The locator module of the main screen's own collaborators: its notification prompt policy and
 * its two startup jobs (available updates, then the profile).
 */
public final class StartupModule implements UnaryFunction {
    @Override
    public Object invoke(Object builderObject) {
        ModuleBuilder builder = (ModuleBuilder) builderObject;
        Function2 policy = (scope, params) -> new NotificationPromptPolicy(new PromptPreferences(DiContexts.androidContext((DiScope) scope)));
        builder.register(new Registration(new BeanEntry(Scopes.ROOT, new ClassRef(NotificationPromptPolicy.class), null, policy, ScopeType.Singleton)));
        Function2 jobs = (scopeObject, params) -> {
            DiScope scope = (DiScope) scopeObject;
            // The refresher is looked up inside the lambda, so each run asks the scope anew rather
            // than once when StartupJobs is built.
            Function1 updates = continuation -> ((AvailableUpdatesRefresher) scope.get(AvailableUpdatesRefresher.class, null, null)).refresh((kotlin.coroutines.Continuation) continuation);
            Function1 profile = continuation -> ((ProfileRepository) scope.get(ProfileRepository.class, null, null)).fetchProfile((kotlin.coroutines.Continuation) continuation);
            // Argument order fixes the actions indices: updates is 0 and profile is 1, the indices
            // StartupJobBlock runs by.
            return new StartupJobs((CoroutineScope2) scope.get(AppCoroutineScope.class, null, null), updates, profile);
        };
        builder.register(new Registration(new BeanEntry(Scopes.ROOT, new ClassRef(StartupJobs.class), null, jobs, ScopeType.Singleton)));
        return UnitValue.INSTANCE;
    }
}
