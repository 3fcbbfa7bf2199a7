package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The developer section of an app card: the card, its shown state (DeveloperScreenState), the router
 * for mail and clipboard and the analytics; DispatchFunction kind 4 handles its DeveloperActions.
 */
public final class DeveloperCardModel {
    public final DeveloperCard card;
    public final DeveloperScreenRouter router;
    public final AnalyticsEvents analytics;
    public final MutableStateFlow state;

    public DeveloperCardModel(DeveloperCard card, DeveloperDetails details, DeveloperScreenRouter router, AnalyticsEvents analytics) {
        this.card = card;
        this.router = router;
        this.analytics = analytics;
        this.state = StateFlowKt.MutableStateFlow(new DeveloperScreenState(details));
    }
}
