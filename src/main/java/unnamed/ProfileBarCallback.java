package unnamed;

/**
 * What a tap on one of the profile screen's two cross-fading bottom bars does (kind 0: the bar at the
 * end of the scrolled content, kind 1: the bar pinned to the bottom): StateActionTask 21 logs the profile's
 * dismiss, then the tapped tab's FeedKind goes to onNavigate, which leaves the profile for that tab.
 * actions is the profile's view model the bar belongs to.
 */
public final class ProfileBarCallback implements Emitter {
    public final ProfileActions actions;
    public final Emitter onNavigate;
    public final int kind;

    public ProfileBarCallback(ProfileActions actions, Emitter onNavigate, int kind) {
        this.actions = actions;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tab) {
        ProfileAnalytics analytics = new ProfileAnalytics((AnalyticsEvents) ServiceLocator.rootScope().get(Reflection.kotlinClass(AnalyticsEvents.class), null, null));
        return new StateActionTask(21, analytics, (ValueSupplier) () -> onNavigate.invoke(tab)).get();
    }
}
