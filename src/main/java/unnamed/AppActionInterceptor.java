package unnamed;

/**
 * Stands between the marketplace button and its action: given the app, it runs proceedWithAction
 * or holds it back (UpdateRequirementListener: the parental age limit).
 */
public interface AppActionInterceptor {
    void onAppInfo(SingleAppMarketplaceButtonAppModel appInfo, StateActionTask proceedWithAction);
}
