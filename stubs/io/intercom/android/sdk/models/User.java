/* Stand-in for the support SDK's User (io.intercom.android.sdk.models): the user as the support
 * service knows them; NULL when an answer carries no user. The SDK is not served. */
package io.intercom.android.sdk.models;

public final class User {
    public static final User NULL = new User("", "", "", "", "");
    public final String userId;
    public final String email;
    public final String anonymousId;
    public final String encryptedUserId;
    public final String intercomId;

    public User(String userId, String email, String anonymousId, String encryptedUserId, String intercomId) {
        this.userId = userId == null ? "" : userId;
        this.email = email == null ? "" : email;
        this.anonymousId = anonymousId == null ? "" : anonymousId;
        this.encryptedUserId = encryptedUserId == null ? "" : encryptedUserId;
        this.intercomId = intercomId == null ? "" : intercomId;
    }
}
