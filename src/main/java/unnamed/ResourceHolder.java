/*
 * A holder whose type field decides how its four generic slots primary, secondary, tertiary and
 * registry are read, and which methods apply to it. Type 2 wraps a socket with a byte source and
 * sink; type 3 keeps an application context, request defaults and a config snapshot for building
 * an image-loading DataSource; type 4 pairs an event dispatcher owner with dispatch state and sets
 * of handlers and inputs; type 5 holds four hash maps. The default Context-based holder loads
 * package bindings from a JSON file into a ConcurrentHashMap and rewrites the file on every
 * change. Methods cast the slots unchecked, so each one must be called on a holder built for it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceHolder implements DuplexStream {
    /**
     * A lazily created shared holder of type 0. getInstance is synchronized, so concurrent first
     * calls still create only one.
     */
    public static ResourceHolder instance;

    public static synchronized ResourceHolder getInstance() {
        int type = 0;
        ResourceHolder ret = instance;
        if (ret == null) {
            // Type 0 takes the default branch, giving null slots and an empty ArrayDeque, so the
            // permission checks below start with nothing cached in secondary or tertiary.
            ret = new ResourceHolder(type);
            instance = ret;
        }
        return ret;
    }

    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * registry is final, but the other slots can be reassigned later, as the permission checks do
     * when they cache their results.
     */
    public final Object registry;
    public final int type;
    /** Type 3: the image loader's network call factory, set before createComponent; null for the default client. */
    public LazyCallback callback;

    public ResourceHolder(int type) {
        this.type = type;
        // Type 5 starts with four empty HashMaps, and every other type gets null slots and an
        // empty ArrayDeque.
        switch (type) {
            case 5: {
                this.primary = new HashMap();
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                this.registry = new HashMap();
                break;
            }
            default: {
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.registry = new ArrayDeque();
            }
        }
    }

    public ResourceHolder(Context context, int type) {
        this.type = type;
        switch (type) {
            // Type 3 stores the application context rather than the context passed in, along with
            // the default request options and a new ConfigSnapshot that createComponent reads
            // later.
            case 3: {
                Context applicationContext = context.getApplicationContext();
                this.primary = applicationContext;
                this.secondary = RequestDefaults.DEFAULT;
                this.tertiary = null;
                this.registry = new ConfigSnapshot();
                break;
            }
            default: {
                // A null context fails here with NullPointerException, before any file work
                // starts.
                context.getClass();
                Context applicationContext = context.getApplicationContext();
                File filesDir = applicationContext.getFilesDir();
                File file = new File(filesDir, "marketplace/package_bindings.json");
                this.primary = file;
                // Parent directories are created when needed, and the result of mkdirs is ignored;
                // a failure only shows up later, when the file is read or written.
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                JsonFormat json = JsonFactory.create(new ModuleDispatcher(20));
                this.secondary = json;
                // A plain Object used only as the monitor that updateBinding synchronizes on.
                this.tertiary = new Object();
                Object obj;
                try {
                    // An absent file gives an empty mapping; otherwise the whole file text is
                    // decoded as a map from string keys to StoredBinding, and any throwable
                    // becomes a Failure value instead of escaping.
                    obj = !file.exists() ? EmptyMapping.INSTANCE : (Map) json.decode(new KeyValueSerializer(TextSerializer.INSTANCE, StoredBinding.Companion.serializer()), FileUtils.readText(file));
                } catch (Throwable e) {
                    obj = new Failure(e);
                }
                // Fall back to no bindings when the stored file could not be read
                if (ResultCheck.exceptionOrNull(obj) != null) {
                    obj = EmptyMapping.INSTANCE;
                    int t = 5;
                    TaggedSupplier logMessage = new TaggedSupplier(t);
                    SdkLogger.log(LogLevel.WARNING, "AppPackageBindingStore", logMessage);
                }
                Map currentBindings = (Map) obj;
                // The bindings are copied into a ConcurrentHashMap, which getBindings iterates
                // without taking the lock that updateBinding holds while writing.
                this.registry = new ConcurrentHashMap(currentBindings);
                break;
            }
        }
    }

    /**
     * Type 2: the source and sink each receive this holder; secondary is an AtomicInteger that
     * starts at zero.
     */
    public ResourceHolder(Socket socket) throws IOException {
        this.type = 2;
        this.primary = socket;
        AtomicInteger atomicInteger = new AtomicInteger();
        this.secondary = atomicInteger;
        ByteSource source = new SocketSource(this);
        this.tertiary = source;
        this.registry = new SocketSink(this);
    }

    /**
     * Stores the given slots and type as they are, with no checks.
     */
    public ResourceHolder(Object primary, Object secondary, Object tertiary, Object registry, int type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.registry = registry;
    }

    /**
     * Type 5 copy: each of the four maps is copied into a new HashMap, so adding or removing
     * entries on either side later does not change the other.
     */
    public ResourceHolder(ContextData contextData) {
        this.type = 5;
        Map map = contextData.primaryMap;
        this.primary = new HashMap(map);
        Map map2 = contextData.secondaryMap;
        this.secondary = new HashMap(map2);
        Map map3 = contextData.tertiaryMap;
        this.tertiary = new HashMap(map3);
        Map map4 = contextData.registryMap;
        this.registry = new HashMap(map4);
    }

    /**
     * Type 4: tertiary will hold the registered navigation handlers and registry the event inputs,
     * both as insertion-ordered sets; secondary is the dispatch state they are handed to.
     */
    public ResourceHolder(EventDispatcherOwner dialog) {
        this.type = 4;
        this.primary = dialog;
        this.secondary = new EventDispatchState();
        new LinkedHashSet();
        this.tertiary = new LinkedHashSet();
        this.registry = new LinkedHashSet();
    }

    /**
     * A handler already in the set is ignored. A newly added handler that already has an owner is
     * reported through ErrorHelper.fail; otherwise it is pushed to the front of the dispatcher's
     * handlers, its owner is set to this holder, and the dispatcher refreshes.
     */
    public static void registerHandler(ResourceHolder holder, NavigationEventHandler rth) {
        // getClass null-checks both arguments before anything is changed.
        holder.getClass();
        rth.getClass();
        Object obj = holder.tertiary;
        boolean added = ((LinkedHashSet) obj).add(rth);
        if (added) {
            EventDispatchState dispatcher = (EventDispatchState) holder.secondary;
            if (rth.owner != null) {
                ErrorHelper.fail(rth, "' is already registered with a dispatcher", "Handler '");
            } else {
                dispatcher.handlers.addFirst(rth);
                rth.owner = holder;
                dispatcher.refresh();
            }
        }
    }

    @Override
    public ByteSource source() {
        // The switch has only a default branch, so the cast runs for any type and succeeds only on
        // a holder built from a socket.
        int type = this.type;
        switch (type) {
            default: {
                return (SocketSource) this.tertiary;
            }
        }
    }

    /**
     * Each input is forwarded once: a duplicate already in registry is ignored, and a new one goes
     * to the dispatch state with id -1.
     */
    public void addListener(EventInput listener) {
        int type = this.type;
        switch (type) {
            default: {
                boolean added = ((LinkedHashSet) this.registry).add(listener);
                if (added) {
                    int id = -1;
                    ((EventDispatchState) this.secondary).addInput(this, listener, id);
                }
                break;
            }
        }
    }

    @Override
    public void cancel() {
        int type = this.type;
        switch (type) {
            default: {
                try {
                    ((Socket) this.primary).close();
                } catch (Throwable thrown) {
                    // An IOException from close is rethrown unchecked through sneakyThrow, so
                    // cancel declares no checked exception.
                    throw sneakyThrow(thrown);
                }
                break;
            }
        }
    }

    /**
     * Builds a new RequestDefaults that copies every stored option but supplies a ConfigReader
     * over the frozen snapshot values. It then wires lazy providers: the network call factory from
     * callback, or a default supplier when that is null; a CallableTask over this holder; and
     * tertiary as the third provider, or a default supplier when it is null. All five component
     * collections start empty.
     */
    public DataSource createComponent() {
        Context context = (Context) this.primary;
        RequestDefaults configCompat = (RequestDefaults) this.secondary;
        ConfigSnapshot configSnapshot = (ConfigSnapshot) this.registry;
        ConfigReader configReader = new ConfigReader(DelayHelper.freeze(configSnapshot.values));
        okio.FileSystem api = configCompat.provider;
        CoroutineContextHolder effects = configCompat.firstContext;
        CoroutineContextHolder overlay = configCompat.secondContext;
        CoroutineContextHolder preview = configCompat.thirdContext;
        AccessPolicy uuid = configCompat.firstPolicy;
        AccessPolicy json = configCompat.secondPolicy;
        AccessPolicy interceptor = configCompat.thirdPolicy;
        Emitter content = configCompat.firstEmitter;
        Emitter branding = configCompat.secondEmitter;
        Emitter powered = configCompat.thirdEmitter;
        Transformer transformer = configCompat.transformer;
        Scale survey = configCompat.layoutOption;
        Precision locale = configCompat.qualityOption;
        RequestDefaults configCompat2 = new RequestDefaults(api, effects, overlay, preview, uuid, json, interceptor, content, branding, powered, transformer, survey, locale, configReader);
        TaggedSupplier internalStrategyFactory = new TaggedSupplier(24);
        // The method reference evaluates callback now, so later changes to that field do not reach
        // this component.
        LazyValue logger = this.callback != null ? new LazyValue((kotlin.jvm.functions.Function0) this.callback::get) : new LazyValue(internalStrategyFactory);
        CallableTask baseUrl = new CallableTask(10, this);
        LazyValue networkApi = new LazyValue(baseUrl);
        // In type 3, tertiary must be null or a LazyValue, because it is cast without a check.
        LazyValue appInfo = (LazyValue) this.tertiary;
        if (appInfo == null) {
            TaggedSupplier audioSettings = new TaggedSupplier(25);
            appInfo = new LazyValue(audioSettings);
        }
        EmptyCollection googleConfig = EmptyCollection.INSTANCE;
        ComponentSet spanstonStrategyFactory = new ComponentSet(googleConfig, googleConfig, googleConfig, googleConfig, googleConfig);
        ComponentImpl appComponent = new ComponentImpl(context, configCompat2, logger, networkApi, appInfo, spanstonStrategyFactory);
        return new DataSource(appComponent);
    }

    /**
     * Converts the stored bindings into a map from validated PackageId to BindingKey. Entries with
     * a null bindingId, or with a key that PackageIdFactory.parse rejects with null, are skipped;
     * for example, entries a→"x" and b→null yield at most one pair, and only if "a" parses.
     */
    public Map getBindings() {
        Set<Map.Entry> entrySet = ((ConcurrentHashMap) this.registry).entrySet();
        ArrayList entries = new ArrayList();
        for (Map.Entry mapping : entrySet) {
            String packageIdRaw = (String) mapping.getKey();
            StoredBinding stored = (StoredBinding) mapping.getValue();
            String raw = stored.bindingId;
            ValuePair pair = null;
            if (raw != null) {
                PackageId.Companion.getClass();
                String validatedRaw = PackageIdFactory.parse(packageIdRaw);
                if (validatedRaw != null) {
                    PackageId id = new PackageId(validatedRaw);
                    BindingKey binding = new BindingKey(raw);
                    pair = new ValuePair(id, binding);
                }
            }
            if (pair != null) entries.add(pair);
        }
        Map map = CollectionUtils.pairsToMap(entries);
        return map;
    }

    /**
     * Only priorities 0 and 1 are accepted. For example, 2 is reported to ErrorLogger with the
     * "Unsupported priority value: " prefix and the input is not added, while 1 adds the input
     * once and forwards it with priority 1.
     */
    public void setPriority(PrioritizedInput lq5, int priority) {
        int type = this.type;
        switch (type) {
            default: {
                PrioritizedInput listener = lq5;
                if (priority != 1 && priority != 0) {
                    String message = StringUtils.withPrefix(priority, "Unsupported priority value: ");
                    ErrorLogger.report(message);
                } else {
                    boolean added = ((LinkedHashSet) this.registry).add(listener);
                    if (added) {
                        ((EventDispatchState) this.secondary).addInput(this, listener, priority);
                    }
                }
                break;
            }
        }
    }

    /**
     * Acts only while dispatcher.state is 0; in any other state the call does nothing. It picks
     * the handler from findHandler(-1), moves the state to -1 and records the input.
     */
    public void start(EventInput listener, EventSession session) {
        EventDispatchState dispatcher = (EventDispatchState) this.secondary;
        if (dispatcher.state == 0) {
            NavigationEventHandler nextState = dispatcher.findHandler(-1);
            dispatcher.activeHandler = nextState;
            dispatcher.state = -1;
            dispatcher.activeInput = listener;
            // A null session still changes the state and records the input, but neither notifies
            // the handler nor emits SessionStarted.
            if (session != null) {
                if (nextState != null) {
                    nextState.dispatchStart(session);
                }
                dispatcher.events.setValue(new SessionStarted(session));
            }
        }
    }

    /**
     * The permission is checked only on the first call and cached as a Boolean in tertiary, so
     * later calls reuse that answer even with a different context.
     */
    public boolean isNetworkPermissionGranted(Context ctx) {
        if (this.tertiary == null) {
            String permission = "android.permission.ACCESS_NETWORK_STATE";
            // 0 is PackageManager.PERMISSION_GRANTED.
            int result = ctx.checkCallingOrSelfPermission(permission);
            int allowed = 0;
            boolean allowedCheck = result == allowed;
            Boolean permitted = Boolean.valueOf(allowedCheck);
            this.tertiary = permitted;
        }
        Object value = this.tertiary;
        value.getClass();
        if (!((Boolean) value).booleanValue()) {
            // 3 is Log.DEBUG, so a denial is logged only when debug logging is enabled for that
            // tag; false is still returned either way.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            }
        }
        Object value2 = this.tertiary;
        value2.getClass();
        return ((Boolean) value2).booleanValue();
    }

    @Override
    public Sink2 sink() {
        int type = this.type;
        switch (type) {
            default: {
                return (SocketSink) this.registry;
            }
        }
    }

    /**
     * Follows the same check-once pattern for WAKE_LOCK, but caches the result in secondary.
     */
    public boolean hasWakeLockPermission(Context ctx) {
        Object value = this.secondary;
        if (value == null) {
            String permission = "android.permission.WAKE_LOCK";
            int result = ctx.checkCallingOrSelfPermission(permission);
            int allowed = 0;
            boolean allowedCheck = result == allowed;
            Boolean permitted = Boolean.valueOf(allowedCheck);
            this.secondary = permitted;
        }
        Object value2 = this.secondary;
        value2.getClass();
        if (!((Boolean) value2).booleanValue()) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            }
        }
        Object value3 = this.secondary;
        value3.getClass();
        return ((Boolean) value3).booleanValue();
    }

    /**
     * Writes the whole map, not only the changed entry. Calling getFD().sync() forces the bytes to
     * storage before the rename, and a rename that fails throws IOException. Any exception is
     * logged and rethrown unchecked, and the finally block deletes any leftover temp file.
     */
    public void writeBindings(Map bindings) {
        try {
            File file = (File) this.primary;
            // Written to a temporary file first, then renamed over the target
            File tmp = new File(file.getParentFile(), StringUtils.append(file.getName(), ".tmp"));
            try {
                FileOutputStream stream = new FileOutputStream(tmp);
                try {
                    JsonFormat json = (JsonFormat) this.secondary;
                    json.getClass();
                    byte[] bytes = json.encode(new KeyValueSerializer(TextSerializer.INSTANCE, StoredBinding.Companion.serializer()), bindings).getBytes(TextCharsets.DEFAULT);
                    bytes.getClass();
                    stream.write(bytes);
                    stream.flush();
                    stream.getFD().sync();
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable th) {
                        CloseUtils.closeFinally(stream, throwable);
                        throw th;
                    }
                }
                stream.close();
                boolean renameSuccess = tmp.renameTo(file);
                if (!renameSuccess) {
                    throw new IOException("Could not atomically replace ".concat(file.getName()));
                }
            } catch (Exception e) {
                LogMessage2 logMessage = new LogMessage2(29);
                SdkLogger.log(LogLevel.ERROR, "AppPackageBindingStore", logMessage);
                throw e;
            } finally {
                // After a successful rename the temp file is gone, so only failed attempts leave
                // something to delete here.
                File file2 = tmp.exists() ? tmp : null;
                if (file2 != null) {
                    file2.delete();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Under the tertiary lock, transform is applied to the current binding, or to a new
     * StoredBinding(null, null) when none exists. The result is compared with current, not with
     * that empty default, so a first-time result is written out even when it equals the empty
     * binding. The file is written before memory is updated, so if the write fails, memory stays
     * as it was.
     */
    public void updateBinding(String packageId, Emitter transform) {
        synchronized (this.tertiary) {
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.registry;
            StoredBinding current = (StoredBinding) concurrentHashMap.get(packageId);
            StoredBinding updated = (StoredBinding) transform.apply(current == null ? new StoredBinding(null, null) : current);
            if (!Equality.areEqual(updated, current)) {
                Map snapshot = CollectionUtils.copyToMap((ConcurrentHashMap) this.registry);
                Map newBindings;
                // An empty snapshot becomes a singleton map; otherwise a LinkedHashMap copy keeps
                // the existing order, and the put replaces packageId in place or appends it.
                if (snapshot.isEmpty()) {
                    newBindings = Collections.singletonMap(packageId, updated);
                    newBindings.getClass();
                } else {
                    Map merged = new LinkedHashMap(snapshot);
                    merged.put(packageId, updated);
                    newBindings = merged;
                }
                writeBindings(newBindings);
                ((ConcurrentHashMap) this.registry).put(packageId, updated);
            }
        }
    }

    @Override
    public String toString() {
        int type = this.type;
        String ret;
        // Type 2 reports the socket's description, and every other type falls back to Object's
        // default.
        switch (type) {
            case 2: {
                ret = ((Socket) this.primary).toString();
                break;
            }
            default: {
                ret = super.toString();
                break;
            }
        }
        ret.getClass();
        return ret;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
