package unnamed;

/**
 * A phone sign-in challenge the backend sent: its id, and how many digits the texted code has.
 */
public final class Challenge {
    public final String challengeId;
    public final int codeLength;

    public Challenge(String challengeId, int codeLength) {
        this.challengeId = challengeId;
        this.codeLength = codeLength;
    }

    @Override
    public String toString() {
        return "Challenge(challengeId=" + this.challengeId + ", codeLength=" + this.codeLength + ")";
    }
}
