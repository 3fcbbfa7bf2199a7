package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holder of a text state (null until set) that a text field's value is built from. */
public final class TextSource {
    public final MutableStateFlow<String> text;

    public TextSource(String initial) {
        this.text = StateFlowKt.MutableStateFlow(initial);
    }
}
