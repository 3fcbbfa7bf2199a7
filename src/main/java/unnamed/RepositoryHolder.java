package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What ListFilterFunction filters candidates by: repository answers a query of app keys with one
 * OwnershipObserver a key, watching that app's ownership in the OwnershipService (an app id is its
 * package name, "self:" + package for the store itself).
 */
public final class RepositoryHolder {
    public final Lookup repository;

    public RepositoryHolder(OwnershipService ownership) {
        this.repository = keys -> {
            List<OwnershipObserver> observers = new ArrayList<>();
            for (FeedKey key : keys) {
                String packageName = key.id.startsWith("self:") ? key.id.substring("self:".length()) : key.id;
                observers.add(new OwnershipObserver(ownership.source.observe(key.id, packageName)));
            }
            return observers;
        };
    }

    /** Ownership watchers of the keyed apps, in the keys' order. */
    public interface Lookup {
        List<OwnershipObserver> query(List<FeedKey> keys);
    }
}
