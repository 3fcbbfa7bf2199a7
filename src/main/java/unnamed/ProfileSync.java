package unnamed;

/**
 * The install confirmation's catalogue lookup through the profile repository (the signed-in
 * profile's catalogue); mode says how the repository is used (1: the install confirmation's).
 */
public final class ProfileSync implements AppLookup {
    public final ProfileRepository profiles;
    public final int mode;

    public ProfileSync(ProfileRepository profiles, int mode) {
        this.profiles = profiles;
        this.mode = mode;
    }
}
