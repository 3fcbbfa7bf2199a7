/*
 * Holds the values exactly as the caller passes them, with no range checks. constraintFlags keeps
 * the caller's array itself rather than a copy, so later writes to that array show through here.
 */
package unnamed;

/**
 * The general profile, tier and level of an HEVC stream.
 */
public final class ProfileTierLevel {
    public final int profileSpace;
    /**
     * Under the HEVC standard, false means the Main tier and true means the High tier.
     */
    public final boolean tierFlag;
    public final int profileIdc;
    public final int compatibilityFlags;
    public final int[] constraintFlags;
    public final int levelIdc;

    public ProfileTierLevel(int profileSpace, boolean tierFlag, int profileIdc, int compatibilityFlags, int[] constraintFlags, int levelIdc) {
        this.profileSpace = profileSpace;
        this.tierFlag = tierFlag;
        this.profileIdc = profileIdc;
        this.compatibilityFlags = compatibilityFlags;
        this.constraintFlags = constraintFlags;
        this.levelIdc = levelIdc;
    }
}
