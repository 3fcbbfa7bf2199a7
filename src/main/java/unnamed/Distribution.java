package unnamed;

/**
 * How an app is delivered: from this store's own hosting, through Google Play, or not at all.
 */
public enum Distribution {
    SelfHosted, Play, Unsupported
}
