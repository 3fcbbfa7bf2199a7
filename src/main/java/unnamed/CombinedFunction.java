/*
 * A two-argument function whose behavior is chosen by the kind code given at construction. Each
 * kind casts the captured state and both arguments to its own types. The kinds cover merging a
 * marketplace snapshot with live download progress into a per-app status item, filtering available
 * updates against each app's current release, buffering change events, and saving lists with item
 * validation. They also cover three handlers that take a changed set and a snapshot, a flow
 * context check against concurrent emission, launching a scroll, and mapping packed layout values.
 * Kinds share nothing except their own captured state, and a kind paired with the wrong state type
 * fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CombinedFunction implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 15 have their own cases, and any other value falls
     * through to the packed long reducer in the default branch.
     */
    public final int kind;
    /**
     * Captured object whose type depends on kind. Invoke casts it without checking, so it must
     * match the type that kind expects.
     */
    public final Object state;

    public CombinedFunction(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    // The first argument is not used.
    public CombinedFunction(int ignored, int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case casts this.state, p0 and p1 to fixed types. A mismatched argument throws
        // ClassCastException instead of producing a fallback value.
        switch (this.kind) {
            case 0: {
                // Builds the status item for one package. The package name comes from the key's
                // tag and may be null; then every map lookup below is skipped and the item carries
                // null state, status and progress.
                ImageRequestKey loaderRequestKey = (ImageRequestKey) this.state;
                MarketplaceSnapshot marketplaceSnapshot = (MarketplaceSnapshot) p0;
                Map progressBySystemDownloadId = (Map) p1;
                // These getClass calls act as null checks: a null snapshot or a null progress map
                // throws NullPointerException here.
                marketplaceSnapshot.getClass();
                progressBySystemDownloadId.getClass();
                String packageName = loaderRequestKey.tag;
                String selfPackageName = marketplaceSnapshot.selfPackageName;
                AppInstallRecord installRecord;
                Map installedPackages;
                // A null installedPackages map is treated the same as the package not being
                // installed.
                if (packageName != null && (installedPackages = marketplaceSnapshot.installedPackages) != null) {
                    installRecord = (AppInstallRecord) installedPackages.get(new PackageId(packageName));
                } else {
                    installRecord = null;
                }
                InstallationStatus installation;
                if (packageName != null) {
                    installation = (InstallationStatus) marketplaceSnapshot.installations.get(new PackageId(packageName));
                } else {
                    installation = null;
                }
                ItemState itemState;
                if (installRecord != null) {
                    String installer = installRecord.installerPackageName;
                    String updateOwner = installRecord.updateOwnerPackageName;
                    AppIdentity appId = installRecord.identity;
                    boolean ownerIsSelf;
                    // A null update owner and a null self name count as equal, so with neither set
                    // the owner is treated as this app.
                    if (updateOwner == null) {
                        ownerIsSelf = selfPackageName == null;
                    } else {
                        ownerIsSelf = selfPackageName != null && updateOwner.equals(selfPackageName);
                    }
                    boolean canUpdate;
                    // canUpdate is true when this app owns updates. Otherwise it is true only when
                    // no update owner is set and the installer matches the self name, with both
                    // null counting as a match. Example: owner null and installer equal to the
                    // self name gives true; an owner naming any other package gives false.
                    if (!ownerIsSelf) {
                        if (updateOwner == null) {
                            if (installer == null) {
                                canUpdate = selfPackageName == null;
                            } else {
                                canUpdate = selfPackageName != null && installer.equals(selfPackageName);
                            }
                        } else {
                            canUpdate = false;
                        }
                    } else {
                        canUpdate = true;
                    }
                    boolean isSelf;
                    if (packageName == null) {
                        isSelf = selfPackageName == null;
                    } else {
                        isSelf = selfPackageName != null && packageName.equals(selfPackageName);
                    }
                    // ownedByOther requires that the item is not this app itself and that a
                    // non-null update owner differs from the self name. A null self name with an
                    // owner set counts as another owner.
                    boolean ownedByOther = !isSelf && updateOwner != null
                            && !(selfPackageName != null && updateOwner.equals(selfPackageName));
                    itemState = new ItemState(appId, installer, canUpdate, ownedByOther);
                } else {
                    itemState = null;
                }
                // Without an installation entry, both the status and the error stay null.
                DownloadStatus downloadStatus = installation != null ? installation.status : null;
                AppInstallationErrorCancelledBase appError = installation != null ? installation.error : null;
                AppStatusItem item = new AppStatusItem(packageName, itemState, downloadStatus, appError);
                DownloadProgress progress;
                if (packageName != null) {
                    progress = (DownloadProgress) progressBySystemDownloadId.get(new PackageId(packageName));
                } else {
                    progress = null;
                }
                // Live progress replaces the status only while the phase is Downloading. In any
                // other phase, or when there is no progress entry, the item built above is
                // returned unchanged.
                if (progress != null) {
                    Long total = progress.totalBytes;
                    if (downloadStatus != null && downloadStatus.getPhase() == DownloadPhase.Downloading) {
                        ProgressInfo info = downloadStatus.getProgress();
                        float fraction;
                        // Only a positive total yields a computed fraction of downloaded over
                        // total, clamped to 0..1. For example, 250 of 1000 bytes gives 0.25, and
                        // 1200 of 1000 clamps to 1.0. A null, zero or negative total keeps the
                        // fraction already in the status.
                        if (total != null) {
                            Long positiveTotal = null;
                            if (total.longValue() > 0L) {
                                positiveTotal = total;
                            }
                            if (positiveTotal != null) {
                                long l = positiveTotal.longValue();
                                fraction = CoroutineLauncher.clamp((float) ((double) progress.downloadedBytes / l), 0.0F, 1.0F);
                            } else {
                                fraction = downloadStatus.getProgress().getFraction();
                            }
                        } else {
                            fraction = downloadStatus.getProgress().getFraction();
                        }
                        // Size is unknown in exactly the cases where the fallback fraction was
                        // used above.
                        boolean unknownSize = total == null || total <= 0L;
                        long downloaded = progress.downloadedBytes;
                        // A null total keeps the status's own total bytes. A zero or negative
                        // total is passed through as it is.
                        Long newTotal = total == null ? downloadStatus.getProgress().getTotalBytes() : total;
                        DownloadStatus updated = DownloadStatus.copyWithProgress(downloadStatus,
                                ProgressInfo.copy(info, fraction, unknownSize, progress.details, downloaded, newTotal), 6);
                        item = new AppStatusItem(packageName, itemState, updated, appError);
                    }
                }
                return item;
            }
            case 1: {
                // Turns the map of update entries into the list of changes to offer. Entries
                // without a model are dropped first. Each remaining model is then kept only when
                // the repository has a state for its app id and that state's release is older.
                AvailableAppsUpdatesManager availableAppsUpdatesManager = (AvailableAppsUpdatesManager) this.state;
                Map updatesByPackageId = (Map) p0;
                Map ownershipState = (Map) p1;
                updatesByPackageId.getClass();
                Iterable updateEntries = (Iterable) updatesByPackageId.values();
                ArrayList updateModels = new ArrayList<>();
                for (AppUpdateEntry updateEntry : (Iterable<AppUpdateEntry>) updateEntries) {
                    AppUpdateModel model = updateEntry.model;
                    if (model != null) {
                        updateModels.add(model);
                    }
                }
                ArrayList updatesState = new ArrayList<>();
                int size = updateModels.size();
                for (int index = 0; index < size; index++) {
                    AppUpdateModel model = (AppUpdateModel) updateModels.get(index);
                    Repository appRepository = availableAppsUpdatesManager.appRepository;
                    String appId = model.appId;
                    // Only the first repository result for the app key is considered. A null
                    // result drops the model.
                    OwnershipObserver appState = (OwnershipObserver) Iterables.first(
                            appRepository.get(Collections2.listOf(new AppKey(appId))));
                    UpdateChange change;
                    if (appState != null) {
                        change = new UpdateChange(model, appState);
                        Object currentState = appState.state.getValue();
                        if (currentState instanceof ReleaseState) {
                            // An installed version code equal to or higher than the model's means
                            // there is nothing to update. For example, installed 42 against model
                            // 42 drops the change, while installed 41 keeps it.
                            if (((ReleaseState) currentState).release.version.code >= model.versionCode) {
                                change = null;
                            }
                        } else if (currentState instanceof PendingReleaseState) {
                            if (((PendingReleaseState) currentState).release().version.code >= model.versionCode) {
                                change = null;
                            }
                        } else {
                            // Empty and skipped states drop the model. Any other state is logged
                            // as an error and makes the whole call return null instead of a list.
                            if (!Equality.equal(currentState, EmptyState.INSTANCE) && !(currentState instanceof SkippedState)) {
                                ErrorLogger.logError();
                                return null;
                            }
                            change = null;
                        }
                    } else {
                        change = null;
                    }
                    if (change != null) {
                        updatesState.add(change);
                    }
                }

                return Iterables.orElse(updatesState, AvailableAppsUpdatesManager.EMPTY);
            }
            case 2: {
                // Routes one event into the holder by its runtime type. The three checks are
                // independent, so an event matching several of them is handled by each in turn.
                FlowHolder flowHolder = (FlowHolder) this.state;
                ((Integer) p0).getClass();
                if (p1 instanceof ChangeEvent) {
                    ChangeEvent changeEvent = (ChangeEvent) p1;
                    ItemSet buffer = flowHolder.buffer;
                    // The buffer is created lazily on the first change event and stored back, so
                    // later events reuse it.
                    if (buffer == null) {
                        ItemSet empty = Empties.EMPTY;
                        buffer = new ItemSet();
                        flowHolder.buffer = buffer;
                    }

                    // Each change is recorded twice: merged into the buffer and appended to
                    // pendingChanges.
                    buffer.plusAssign(changeEvent);
                    flowHolder.pendingChanges.add(changeEvent);
                }

                if (p1 instanceof FailureEvent) {
                    flowHolder.handleFailure((FailureEvent) p1);
                }

                // Disposal comes last, after any buffering or failure handling above has used the
                // event.
                if (p1 instanceof Releasable) {
                    ((Releasable) p1).dispose();
                }

                return Unit.INSTANCE;
            }
            case 3: {
                // Returns the category at the given index; an out-of-range index throws from
                // List.get. The source argument is only null-checked.
                List categories = (List) this.state;
                int index = (Integer) p0;
                ((CategoriesListSource) p1).getClass();
                return categories.get(index);
            }
            case 4: {
                // Renders the slot writer into the composer passed as the first argument. The
                // integer second argument is only null-checked.
                SlotWriter slotWriter = (SlotWriter) this.state;
                ComposerImpl it = (ComposerImpl) p0;
                ((Integer) p1).getClass();
                slotWriter.render(Utils.keyOf(1), it);
                return Unit.INSTANCE;
            }
            case 5: {
                // Writes the row scope into the composer passed as the first argument, in the same
                // shape as the case above.
                RowScope rowScope = (RowScope) this.state;
                ComposerImpl it = (ComposerImpl) p0;
                ((Integer) p1).getClass();
                ValueWriter2.write(rowScope, it, Utils.keyOf(7));
                return Unit.INSTANCE;
            }
            case 6: {
                // Wraps another saver: it runs that saver, then checks every non-null item with
                // the scope's validator. The first item that cannot be saved is rejected, and its
                // index is named in the message. Null items, and a scope with no validator, skip
                // the check.
                Function2 originalSaver = (Function2) this.state;
                SaveableScope listSaver = (SaveableScope) p0;
                List list = (List) originalSaver.invoke(listSaver, p1);
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    Object item = list.get(index);
                    if (item != null) {
                        SaveValidator saver = listSaver.validator;
                        if (saver != null && !saver.canBeSaved(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
                // An empty result is saved as null; otherwise a new ArrayList copy of the list is
                // returned.
                return !list.isEmpty() ? new ArrayList<>(list) : null;
            }
            case 7: {
                // Builds a marketplace snapshot from the factory's package name and the two maps.
                // Only the artifacts map is null-checked here.
                AccountFactory accountFactory = (AccountFactory) this.state;
                Map stores = (Map) p0;
                Map artifacts = (Map) p1;
                artifacts.getClass();
                String packageName = (String) accountFactory.packageName;
                return new MarketplaceSnapshot(packageName, stores, artifacts);
            }
            case 8: {
                // Queues changed objects as invalidations and fetches a continuation to wake the
                // recomposer, but only when its state is Idle or ordered after it. Earlier states
                // ignore the change set entirely.
                ContinuationOwner recomposer = (ContinuationOwner) this.state;
                Set changed = (Set) p0;
                Snapshot snapshot = (Snapshot) p1;
                Object continuation = null;
                // The continuation is obtained under the lock but resumed only after the lock is
                // released, so the resumed code never runs while holding it.
                synchronized (recomposer.lock) {
                    if (((RecomposerState) recomposer.state.getValue()).compareTo(RecomposerState.Idle) >= 0) {
                        ItemSet invalidations = recomposer.invalidations;
                        // A wrapped ItemSet is scanned directly through its metadata and element
                        // arrays. Any other set uses a plain loop with the same Invalidation
                        // filter.
                        if (changed instanceof ItemSetWrapper) {
                            ItemSet set = ((ItemSetWrapper) changed).set;
                            Object[] elements = set.elements;
                            long[] metadata = set.metadata;
                            // Metadata packs one control byte per slot, eight slots per long.
                            // lastIndex is the last group to visit, and a metadata array shorter
                            // than two longs means there is nothing to scan.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // skip groups whose slots are all empty or deleted
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // the last group may hold fewer than 8 slots
                                        int count = 8 - (~(group - lastIndex) >>> 31);
                                        // A control byte below 128 marks a full slot, and its
                                        // element sits at group times eight plus slot. For
                                        // example, group 2, slot 3 reads elements[19].
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // An Invalidation is queued only when accepts(1)
                                                // returns true. Every other element is queued
                                                // unconditionally.
                                                if (!(element instanceof Invalidation) || ((Invalidation) element).accepts(1)) {
                                                    invalidations.add(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        // count differs from 8 only on the last group, so this
                                        // ends the scan after that group.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : changed) {
                                if (element instanceof Invalidation && !((Invalidation) element).accepts(1)) {
                                    continue;
                                }
                                invalidations.add(element);
                            }
                        }
                        // A continuation is requested only when the state allowed queueing; a null
                        // result leaves nothing to resume.
                        continuation = recomposer.nextContinuation();
                    }
                }

                if (continuation != null) {
                    Unit unit = Unit.INSTANCE;
                    ((Continuation) continuation).resumeWith(unit);
                }

                return Unit.INSTANCE;
            }
            case 9: {
                // One fold step over an element of the emission context. A matching element adds
                // one to the running count. A non-Job element that differs from the collector's
                // element replaces the count with Integer.MIN_VALUE.
                FlowCollectorWrapper collector = (FlowCollectorWrapper) this.state;
                int countOrElement = (Integer) p0;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collector.collectContext.get(key);
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job coroutine = (Job) element;
                    Object emissionParent = null;
                    // Walks up from the emitting job through wrapper parents, read with a volatile
                    // Unsafe load. It stops at the collecting job or at the first job that is not
                    // a wrapper. Running out of parents leaves null.
                    while (coroutine != null) {
                        if (coroutine == collectJob || !(coroutine instanceof ContinuationWrapper4)) {
                            emissionParent = coroutine;
                            break;
                        }
                        ContinuationWrapper4 wrapper = (ContinuationWrapper4) coroutine;
                        ChildHandle parent = (ChildHandle) UnsafeHolder.UNSAFE.getObjectVolatile(wrapper, FieldOffsets.PARENT_HANDLE);
                        if (parent != null) {
                            coroutine = parent.getParent();
                            continue;
                        }
                        coroutine = null;
                    }

                    // Any other resolved parent means the emission came from a different
                    // coroutine, and it is rejected.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n" + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }

                    // A Job element counts only when the collecting context has a job. If both the
                    // collecting job and the resolved parent are null, the count stays the same.
                    if (collectJob != null) {
                        countOrElement++;
                    }
                } else if (element != collectElement) {
                    countOrElement = Integer.MIN_VALUE;
                } else {
                    ++countOrElement;
                }

                return countOrElement;
            }
            case 10: {
                // Launches a scroll task carrying the delta and timestamp in the scroller's scope.
                // It returns true at once, without waiting for the task to run.
                ScrollLauncher scroller = (ScrollLauncher) this.state;
                float delta = (Float) p0;
                float timestamp = (Float) p1;
                CoroutineLauncher.launch(scroller.getCoroutineScope(), null, null, new ScrollTask(scroller, delta, timestamp, null), 3);
                return Boolean.TRUE;
            }
            case 11: {
                // Signals the updates channel when any changed object is being watched. Without a
                // tracked set, it tests the observedObjects collection. With one, it scans the
                // tracked set's slots and stops at the first hit.
                SetHolder holder = (SetHolder) this.state;
                Set changed = (Set) p0;
                Snapshot snapshot = (Snapshot) p1;
                UpdateChannel channel = null;
                synchronized (holder.lock) {
                    ItemSet tracked = holder.trackedObjects;
                    if (tracked == null) {
                        if (Iterables.containsAny((Iterable) changed, holder.observedObjects)) {
                            channel = holder.updates;
                        }
                    } else {
                        Object[] elements = tracked.elements;
                        long[] metadata = tracked.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long slots = metadata[group];
                                // skip groups whose slots are all empty or deleted
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // the last group may hold fewer than 8 slots
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A full slot whose element is in the changed set triggers
                                        // the signal. The labelled break leaves both loops at
                                        // once.
                                        if ((slots & 0xffL) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                            channel = holder.updates;
                                            break search;
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }

                // trySend runs outside the lock. Its result is ignored, so a send that fails just
                // drops this signal.
                if (channel != null) {
                    channel.trySend(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            case 12: {
                // Merges the finished set into the pending notification value without locking.
                // Null becomes the set itself, a set becomes the union of both, and a list gets
                // the set appended. Anything else is reported and makes the call return null.
                Notifier notifier = (Notifier) this.state;
                Set finishedTasks = (Set) p0;
                Snapshot snapshot = (Snapshot) p1;
                AtomicReference pending = notifier.pending;
                retry:
                while (true) {
                    Object current = pending.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) finishedTasks;
                    } else if (current instanceof Set) {
                        updated = Collections2.union(new Set[]{(Set) current, finishedTasks});
                    } else {
                        if (!(current instanceof List)) {
                            ErrorLogger.illegalState("Unexpected notification");
                            ErrorLogger.reportUnreachable();
                            return null;
                        }
                        updated = Iterables.plus((Collection) current, Collections2.listOf(finishedTasks));
                    }
                    // The compare-and-set is retried while pending still holds current. Once
                    // another thread has replaced it, the merged value is rebuilt from the new
                    // content.
                    while (!pending.compareAndSet(current, updated)) {
                        if (pending.get() != current) {
                            continue retry;
                        }
                    }
                    // The merged value is stored in every case, but a notify task is posted only
                    // when listeners exist.
                    if (notifier.hasListeners()) {
                        notifier.handler.post(new Notify(6, notifier));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 13: {
                // Passes the first argument to the emitter and discards its result; the second
                // argument must be Unit.
                Emitter instance = (Emitter) this.state;
                Unit unit = (Unit) p1;
                instance.transform(p0);
                return Unit.INSTANCE;
            }
            case 14: {
                // Takes the high 32 bits of the packed input as the argument, applies the reducer,
                // and returns its result in the high half with a zero low half. Example: an input
                // whose high half is 10 applies the reducer to 10, and a result of 7 packs as 7
                // shifted left by 32.
                final Reducer reducer = (Reducer) this.state;
                long index = ((PackedInput) p0).value;
                Constraints2 it = (Constraints2) p1;
                int result = reducer.apply(0, (int) (index >> 32), it);
                return new PackedOutput((long) result << 32);
            }
            case 15: {
                // Takes the low 32 bits of the packed input and returns the result in the low half
                // with a zero high half. A negative result keeps only its low 32 bits.
                VerticalBias verticalBias = (VerticalBias) this.state;
                long index = ((PackedInput) p0).value;
                Constraints2 it = (Constraints2) p1;
                int result = verticalBias.computePosition(0, (int) (index & 0xffffffffL));
                long value = (long) result;
                long newValue = value & 0xffffffffL;
                return new PackedOutput(newValue);
            }
            default: {
                // Any kind above 15 ends here. The whole packed long goes to the reducer, and its
                // result is wrapped unchanged.
                final LongReducer longReducer = (LongReducer) this.state;
                long index = ((PackedInput) p0).value;
                Constraints2 it = (Constraints2) p1;
                long result = longReducer.reduce(0L, index, it);
                return new PackedOutput(result);
            }
        }

    }
}
