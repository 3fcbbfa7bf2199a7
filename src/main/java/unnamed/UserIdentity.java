package unnamed;

/**
 * Who the support SDK talks to the service as: the user's id and email (either may be empty for an
 * anonymous user), the service's ids for them, the identity hash, custom user data and the device
 * fingerprint. Callers lock on it while changing it; storage keeps the last saved copy.
 */
public final class UserIdentity {
    public String userId;
    public String email;
    public String anonymousId = "";
    public String encryptedUserId = "";
    public String intercomId = "";
    public String hmac = "";
    public String userData = "";
    public String fingerprint = "";
    public final Storage storage = new Storage();

    public UserIdentity(String userId, String email) {
        this.userId = userId == null ? "" : userId;
        this.email = email == null ? "" : email;
    }

    /** Empties every field (the stored copy stays until the next save). */
    public synchronized void clear() {
        userId = "";
        email = "";
        anonymousId = "";
        encryptedUserId = "";
        intercomId = "";
        hmac = "";
        userData = "";
        fingerprint = "";
    }

    /** Holds the identity as last saved. */
    public static final class Storage {
        private volatile StoredUserIdentity saved;

        public void save(StoredUserIdentity identity) {
            this.saved = identity;
        }

        /** The identity last saved, or null. */
        public StoredUserIdentity saved() {
            return this.saved;
        }
    }
}
