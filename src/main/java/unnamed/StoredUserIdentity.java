package unnamed;

/**
 * A saved copy of the support user's identity: the service's ids, the user's id and email, the
 * identity hash, custom user data and the device fingerprint.
 */
public final class StoredUserIdentity {
    public final String anonymousId;
    public final String intercomId;
    public final String userId;
    public final String email;
    public final String hmac;
    public final String userData;
    public final String fingerprint;

    public StoredUserIdentity(String anonymousId, String intercomId, String userId, String email, String hmac, String userData, String fingerprint) {
        this.anonymousId = anonymousId;
        this.intercomId = intercomId;
        this.userId = userId;
        this.email = email;
        this.hmac = hmac;
        this.userData = userData;
        this.fingerprint = fingerprint;
    }
}
