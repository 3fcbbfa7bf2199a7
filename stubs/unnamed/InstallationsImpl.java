/* Stand-in for Firebase Installations: a random installation id kept for the process, and no auth token (no Firebase backend here). */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public final class InstallationsImpl implements InstallationsApi {
    private final String id = UUID.randomUUID().toString();

    public Task<String> getId() {
        return new Task<>(id, null);
    }

    public Task<InstallationToken> getToken() {
        return new Task<>(new InstallationToken(""), null);
    }
}
