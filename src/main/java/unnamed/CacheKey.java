package unnamed;

import java.util.Objects;

/**
 * A key of a cache, compared by value: a numbered slot of a shared cache (new CacheKey(15)) or the
 * account and profile whose cached feed a CachingFeedDataSource may serve.
 */
public final class CacheKey {
    public final int id;
    public final String accountId;
    public final String profileId;

    public CacheKey(int id) {
        this(id, null, null);
    }

    public CacheKey(String accountId, String profileId) {
        this(-1, accountId, profileId);
    }

    private CacheKey(int id, String accountId, String profileId) {
        this.id = id;
        this.accountId = accountId;
        this.profileId = profileId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return id == key.id && Objects.equals(accountId, key.accountId) && Objects.equals(profileId, key.profileId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, accountId, profileId);
    }

    @Override
    public String toString() {
        return accountId == null ? "CacheKey(" + id + ")" : "CacheKey(" + accountId + ", " + profileId + ")";
    }
}
