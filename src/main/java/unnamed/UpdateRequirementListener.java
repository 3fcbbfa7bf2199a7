/*
 * Interceptor that checks a store action against the configured age limit before running it. If
 * the app passes, it runs proceedWithAction. Otherwise it posts an AgeBlockDialog to the
 * navigation state and the action does not run.
 */
package unnamed;

public final class UpdateRequirementListener implements AppActionInterceptor {
    public final AgeRestrictionGate gate;
    public final NavigationState state;

    public UpdateRequirementListener(AgeRestrictionGate gate, NavigationState navigator) {
        this.gate = gate;
        this.state = navigator;
    }

    @Override
    public final void onAppInfo(SingleAppMarketplaceButtonAppModel appInfo, StateActionTask proceedWithAction) {
        String appId = appInfo.appId;
        Integer contentAgeRating = appInfo.installationMetadata.ageRating;
        AgeRestrictionGate gate = this.gate;

        Object block;
        Integer requiredAge;

        // The marketplace app itself is never held back by the age limit
        if (appId.equals("self:com.welbelor.marketplace.app")) {
            block = AgeCheckPassed.INSTANCE;
        } else {
            Integer requiredAge2 = ((AgeLimitState) gate.settings.ageLimit.getValue()).minAge;
            // No configured limit always passes. With a limit, a missing rating blocks, and a
            // rating above the limit blocks. Example: limit 12 blocks a rating of 16 but passes a
            // rating of 12.
            if (requiredAge2 != null) {
                requiredAge = requiredAge2;
                if (contentAgeRating == null) {
                    block = new AgeCheckBlocked(requiredAge, (Integer) null);
                } else if (contentAgeRating > requiredAge) {
                    block = new AgeCheckBlocked(requiredAge, contentAgeRating);
                } else {
                    block = AgeCheckPassed.INSTANCE;
                }
            } else {
                block = AgeCheckPassed.INSTANCE;
            }
        }

        if (block.equals(AgeCheckPassed.INSTANCE)) {
            proceedWithAction.get();
        } else if (block instanceof AgeCheckBlocked) {
            // The dialog carries the app name and the limit and rating from the block.
            AgeBlockDialog newState = new AgeBlockDialog(appInfo.name, (AgeCheckBlocked) block);
            this.state.setValue(newState);
        } else {
            ErrorLogger.unreachable();
        }
    }
}
