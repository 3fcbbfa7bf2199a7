package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Content of a lazy list (invoked with the LazyLists.Scope). Kind 3: the profile's apps, one
 * clickable row per app of an AppsLoaded state, a tap handing the app to onAppClick.
 */
public final class ListLambda implements Emitter {
    public final int kind;
    public final Object state;
    public final Emitter onClick;

    public ListLambda(int kind, Object state, Emitter onClick) {
        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope) {
        List apps = ((AppsLoaded) state).apps;
        for (Object app : apps) {
            ModifierChain onTap = new ModifierChain() {
                @Override
                public void applyTo(ComposeNode node) {
                    node.onClick = (Function0<Unit>) () -> {
                        onClick.invoke(app);
                        return Unit.INSTANCE;
                    };
                }
            };
            ((LazyLists.Scope) scope).item(app, (composer, changed) -> {
                Text.show(String.valueOf(app), onTap, 0L, 0L, null, null, 0L, null, 0L, 0, true, 1, 1, null, null, (Composer) composer, 0, 0, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
