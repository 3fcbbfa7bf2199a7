package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Reads the signed-in profile of a ProfileRepository for the feed caches: kind 1 gives the
 * current Profile (null when signed out), kind 0 whether there is one (a Boolean, which turns the
 * feed cache refresh on).
 */
public final class ProfileSupplier implements Function0 {
    public final ProfileRepository profiles;
    public final int kind;

    public ProfileSupplier(ProfileRepository profiles, int kind) {
        this.profiles = profiles;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Profile profile = profiles.getProfile().getValue();
        return kind == 0 ? Boolean.valueOf(profile != null) : profile;
    }
}
