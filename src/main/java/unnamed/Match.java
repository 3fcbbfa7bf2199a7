package unnamed;

/**
 * A match: a recent search whose text matches what is typed (item; list key "recent:" and its
 * name, ResultMapper kind 2), or a candidate that a repository entry confirmed (candidate, entry;
 * ListFilterFunction).
 */
public final class Match {
    public final RecentQuery item;
    public final Candidate candidate;
    public final OwnershipObserver entry;

    public Match(RecentQuery item) {
        this.item = item;
        this.candidate = null;
        this.entry = null;
    }

    public Match(Candidate candidate, OwnershipObserver entry) {
        this.item = null;
        this.candidate = candidate;
        this.entry = entry;
    }
}
