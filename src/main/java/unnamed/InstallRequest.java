package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A request to install one build of an app, as the install button hands it to the
 * InstallationRunner: the app and build ids, its label, where the APK is downloaded from (unless
 * the confirmation names another package URL) and the build's details that the eligibility checks
 * and the verification read.
 */
public final class InstallRequest {
    public final String appId;
    public final String appVersionId;
    public final String label;
    public final String downloadUrl;
    public final Map<String, String> extras;
    public final Details details;

    public InstallRequest(String appId, String appVersionId, String label, String downloadUrl, Map<String, String> extras, Details details) {
        appId.getClass();
        downloadUrl.getClass();
        details.getClass();
        this.appId = appId;
        this.appVersionId = appVersionId;
        this.label = label;
        this.downloadUrl = downloadUrl;
        this.extras = extras == null ? Collections.emptyMap() : extras;
        this.details = details;
    }

    @Override
    public String toString() {
        return "InstallRequest(appId=" + appId + ", package=" + details.packageName + ", version=" + details.version + ")";
    }

    /**
     * The build: package name, version, the lowest SDK it runs on (null: any), its ABIs (empty:
     * any), the APK's sha256 and size if known, and the signers' certificate digests.
     */
    public static final class Details {
        public final String packageName;
        public final AppVersion version;
        public final Integer minSdk;
        public final List<String> supportedAbis;
        public final String sha256;
        public final List<String> signers;
        public final Long size;

        public Details(String packageName, AppVersion version, Integer minSdk, List<String> supportedAbis, String sha256, List<String> signers, Long size) {
            packageName.getClass();
            version.getClass();
            this.packageName = packageName;
            this.version = version;
            this.minSdk = minSdk;
            this.supportedAbis = supportedAbis == null ? Collections.<String>emptyList() : supportedAbis;
            this.sha256 = sha256;
            this.signers = signers == null ? Collections.<String>emptyList() : signers;
            this.size = size;
        }
    }
}
