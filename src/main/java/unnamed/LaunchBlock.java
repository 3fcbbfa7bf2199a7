package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A launched half of a two-way binding: kind 1 copies each value of the source to the target,
 * kind 2 each value of the target back to the source. Equal values are not set again, so the two
 * halves do not echo each other.
 */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    public final SourceRef source;
    public final TargetRef target;
    public final int kind;

    public LaunchBlock(SourceRef source, TargetRef target, Object completion, int kind) {
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        MutableStateFlow<Object> from = kind == 1 ? source.state : target.state;
        MutableStateFlow<Object> to = kind == 1 ? target.state : source.state;
        FlowCollector<Object> copy = (value, cont) -> {
            to.setValue(value);
            return Unit.INSTANCE;
        };
        return from.collect(copy, (Continuation) continuation);
    }
}
