package unnamed;

import kotlin.Unit;

/**
 * The marketplace button's tap: hands the app's current model and the button's action
 * (StateActionTask kind 1 on the phase now shown) to the interceptor, which runs it or holds it back.
 */
public final class PrimaryActionHandler implements ValueSupplier {
    public final AppActionInterceptor interceptor;
    public final SubscriptionState driver;
    public final NavigationState phase;

    public PrimaryActionHandler(AppActionInterceptor interceptor, SubscriptionState driver, NavigationState phase, int kind) {
        this.interceptor = interceptor;
        this.driver = driver;
        this.phase = phase;
    }

    @Override
    public Object get() {
        this.interceptor.onAppInfo(this.driver.resolveConfig(), new StateActionTask(1, this.driver, this.phase));
        return Unit.INSTANCE;
    }
}
