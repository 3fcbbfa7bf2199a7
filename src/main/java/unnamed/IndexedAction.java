package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action picked by kind. Kind 25 (a MagnifierNode's observed reads): reads the view
 * where the attached node sits and keeps its window in the node's MagnifierState.
 */
public final class IndexedAction implements Function0<Object> {
    private final int kind;
    private final Object target;

    public IndexedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (this.kind == 25) {
            MagnifierNode node = (MagnifierNode) this.target;
            Object view = ServiceLocator.lookup(node, ViewKeys.view);
            if (node.isAttached && view instanceof View) {
                node.magnifierState.windowId = ((View) view).getWindowId();
            }
        }
        return Unit.INSTANCE;
    }
}
