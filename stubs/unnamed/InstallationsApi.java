/* Stand-in for Firebase Installations' API: the installation's id and auth token. */
package unnamed;

public interface InstallationsApi {
}
