package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Where the feed sources hand the cards of each page they load: state holds the cards of the
 * latest page (empty until the first), for the screens and services that observe them.
 */
public final class CardSink {
    public final MutableStateFlow<List<?>> state = StateFlowKt.MutableStateFlow(Collections.emptyList());

    public void accept(List<?> cards) {
        state.setValue(Collections.unmodifiableList(new java.util.ArrayList<>(cards)));
    }
}
