package unnamed;

/**
 * A candidate app that a check turned down: lists leave it out.
 */
public final class RejectedCandidate extends Candidate {
    public RejectedCandidate(String id, AppIdentity identity) {
        super(id, identity);
    }
}
