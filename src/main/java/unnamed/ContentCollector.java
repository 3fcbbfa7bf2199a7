package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/** A launched block (kind 0): shows each value of the source in the controller, for as long as it runs. */
public final class ContentCollector implements Function2<Object, Object, Object> {
    public final ContentController controller;
    public final ContentSource source;
    public final int kind;

    public ContentCollector(ContentController controller, ContentSource source, Object completion, int kind) {
        this.controller = controller;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        FlowCollector<Object> show = (value, cont) -> {
            controller.content.setValue(value);
            return Unit.INSTANCE;
        };
        return source.flow.collect(show, (Continuation) continuation);
    }
}
