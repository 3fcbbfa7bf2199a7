package unnamed;

import java.util.Map;

/**
 * One-argument lambda with two behaviours picked by kind: kind 1 prints a map entry of target as
 * key=value (the map itself as "(this Map)"); kind 23 runs target, an Action2, whatever it gets
 * (a completion handler).
 */
public final class DrawLambda implements Emitter {
    public final int kind;
    public final Object target;

    public DrawLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 1: {
                Map.Entry entry = (Map.Entry) arg;
                return text(entry.getKey()) + "=" + text(entry.getValue());
            }
            case 23:
                ((Action2) this.target).invoke();
                return UnitValue.INSTANCE;
            default:
                ErrorLogger.noWhenBranchMatched();
                return null;
        }
    }

    private String text(Object value) {
        return value == this.target ? "(this Map)" : String.valueOf(value);
    }
}
