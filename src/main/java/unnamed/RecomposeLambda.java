package unnamed;

import com.welbelor.store.MainActivity;

/**
 * Reruns a restartable composable of the main screen with its captured arguments when its scope
 * is invalidated: kind 10 is MainActivity.mainTabs(dataFlow).
 */
public final class RecomposeLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Object target;
    public final Object argument;

    public RecomposeLambda(int changed, int kind, Object target, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** Invoked with (composer, changed flags); the scope's own flags are forced to recompose. */
    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind != 10) {
            throw new IllegalArgumentException("No composable of kind " + kind);
        }
        ((MainActivity) target).mainTabs((DataFlow) argument, (ComposerImpl) composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }
}
