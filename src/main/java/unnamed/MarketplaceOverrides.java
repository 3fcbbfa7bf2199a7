/*
 * Keeps app overrides in memory for each profile and package, layered over a defaults snapshot,
 * with a JSON file store at marketplace/overrides.json under root. applyOverrides runs update
 * functions for the profile that keySource currently holds. It publishes the merged map through a
 * compare-and-set loop on overridesState, then launches an OverridesWriter on the IO dispatcher
 * with only the changed entries. submitOverrides turns installation metadata into such updates. A
 * background Task2 starts from the constructor, and trackApps keeps the latest app list for each
 * cache.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MarketplaceOverrides implements DataStore {
    public final TransformingFlow keySource;
    public final CoroutineScope2 scope;
    public final IoDispatcher dispatcher;
    public final JsonFileStore overridesStore;
    public final MutableProfileState overridesState;
    public final MutableProfileState defaultsState;
    public final UpdateGuard pendingUpdates;
    public final CoroutineLock lock;

    public MarketplaceOverrides(File root, TransformingFlow keySource, CoroutineScope2 scope) {
        IoDispatcher ioDispatcher = Dispatchers.IO;
        this.keySource = keySource;
        this.scope = scope;
        this.dispatcher = ioDispatcher;
        this.overridesStore = new JsonFileStore(new File(root, "marketplace/overrides.json"), 1, OverridesSnapshot.Companion.serializer(), new ModuleFactory(0));
        this.overridesState = new MutableProfileState(ColdStartReason.empty);
        this.defaultsState = new MutableProfileState(new OverridesSnapshot());
        this.pendingUpdates = new UpdateGuard();
        this.lock = CoroutineUtils.createLock();
        // Launched last, after every field is assigned, since the task receives this.
        DelayHelper.launch(this.scope, this.dispatcher, null, new Task2(1, null, this), 2);
    }

    public final void applyOverrides(List updates) {
        String profilePath = (String) keySource.getValue();
        // Nothing happens without a current profile or with an empty update list.
        if (profilePath == null || updates.isEmpty()) {
            return;
        }
        // The defaults for this profile are the fallback base for packages that have no override
        // yet.
        Map defaultEntries = (Map) ((OverridesSnapshot) defaultsState.getValue()).profiles.get(profilePath);
        Map emptyEntries = ColdStartReason.empty;
        if (defaultEntries == null) {
            defaultEntries = emptyEntries;
        }
        // Carries the changed entries out of the retry loop, and only the last successful
        // attempt's value is kept.
        ProfileEntry profileEntry = new ProfileEntry();
        profileEntry.value = emptyEntries;

        Object oldOverridesMap;
        Map newOverridesMap;
        // Optimistic loop that rebuilds from the latest state until compareAndSet succeeds, so
        // update functions may run more than once per call.
        do {
            oldOverridesMap = overridesState.getValue();
            newOverridesMap = (Map) oldOverridesMap;
            Map profileOverrides = (Map) newOverridesMap.get(profilePath);
            if (profileOverrides == null) {
                profileOverrides = emptyEntries;
            }
            LinkedHashMap newProfileOverrides = new LinkedHashMap(profileOverrides);

            for (Object update : updates) {
                ValuePair valuePair = (ValuePair) update;
                String packageNameStr = ((AppKey) valuePair.first).packageName;
                Emitter updateFunction = (Emitter) valuePair.second;

                // Each update starts from the stored override, then the default, then an
                // all-absent value. The base comes from the old map, so two updates for one
                // package in a list both start from the same base and the later one wins.
                AppInfoOverrides payload = (AppInfoOverrides) profileOverrides.get(packageNameStr);
                if (payload == null) {
                    payload = (AppInfoOverrides) defaultEntries.get(packageNameStr);
                    if (payload == null) {
                        AbsentOverride unset = AbsentOverride.INSTANCE;
                        payload = new AppInfoOverrides(unset, unset, unset, unset, 1);
                    }
                }

                AppInfoOverrides data = (AppInfoOverrides) updateFunction.invoke(payload);
                // A result equal to its base is not stored, so a function that returns a default
                // unchanged adds nothing.
                if (!Equality.areEqual(data, payload)) {
                    newProfileOverrides.put(packageNameStr, data);
                }
            }

            // keep only the entries that differ from the stored ones
            LinkedHashMap overridesChanged = new LinkedHashMap();
            for (Map.Entry overrideChanged : (Set<Map.Entry>) newProfileOverrides.entrySet()) {
                String packageName = (String) overrideChanged.getKey();
                if (profileOverrides.containsKey(packageName) && Equality.areEqual(profileOverrides.get(packageName), newProfileOverrides.get(packageName))) {
                    continue;
                }
                overridesChanged.put(overrideChanged.getKey(), overrideChanged.getValue());
            }
            profileEntry.value = overridesChanged;

            // When nothing changed, the same map is set back and no write is scheduled.
            if (!overridesChanged.isEmpty()) {
                if (newOverridesMap.isEmpty()) {
                    // An immutable single-entry map is used when no profile has overrides yet.
                    newOverridesMap = Collections.singletonMap(profilePath, newProfileOverrides);
                } else {
                    // Copies the shared map instead of mutating it, because other readers may
                    // still hold the old value.
                    LinkedHashMap merged = new LinkedHashMap(newOverridesMap);
                    merged.put(profilePath, newProfileOverrides);
                    newOverridesMap = merged;
                }
            }
        } while (!overridesState.compareAndSet(oldOverridesMap, newOverridesMap));

        // The writer is launched only when some entries changed, and it receives only those
        // entries, not the whole profile map.
        if (!((Map) profileEntry.value).isEmpty()) {
            OverridesUpdate changes = new OverridesUpdate(0, profilePath, profileEntry);
            OverridesWriter writer = new OverridesWriter(this, changes, null, 1);
            DelayHelper.launch(scope, dispatcher, null, writer, 2);
        }
    }

    public final void submitOverrides(List<AppInstallationMetadata> data) {
        ArrayList mutableUpdates = new ArrayList();

        for (AppInstallationMetadata datum : data) {
            ValuePair update;
            // Metadata whose app id cannot be resolved is skipped.
            String packageName = datum.resolveAppId();
            if (packageName != null) {
                AppKey appKey = new AppKey(packageName);
                // The mapper is applied later, inside applyOverrides, to the package's current
                // override.
                MetadataMapper mapper = new MetadataMapper(2, datum);
                update = new ValuePair(appKey, mapper);
            } else {
                update = null;
            }

            if (update != null) {
                mutableUpdates.add(update);
            }
        }

        // An empty list makes applyOverrides return without changes.
        applyOverrides(mutableUpdates);
    }

    /** Which apps each feed cache serves now (cache name -> apps), as the feed sources last said. */
    public final java.util.concurrent.ConcurrentHashMap<String, List<AppId>> trackedApps = new java.util.concurrent.ConcurrentHashMap<>();

    @Override
    public final void trackApps(String cacheName, List<AppId> apps) {
        // Stores a copy of the list, so later changes by the caller have no effect, and replaces
        // any earlier list for the same cache.
        trackedApps.put(cacheName, new ArrayList<>(apps));
    }
}
