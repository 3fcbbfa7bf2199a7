package unnamed;

/**
 * Loads the signed-in user's profile for the profile controller, through the store API client.
 */
public final class ProfileLoader {
    public final ApiClient apiClient;

    public ProfileLoader(ApiClient apiClient) {
        apiClient.getClass();
        this.apiClient = apiClient;
    }
}
