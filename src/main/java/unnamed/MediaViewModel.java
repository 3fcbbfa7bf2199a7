package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A media gallery's view model: its state and the save that runs (null when none). */
public final class MediaViewModel extends BaseViewModel {
    public final MutableStateFlow state;
    public ContentBitmapJob saveJob;

    public MediaViewModel(MediaState initial) {
        this.state = StateFlowKt.MutableStateFlow(initial);
    }
}
