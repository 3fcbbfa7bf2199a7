package unnamed;

import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Coroutine block launched on a scope: kind 20 runs the SyncTask and saves the installed package
 * names it read into the preferences file of the DataWriter (key "installed_packages").
 */
public final class ScopeTaskLambda implements Function2<Object, Object, Object> {
    static final Key<Set<String>> INSTALLED_PACKAGES = new Key<>("installed_packages");

    public final SyncTask task;
    public final DataWriter writer;
    public final int kind;

    public ScopeTaskLambda(SyncTask task, DataWriter writer, Continuation<?> completion, int kind) {
        this.task = task;
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation<Object> cont = (Continuation<Object>) continuation;
        task.run(cont);
        Preferences preferences = writer.read().toMutablePreferences();
        preferences.set(INSTALLED_PACKAGES, task.state.getValue());
        return writer.write(preferences, true, cont);
    }
}
