/* Stand-in for Play services sign-in's default options. */
package unnamed;

public final class SignInDefaults {
    public static final SignInDefaults DEFAULT = new SignInDefaults();

    private SignInDefaults() {
    }
}
