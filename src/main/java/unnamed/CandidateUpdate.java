package unnamed;

/**
 * An update the marketplace button offers for an installed app: id (0 until stored), app id, the
 * target app version id, name, version and icon URL.
 */
public final class CandidateUpdate {
    public final long id;
    public final String appId;
    public final String appVersionId;
    public final String name;
    public final AppIdentity version;
    public final String iconUrl;
    public final Object extras;

    public CandidateUpdate(long id, String appId, String appVersionId, String name, AppIdentity version, String iconUrl, Object extras) {
        this.id = id;
        this.appId = appId;
        this.appVersionId = appVersionId;
        this.name = name;
        this.version = version;
        this.iconUrl = iconUrl;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "CandidateUpdate(id=" + id + ", appId=" + appId + ", appVersionId=" + appVersionId + ", name=" + name + ", version=" + version + ", iconUrl=" + iconUrl + ")";
    }
}
