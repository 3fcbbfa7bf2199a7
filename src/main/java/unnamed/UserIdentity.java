package unnamed;

/**
 * Who the support SDK talks to the service as: the user's id and email, either of which may be
 * empty for an anonymous user.
 */
public final class UserIdentity {
    public final String userId;
    public final String email;

    public UserIdentity(String userId, String email) {
        this.userId = userId == null ? "" : userId;
        this.email = email == null ? "" : email;
    }
}
