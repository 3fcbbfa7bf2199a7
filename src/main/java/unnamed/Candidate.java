package unnamed;

/**
 * An app offered for a list: its id and the version offered. A RejectedCandidate is one that a
 * check turned down and that lists leave out.
 */
public class Candidate {
    public final String id;
    public final AppIdentity identity;

    public Candidate(String id, AppIdentity identity) {
        id.getClass();
        identity.getClass();
        this.id = id;
        this.identity = identity;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ", identity=" + identity + ")";
    }
}
