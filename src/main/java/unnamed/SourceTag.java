package unnamed;

/**
 * The supplementary link tapped on an app card; kind() is the "kind" attribute of the event.
 */
public enum SourceTag {
    Website("website"),
    AppSupport("app_support"),
    PrivacyPolicy("privacy_policy"),
    Email("email");

    private final String kind;

    SourceTag(String kind) {
        this.kind = kind;
    }

    public String kind() {
        return kind;
    }
}
