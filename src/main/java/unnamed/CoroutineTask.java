/*
 * Bundles fifteen separate bodies into one two-argument lambda class, and the int kind picks which
 * body runs. invoke calls create to build a fresh task that carries the call's first argument,
 * then runs invokeSuspend on it at once with Unit. The bodies cover a connectivity probe, writing
 * settings into a preference store, a rank comparison, queueing messages, scanning installed
 * packages, forwarding values to sinks, running a blocking block under cancellation, a reset flag,
 * a stored-key check, session cold-start handling and writing encoded values. Only kinds 2, 9, 12
 * and 13 hand their body's result back from invoke; the rest return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.google.gson.Gson;
import com.welbelor.store.MainActivity;

import io.intercom.android.sdk.models.OverlayState;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import sun.misc.Unsafe;

/** Suspend lambdas shared by several features; {@code kind} selects the body. */
public final class CoroutineTask extends CoroutineImpl implements Function2 {

   /**
    * Selects the body in create, invokeSuspend and invoke; any value outside 0 to 13 takes the
    * default branch, and create turns such a task into kind 14.
    */
   public final int kind;
   /**
    * For kinds 0, 3, 4 and 11 this is a receiver fixed at construction and copied into each
    * created task; for every other kind create fills it with the lambda's first argument.
    */
   public Object value;
   /**
    * Closed-over object that each body reads, cast per kind, for example a ValueSink for kinds 6
    * to 8 or a Set of required names for kind 12.
    */
   public final Object captured;


   /**
    * Leaves value null; create sets it afterwards for the kinds that take their value from the
    * lambda argument.
    */
   public CoroutineTask(int kind, Continuation2 continuation, Object captured) {
      super(2, continuation);
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Sets value up front; create uses this form to copy the receiver into a new task for kinds 0,
    * 3, 4 and 11.
    */
   public CoroutineTask(Object value, Object captured, Continuation2 continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.value = value;
      this.captured = captured;
   }

   /**
    * Builds a new task of the same kind with the given continuation, so each invocation runs on
    * its own object and this one's value is not changed. Kinds 0, 3, 4 and 11 ignore the value
    * argument and reuse this task's value. The default branch covers kind 14 and any other kind,
    * and it always produces a kind-14 task.
    */
   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      int kind = this.kind;
      Object captured = this.captured;
      switch(kind) {
      case 0:
         return new CoroutineTask((ConnectivityCheckState)this.value, (ConnectivityProbe)captured, continuation, 0);
      case 1: {
         CoroutineTask task = new CoroutineTask(1, continuation, (SessionSnapshot)captured);
         task.value = value;
         return task;
      }
      case 2: {
         CoroutineTask task = new CoroutineTask(2, continuation, (ScheduledItem)captured);
         task.value = value;
         return task;
      }
      case 3:
         return new CoroutineTask((QueueOwner)this.value, (String)captured, continuation, 3);
      case 4:
         return new CoroutineTask((ServiceWrapper)this.value, (String)captured, continuation, 4);
      case 5: {
         CoroutineTask task = new CoroutineTask(5, continuation, (ChannelHost)captured);
         task.value = value;
         return task;
      }
      case 6: {
         CoroutineTask task = new CoroutineTask(6, continuation, (ValueSink)captured);
         task.value = value;
         return task;
      }
      case 7: {
         CoroutineTask task = new CoroutineTask(7, continuation, (ValueSink)captured);
         task.value = value;
         return task;
      }
      case 8: {
         CoroutineTask task = new CoroutineTask(8, continuation, (ValueSink)captured);
         task.value = value;
         return task;
      }
      case 9: {
         CoroutineTask task = new CoroutineTask(9, continuation, (Function0)captured);
         task.value = value;
         return task;
      }
      case 10: {
         CoroutineTask task = new CoroutineTask(10, continuation, (ClientFactory)captured);
         task.value = value;
         return task;
      }
      case 11:
         return new CoroutineTask((MainActivity)this.value, (ScreenControllers)captured, continuation, 11);
      case 12: {
         CoroutineTask task = new CoroutineTask(12, continuation, (Set)captured);
         task.value = value;
         return task;
      }
      case 13: {
         CoroutineTask task = new CoroutineTask(13, continuation, (SessionCoordinator)captured);
         task.value = value;
         return task;
      }
      default: {
         CoroutineTask task = new CoroutineTask(14, continuation, (StoredValues)captured);
         task.value = value;
         return task;
      }
      }
   }

   /**
    * Runs the body chosen by kind and reads its inputs from value and captured; no branch returns
    * a suspension marker, so each body runs to completion and returns Unit or a computed result.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      switch(kind) {
      case 0: {
         CoroutineUtils.throwOnFailure(result);
         ConnectivityCheckState connectionState = (ConnectivityCheckState)this.value;
         ConnectivityProbe request = (ConnectivityProbe)this.captured;
         Logger logger = (Logger)request.logger;
         Context context = (Context)request.context;
         boolean online;
         // The network is inspected only when ACCESS_NETWORK_STATE is granted (0 is
         // PackageManager.PERMISSION_GRANTED); without the permission the device is treated as
         // online.
         if(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
               Object systemService = context.getSystemService("connectivity");
               // A service that is not a ConnectivityManager, and any throwable while querying,
               // also fall back to online, so offline is reported only when the network itself is
               // inspected.
               if(systemService instanceof ConnectivityManager) {
                  Network activeNetwork = ((ConnectivityManager)systemService).getActiveNetwork();
                  if(activeNetwork != null) {
                     NetworkCapabilities networkCapabilities = ((ConnectivityManager)systemService).getNetworkCapabilities(activeNetwork);
                     if(networkCapabilities != null) {
                        // Only a Wi-Fi or cellular transport counts as online. A network with
                        // neither, for example ethernet only, or a missing active network or
                        // missing capabilities, sets offline to true.
                        online = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                              || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                     } else {
                        online = false;
                     }
                  } else {
                     online = false;
                  }
               } else {
                  logger.warn("Service is not an instance of ConnectivityManager. Offline mode is not supported");
                  online = true;
               }
            } catch (Throwable e) {
               logger.error("Error checking network connectivity: " + e.getMessage());
               logger.error(kotlin.ExceptionsKt.stackTraceToString(e));
               online = true;
            }
         } else {
            online = true;
         }
         connectionState.offline = !online;
         return Unit.INSTANCE;
      }
      case 1: {
         CoroutineUtils.throwOnFailure(result);
         Preferences store = (Preferences)this.value;
         SessionSnapshot snapshot = (SessionSnapshot)this.captured;
         // Copies every field of the snapshot into the store under its own key. Ints and longs are
         // boxed, and the two JSON settings are serialized with the shared Gson before they are
         // stored.
         store.set(SnapshotKeys.firstSettingKey, snapshot.firstSetting);
         store.set(SnapshotKeys.secondSettingKey, snapshot.secondSetting);
         store.set(SnapshotKeys.thirdSettingKey, snapshot.thirdSetting);
         store.set(SnapshotKeys.fourthSettingKey, snapshot.fourthSetting);
         store.set(SnapshotKeys.fifthSettingKey, snapshot.fifthSetting);
         store.set(SnapshotKeys.firstIntSettingKey, Integer.valueOf(snapshot.firstIntSetting));
         store.set(SnapshotKeys.secondIntSettingKey, Integer.valueOf(snapshot.secondIntSetting));
         store.set(SnapshotKeys.thirdIntSettingKey, Integer.valueOf(snapshot.thirdIntSetting));
         store.set(SnapshotKeys.firstLongSettingKey, Long.valueOf(snapshot.firstLongSetting));
         store.set(SnapshotKeys.secondLongSettingKey, Long.valueOf(snapshot.secondLongSetting));
         store.set(SnapshotKeys.thirdLongSettingKey, Long.valueOf(snapshot.thirdLongSetting));
         store.set(SnapshotKeys.fourthLongSettingKey, Long.valueOf(snapshot.fourthLongSetting));
         store.set(SnapshotKeys.sixthSettingKey, snapshot.sixthSetting);
         store.set(SnapshotKeys.seventhSettingKey, snapshot.seventhSetting);
         store.set(SnapshotKeys.eighthSettingKey, snapshot.eighthSetting);
         store.set(SnapshotKeys.ninthSettingKey, snapshot.ninthSetting);
         store.set(SnapshotKeys.tenthSettingKey, snapshot.tenthSetting);
         store.set(SnapshotKeys.eleventhSettingKey, snapshot.eleventhSetting);
         store.set(SnapshotKeys.twelfthSettingKey, snapshot.twelfthSetting);
         store.set(SnapshotKeys.thirteenthSettingKey, snapshot.thirteenthSetting);
         store.set(SnapshotKeys.fourteenthSettingKey, snapshot.fourteenthSetting);
         store.set(SnapshotKeys.fifteenthSettingKey, snapshot.fifteenthSetting);
         store.set(SnapshotKeys.sixteenthSettingKey, snapshot.sixteenthSetting);
         store.set(SnapshotKeys.seventeenthSettingKey, snapshot.seventeenthSetting);
         store.set(SnapshotKeys.eighteenthSettingKey, snapshot.eighteenthSetting);
         store.set(SnapshotKeys.nineteenthSettingKey, snapshot.nineteenthSetting);
         Key firstJsonKey = SnapshotKeys.firstJsonSettingKey;
         Gson gson = SnapshotKeys.gson;
         store.set(firstJsonKey, gson.toJson(snapshot.firstJsonSetting));
         store.set(SnapshotKeys.secondJsonSettingKey, gson.toJson(snapshot.secondJsonSetting));
         store.set(SnapshotKeys.twentiethSettingKey, snapshot.twentiethSetting);
         store.set(SnapshotKeys.twentyFirstSettingKey, snapshot.twentyFirstSetting);
         store.set(SnapshotKeys.twentySecondSettingKey, snapshot.twentySecondSetting);
         return Unit.INSTANCE;
      }
      case 2: {
         CoroutineUtils.throwOnFailure(result);
         ScheduledItem item = (ScheduledItem)this.value;
         // True only when item is a RankedItem whose rank does not exceed the captured item's
         // rank: ranks 3 against 5 or 5 against 5 give true, and 6 against 5 gives false; any
         // other ScheduledItem gives false without reading captured.
         return item instanceof RankedItem
               && !(((RankedItem)item).rank > ((RankedItem)(ScheduledItem)this.captured).rank);
      }
      case 3: {
         CoroutineUtils.throwOnFailure(result);
         // Appends the captured message to the dispatcher reached through the QueueOwner; kind 4
         // does the same through a ServiceWrapper's target.
         Dispatcher dispatcher = ((QueueOwner)this.value).dispatcher;
         String message = (String)this.captured;
         dispatcher.queue.add(message);
         return Unit.INSTANCE;
      }
      case 4: {
         CoroutineUtils.throwOnFailure(result);
         Dispatcher dispatcher = (Dispatcher)((ServiceWrapper)this.value).target;
         String message = (String)this.captured;
         dispatcher.queue.add(message);
         return Unit.INSTANCE;
      }
      case 5: {
         Unit unit = Unit.INSTANCE;
         CoroutineScope scope = (CoroutineScope)this.value;
         CoroutineUtils.throwOnFailure(result);
         ChannelHost host = (ChannelHost)this.captured;
         Object outcome;
         // Any throwable from the supplier, the package listing or parsing becomes a failure
         // result instead of propagating, and installedApps is then left unchanged.
         try {
            Set trackedApps = (Set)((ValueSupplier)host.trackedAppsSupplier).get();
            Iterable installedPackages = ((PackageManager)host.packageManager).getInstalledPackages(0);
            ArrayList entries = new ArrayList<>();
            for(PackageInfo info : (Iterable<PackageInfo>)installedPackages) {
               AppIdFactory factory = AppId.Companion;
               String packageName = info.packageName;
               // A package whose name parse returns null gets no entry and is left out of the map.
               String appId = factory.parse(packageName);
               Pair entry;
               if(appId == null) {
                  entry = null;
               } else {
                  InstallerInfo installer;
                  // Installer details are looked up only for apps in the tracked set; all others
                  // get an InstallerInfo with both parts null.
                  if(trackedApps.contains(new AppId(appId))) {
                     installer = host.installerInfoFor(appId);
                  } else {
                     installer = new InstallerInfo(null, null);
                  }
                  AppId id = new AppId(appId);
                  long versionCode = AndroidUtils.versionCodeOf(info);
                  String versionName = info.versionName;
                  // A null versionName falls back to the version code as text, so code 42 gives
                  // the name "42".
                  AppVersion version = new AppVersion(
                        versionName == null ? String.valueOf(AndroidUtils.versionCodeOf(info)) : versionName, versionCode);
                  Long firstInstallTime = info.firstInstallTime;
                  // A first-install time of 0 or less is stored as null.
                  Long installTime = firstInstallTime > 0L ? firstInstallTime : null;
                  InstalledApp app = new InstalledApp(appId, version, installTime, installer.primary, installer.secondary);
                  entry = new Pair(id, app);
               }
               if(entry != null) {
                  entries.add(entry);
               }
            }
            outcome = CollectionUtils.toMap(entries);
         } catch (Throwable e) {
            outcome = kotlin.ResultKt.createFailure(e);
         }
         // On success the map keyed by AppId replaces host.installedApps; on failure only an error
         // is logged under the InstalledAppsMonitor tag.
         if(Results.exceptionOrNull(outcome) == null) {
            Map apps = (Map)outcome;
            host.installedApps.setValue(apps);
         } else {
            IndexedLambda message = new IndexedLambda(6);
            SdkLogger.log(LogLevel.ERROR, "InstalledAppsMonitor", message);
         }
         return unit;
      }
      case 6: {
         CoroutineUtils.throwOnFailure(result);
         // Kinds 6, 7 and 8 only pass the lambda argument to the captured sink and return Unit.
         SessionSnapshot snapshot = (SessionSnapshot)this.value;
         ((ValueSink)this.captured).accept(snapshot);
         return Unit.INSTANCE;
      }
      case 7: {
         CoroutineUtils.throwOnFailure(result);
         OverlayState overlayState = (OverlayState)this.value;
         ((ValueSink)this.captured).accept(overlayState);
         return Unit.INSTANCE;
      }
      case 8: {
         CoroutineUtils.throwOnFailure(result);
         Set set = (Set)this.value;
         ((ValueSink)this.captured).accept(set);
         return Unit.INSTANCE;
      }
      case 9: {
         CoroutineScope scope = (CoroutineScope)this.value;
         CoroutineUtils.throwOnFailure(result);
         CoroutineContext context = scope.getCoroutineContext();
         Function0 block = (Function0)this.captured;
         // runs the block on this thread; a cancellation interrupt becomes a CancellationException
         try {
            ThreadState threadState = new ThreadState();
            // Registers threadState with the job of the scope's context and keeps the returned
            // handle on threadState.
            threadState.cancelHandle = AndroidUtils.onCancellation(AndroidUtils.jobOf(context), threadState);
            // Spins on a volatile read of the state. A state of 0 is confirmed by
            // compare-and-swap, and the loop retries if the swap fails. States 2 and 3 go straight
            // on, and any other value is passed to invalidState.
            while(true) {
               Unsafe unsafe = UnsafeHolder.UNSAFE;
               long offset = ThreadState.STATE_OFFSET;
               int state = unsafe.getIntVolatile(threadState, offset);
               if(state != 0) {
                  if(state != 2 && state != 3) {
                     ThreadState.invalidState(state);
                     throw null;
                  }
               } else if(!unsafe.compareAndSwapInt(threadState, offset, state, 0)) {
                  continue;
               }
               try {
                  // The block's return value becomes this task's result, which invoke returns for
                  // kind 9.
                  return block.invoke();
               } finally {
                  // clearInterrupt runs whether the block returns or throws, before any exception
                  // reaches the handler below.
                  threadState.clearInterrupt();
               }
            }
         } catch (Exception e) {
            if(e instanceof InterruptedException) {
               throw (CancellationException)new CancellationException("Blocking call was interrupted due to parent cancellation")
                     .initCause(e);
            }
            throw e;
         }
      }
      case 10: {
         CoroutineUtils.throwOnFailure(result);
         Preferences store = (Preferences)this.value;
         ((ClientFactory)this.captured).apply(store);
         return Unit.INSTANCE;
      }
      case 11: {
         CoroutineUtils.throwOnFailure(result);
         ParcelableMutableState resetRequested = ((MainActivity)this.value).screenState.resetRequested;
         // Both controllers are reset only when the flag is set, and the flag is then cleared so a
         // later run does nothing until a reset is requested again.
         if((Boolean)resetRequested.getValue()) {
            ScreenControllers controllers = (ScreenControllers)this.captured;
            controllers.primary.reset();
            controllers.secondary.reset();
            resetRequested.setValue(Boolean.FALSE);
         }
         return Unit.INSTANCE;
      }
      case 12: {
         CoroutineUtils.throwOnFailure(result);
         Iterable keys = (Iterable)((Preferences)this.value).asMap().keySet();
         // Collects the names of all keys currently in the store, sized from the key set or 10 by
         // default.
         ArrayList names = new ArrayList<>(Iterables.collectionSizeOrDefault(keys, 10));
         for(Key key : (Iterable<Key>)keys) {
            names.add(key.name);
         }
         Set required = (Set)this.captured;
         // true when some required name is not stored yet
         boolean missing = true;
         if(required != EmptySet.INSTANCE) {
            missing = false;
            // Stops at the first required name that is absent from the stored names: stored {a, b}
            // with required {a, c} gives true, and required {a} gives false.
            for(Object name : required) {
               if(!names.contains((String)name)) {
                  missing = true;
                  break;
               }
            }
         }
         return missing;
      }
      case 13: {
         CoroutineUtils.throwOnFailure(result);
         ProcessState state = (ProcessState)this.value;
         SessionCoordinator coordinator = (SessionCoordinator)this.captured;
         ProcessDataManager manager = coordinator.processDataManager;
         // Expiry is read from the incoming state before anything is changed.
         boolean expired = coordinator.isExpired(state);
         Map processDataMap = state.processDataMap;
         boolean coldStart;
         // A missing process map always counts as a cold start.
         if(processDataMap != null) {
            // a cold start means no recorded process is still running with the same pid
            // (and, for this process, the same uuid)
            decided: {
               // Once this process has generated a session, the running-process scan is skipped
               // and the start is not cold.
               if(!manager.sessionGenerated) {
                  ArrayList processes = ProcessUtils.runningProcesses(manager.appContext);
                  ArrayList matches = new ArrayList<>();
                  int size = processes.size();
                  int index = 0;
                  while(index < size) {
                     ProcessDetails process = (ProcessDetails)processes.get(index);
                     index++;
                     // Pairs each running process with the recorded data under the same process
                     // name; processes with no record are dropped.
                     ProcessData data = (ProcessData)processDataMap.get(process.processName);
                     Pair match;
                     if(data != null) {
                        match = new Pair(process, data);
                     } else {
                        match = null;
                     }
                     if(match != null) {
                        matches.add(match);
                     }
                  }
                  if(!matches.isEmpty()) {
                     int matchCount = matches.size();
                     int position = 0;
                     while(position < matchCount) {
                        Pair match = (Pair)matches.get(position);
                        position++;
                        ProcessDetails process = (ProcessDetails)match.first;
                        ProcessData data = (ProcessData)match.second;
                        boolean current = Checks.areEqual(manager.myProcessName(), process.processName);
                        int pid = process.pid;
                        // The current process must match both pid and uuid, and other processes
                        // only pid. One match rules out a cold start, and no match leaves it true.
                        // For example, if the only recorded entry is this process with pid 100 and
                        // it now runs as pid 200, nothing matches and the start is cold.
                        if(current ? pid == data.pid && Checks.areEqual((String)manager.myUuid.getValue(), data.uuid) : pid == data.pid) {
                           coldStart = false;
                           break decided;
                        }
                     }
                  }
                  coldStart = true;
                  break decided;
               }
               coldStart = false;
            }
            if(coldStart) {
               Log.d("FirebaseSessions", "Cold app start detected");
            }
         } else {
            Log.d("FirebaseSessions", "No process data map");
            coldStart = true;
         }
         // Staleness is computed from the original state. On a cold start the map is rebuilt from
         // an empty map plus the current process; when the state is only stale, the current
         // process is added to the existing map.
         boolean stale = coordinator.isProcessDataStale(state);
         if(coldStart) {
            processDataMap = manager.withCurrentProcess(MapsKt.emptyMap());
         } else if(stale) {
            processDataMap = manager.withCurrentProcess(processDataMap);
         }
         // The previous session is carried forward only when the start is not cold, so on a cold
         // start the generator receives null.
         SessionDetails session = coldStart ? null : state.session;
         // With neither expiry nor cold start the state is kept, and refreshed with the current
         // process when stale. Otherwise the next session is generated and its start is launched
         // on the starter's background context. sessionGenerated is then set, and a fresh
         // ProcessState holding the new session is returned.
         if(!expired && !coldStart) {
            if(stale) {
               state = ProcessState.copy(state, null, null, manager.withCurrentProcess(processDataMap), 3);
            }
         } else {
            SessionDetails next = coordinator.sessionGenerator.next(session);
            SessionStarter starter = coordinator.sessionStarter;
            CoroutineLauncher.launch(CoroutineUtils.scopeOf(starter.backgroundContext), null, null, new SessionStartTask(starter, next, null), 3);
            manager.sessionGenerated = true;
            state = new ProcessState(next, null, processDataMap);
         }
         return state;
      }
      default: {
         CoroutineUtils.throwOnFailure(result);
         Preferences store = (Preferences)this.value;
         // Kind 14 and any unlisted kind end here, writing seven values, each under its own key.
         Key firstKey = StoredValueKeys.firstValueKey;
         StoredValues values = (StoredValues)this.captured;
         // Each value goes through ValueCodec first, so the store holds the encoded forms, not
         // the raw values.
         store.set(firstKey, ValueCodec.encode(values.firstValue));
         store.set(StoredValueKeys.secondValueKey, ValueCodec.encode(values.secondValue));
         store.set(StoredValueKeys.thirdValueKey, ValueCodec.encode(values.thirdValue));
         store.set(StoredValueKeys.fourthValueKey, ValueCodec.encode(values.fourthValue));
         store.set(StoredValueKeys.fifthValueKey, ValueCodec.encode(values.fifthValue));
         store.set(StoredValueKeys.sixthValueKey, ValueCodec.encode(values.sixthValue));
         store.set(StoredValueKeys.seventhValueKey, ValueCodec.encode(values.seventhValue));
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Builds a fresh task from first and the continuation through create and runs its body
    * immediately with Unit. Returns the body's result for kinds 2, 9, 12 and 13 and Unit for the
    * rest. For kinds 3, 4 and 11 the first argument is cast to CoroutineScope, but create ignores
    * it.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         ((CoroutineTask)create((CoroutineScope)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 1:
         ((CoroutineTask)create((Preferences)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 2:
         return ((CoroutineTask)create((ScheduledItem)first, (Continuation2)second)).invokeSuspend(unit);
      case 3:
         ((CoroutineTask)create((CoroutineScope)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 4:
         ((CoroutineTask)create((CoroutineScope)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 5:
         ((CoroutineTask)create((CoroutineScope)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 6:
         ((CoroutineTask)create((SessionSnapshot)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 7:
         ((CoroutineTask)create((OverlayState)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 8:
         ((CoroutineTask)create((Set)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 9:
         return ((CoroutineTask)create((CoroutineScope)first, (Continuation2)second)).invokeSuspend(unit);
      case 10:
         ((CoroutineTask)create((Preferences)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 11:
         ((CoroutineTask)create((CoroutineScope)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      case 12:
         return ((CoroutineTask)create((Preferences)first, (Continuation2)second)).invokeSuspend(unit);
      case 13:
         return ((CoroutineTask)create((ProcessState)first, (Continuation2)second)).invokeSuspend(unit);
      default:
         ((CoroutineTask)create((Preferences)first, (Continuation2)second)).invokeSuspend(unit);
         return unit;
      }
   }
}
