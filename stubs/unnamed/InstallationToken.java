/* Stand-in for Firebase Installations' auth token result. */
package unnamed;

public final class InstallationToken {
    public final String token;

    public InstallationToken(String token) {
        this.token = token;
    }
}
