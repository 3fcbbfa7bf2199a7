package unnamed;

/**
 * The session of the signed-in account that the account controller works in. The locator builds
 * one for the whole process; it holds nothing beyond its identity.
 */
public final class AccountSession {
    public AccountSession() {
    }
}
