/*
 * A two-argument function whose behavior is chosen by kind, which the constructor sets. Kind 0
 * runs a composable action with the composer passed as the first argument. Kind 1 takes a list of
 * candidates, looks up each one in a repository, and returns Match objects only for candidates
 * whose entry reports a product with the same version code.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class ListFilterFunction implements Function2 {
    public final int kind;
    public final Object target;

    public ListFilterFunction(RepositoryHolder holder) {
        this.kind = 1;
        this.target = holder;
    }

    /**
     * The int argument is not stored; this constructor only selects kind 0.
     */
    public ListFilterFunction(ComposableAction action, int ignored) {
        this.kind = 0;
        this.target = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposableAction composableAction = (ComposableAction) this.target;
                UiComposer composer = (UiComposer) obj;
                // The second argument is not used here; the action gets the changed flags built
                // from 1 and the composer.
                composableAction.invoke(Utils.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch, so kind 1 runs the list filter.
            default: {
                List candidates = (List) obj;
                ArrayList mapTo = new ArrayList();
                for (Candidate account : (List<Candidate>) candidates) {
                    RepositoryHolder holder = (RepositoryHolder) this.target;
                    RepositoryHolder.Lookup repository = holder.repository;
                    String id = account.id;
                    AppIdentity identity = account.identity;
                    // Queries with a one-element key list built from the candidate id and keeps
                    // only the first result; with no result the candidate is skipped.
                    OwnershipObserver entry = (OwnershipObserver) Iterables.firstOrNull(
                            repository.query(Collections2.listOfOne(new FeedKey(id))));
                    Match mapIfNotNull = null;
                    if (entry != null) {
                        Match match = new Match(account, entry);
                        // The entry's state is read once per candidate, at the moment of
                        // filtering.
                        Object observable = entry.state.getValue();
                        // A candidate is kept only when the owned or purchased product has the
                        // same identity code. An empty query result, Idle or Loading leaves it
                        // out (EmptyResult: not owned, InstallingState: still being installed).
                        if (observable instanceof OwnedResult) {
                            if (((OwnedResult) observable).product.identity.versionCode == identity.versionCode) {
                                mapIfNotNull = match;
                            }
                        } else if (observable instanceof PurchasedResult) {
                            if (((PurchasedResult) observable).product.identity.versionCode == identity.versionCode) {
                                mapIfNotNull = match;
                            }
                        } else if (!Equality.areEqual(observable, EmptyResult.INSTANCE) && !(observable instanceof InstallingState)) {
                            ErrorLogger.noWhenBranchMatched();
                            return null;
                        }
                    }
                    if (mapIfNotNull != null) {
                        mapTo.add(mapIfNotNull);
                    }
                }
                // Kept matches stay in input order; an empty input list gives an empty result
                // list.
                return mapTo;
            }
        }
    }
}
