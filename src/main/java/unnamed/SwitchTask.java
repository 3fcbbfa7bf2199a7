/*
 * Action2 whose get() runs one of 30 unrelated small actions, chosen by kind and applied to
 * target, which each branch casts to its own type. The branches cover input-method access,
 * log-message building, view-model lookup for a preview screen and for navigation entries, WebView
 * settings adaptation, paging refresh detection, resource closing, layout invalidation and sending
 * a remote action's intent. No state is kept between calls beyond what the target holds. A target
 * of the wrong type for its kind throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.welbelor.store.core.applibrary.AppInstallationFailure;
import com.welbelor.store.core.applibrary.android.PackageChangeReceiver;

import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity;

import java.io.Closeable;
import java.util.Set;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class SwitchTask implements Action2 {
    /**
     * Kinds 0–28 have their own cases; any other value takes the default PackedSource branch.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch; the type it must have differs per kind.
     */
    public final Object target;

    public SwitchTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Action2
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0: fetches the input method service from the host view's context; getClass
                // fails fast with NullPointerException if the service is missing.
                Object systemService = ((View) ((InputMethodHost) obj).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 1:
                // Kind 1: builds a message of the form "Installation error: <failure>".
                return "Installation error: " + ((AppInstallationFailure) obj).getFailure();
            case 2:
                // Kind 2: obtains the preview's view model from the activity's model store, using
                // a PreviewModelFactory built from the preview arguments and the activity's
                // extras.
                IntercomPreviewActivity activity = (IntercomPreviewActivity) obj;
                PreviewArguments arguments = activity.getPreviewArgs();
                ModelFactory indexedFactory = new PreviewModelFactory(arguments);
                ModelStore modelStore = activity.getViewModelStore();
                ModelExtras extras = ModelOwners.extrasOf(activity);
                extras.getClass();
                ModelProvider syncTask = new ModelProvider(modelStore, indexedFactory, extras);
                ClassRef classRef = ClassRefs.of(PreviewViewModel.class);
                String name = classRef.qualifiedName();
                if (name != null) {
                    // The key is the default-key prefix plus the qualified class name; a class
                    // without one, such as a local or anonymous class, is rejected.
                    return (PreviewViewModel) syncTask.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                }
                ErrorLog.argumentError("Local and anonymous classes can not be ViewModels");
                return null;
            case 3:
                // Kind 3: invalidates the node only when the owner has one.
                ModifierNode node = ((NodeOwner) obj).node;
                if (node != null) {
                    RectUtils.invalidate(node);
                }
                return unit;
            case 4:
                InputTarget inputTarget = (InputTarget) obj;
                // Kind 4: creates a plain BaseInputConnection on the target's view with
                // full-editor mode off.
                return new BaseInputConnection(inputTarget.view, false);
            case 5:
                // Kind 5: converts the WebView's settings to the support-library boundary
                // interface and applies the adapter; without feature support it reports
                // unsupported and returns null.
                WebSettings settings = ((WebView) obj).getSettings();
                if (WebFeatureFlags.settingsFeature.isSupported()) {
                    BoundaryAdapter adapter;
                    try {
                        BoundaryAdapter glue = WebViewGlue.converter;
                        adapter = new BoundaryAdapter((WebSettingsBoundaryInterface) BoundaryCasts.castTo(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) glue.boundary).convertSettings(settings)));
                    } catch (ClassCastException e) {
                        // A ClassCastException is tolerated only on API 30 for the platform's
                        // WebSettingsWrapper, which gets a no-op adapter; any other cast failure
                        // is rethrown.
                        if (Build.VERSION.SDK_INT == 30 && "android.webkit.WebSettingsWrapper".equals(settings.getClass().getCanonicalName())) {
                            Log.e("WebSettingsCompat", "Error converting WebSettings to Chrome implementation. All AndroidX method calls on this WebSettings instance will be no-op calls. See https://crbug.com/388824130 for more info.", e);
                            adapter = new NoOpBoundaryAdapter(null);
                        } else {
                            throw e;
                        }
                    }
                    adapter.apply();
                    return unit;
                } else {
                    FeatureErrors.unsupported("This method is not supported by the current version of the framework and the current WebView APK");
                    return null;
                }
            case 6:
                ((TriggerOwner) obj).trigger.run();
                return unit;
            case 7:
                // Kind 7: takes the event that elementOrNull picks from the paging event log and
                // returns it only if it is a LoadEvent of type REFRESH; otherwise it returns null.
                PageEvent pageEvent = (PageEvent) ListSort.elementOrNull(((EventLog) ((PagingState) ((PagedData) obj).holder.value).state).events());
                if (pageEvent == null || !(pageEvent instanceof LoadEvent)) {
                    return null;
                }
                LoadEvent loadEvent = (LoadEvent) pageEvent;
                if (loadEvent.loadType != LoadType.REFRESH) {
                    return null;
                }
                return loadEvent;
            case 8:
                // Kind 8: returns a navigation entry's saved-state handle. The entry must already
                // be added and not destroyed; either violation reports a state error and returns
                // null.
                EntryState entryState = ((Route) obj).entryState;
                if (entryState.added) {
                    if (((LifecycleTracker) entryState.lifecycle).state == LifecycleState.DESTROYED) {
                        ErrorLog.stateError("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    }
                    Route route = (Route) entryState.entry;
                    // The factory comes from the entry's lazily created default factory, and the
                    // model is looked up in the route's own store, keyed the same way as in kind
                    // 2.
                    ModelFactory factory = (ModelFactory) ((LazyValue) entryState.defaultFactory).getValue();
                    ModelExtras routeExtras = ModelOwners.extrasOf(route);
                    factory.getClass();
                    routeExtras.getClass();
                    ModelStore routeStore = route.getModelStore();
                    ModelProvider routeSyncTask = new ModelProvider(routeStore, factory, routeExtras);
                    ClassRef modelClass = ClassRefs.of(SavedStateModel.class);
                    String modelName = modelClass.qualifiedName();
                    if (modelName != null) {
                        return ((SavedStateModel) routeSyncTask.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName))).handle;
                    }
                    ErrorLog.argumentError("Local and anonymous classes can not be ViewModels");
                    return null;
                }
                ErrorLog.stateError("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                return null;
            case 9:
                // Kind 9: asks the tracker for its PREFETCHED state.
                return ((PrefetchTracker) obj).stateFor(PrefetchState.PREFETCHED);
            case 10:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) obj;
                Set actions = PackageChangeReceiver.PACKAGE_ACTIONS;
                // Kind 10: finishes the broadcast's pending result so the asynchronous broadcast
                // is released.
                pendingResult.finish();
                return unit;
            case 11:
                ((Completer) obj).signal.complete(unit);
                return unit;
            case 12:
                Challenge challenge = (Challenge) obj;
                // Kind 12: builds a message from the challenge's code length and a fixed prefix.
                return StringUtils.withPrefix(challenge.codeLength, "Challenge requested: codeLength=");
            case 13:
                PolymorphicCodec codec = (PolymorphicCodec) obj;
                // Kind 13: builds a polymorphic serial descriptor with no type parameters, whose
                // contents are filled in by an IndexedLambda over the codec, and binds it to the
                // codec's base class.
                SerialDescriptor k = SerialBuilder.buildSerialDescriptor("kotlinx.serialization.Polymorphic", DescriptorKinds.POLYMORPHIC, new SerialDescriptor[0], new IndexedLambda(6, codec));
                return new BoundDescriptor(k, codec.baseClass);
            case 14:
                // Kind 14: returns the item count, boxed as an Integer.
                return ((ListItems) obj).items.size();
            case 15:
                return ((Pager) obj).snapshot();
            case 16:
                Profile profile = (Profile) ((ApiSuccess) obj).value;
                // Kind 16: formats a loaded profile's id and guest flag, e.g. "Profile loaded:
                // id=42, isGuest=false"; kind 17 formats the load error instead.
                return "Profile loaded: id=" + profile.id + ", isGuest=" + profile.isGuest;
            case 17:
                return "Failed to load profile: " + ((ApiError) obj).error;
            case 18:
                // Kind 18: reads the lazy holder's value and returns it as a ResolvedValue.
                return (ResolvedValue) ((LazyHolder) obj).getValue();
            case 19:
                // Kinds 19 and 20 close a resource through closeQuietly; kind 20 first unwraps it
                // from a ValueWrapper.
                Closeables.closeQuietly((ClosableResource) obj);
                return unit;
            case 20:
                Closeables.closeQuietly((Closeable) ((ValueWrapper) obj).value);
                return unit;
            case 21:
                TimedState timedState = (TimedState) obj;
                ValueSource valueSource = timedState.source;
                // Kind 21: caches the source's current number as a long, or 0 when there is no
                // source.
                timedState.cachedValue = valueSource != null ? ((Number) valueSource.getValue()).longValue() : 0L;
                return unit;
            case 22:
                // Kind 22: returns the target itself unchanged.
                return obj;
            case 23:
                SizedPainter sizedPainter = (SizedPainter) obj;
                // Kind 23: returns null when the packed size equals the constant checked here or
                // is empty; otherwise it asks the painter for a size based on it.
                if (((Size) sizedPainter.sizeState.getValue()).packedValue == 9205357640488583168L || Size.isEmpty(((Size) sizedPainter.sizeState.getValue()).packedValue)) {
                    return null;
                }
                return sizedPainter.painter.sizeFor(((Size) sizedPainter.sizeState.getValue()).packedValue);
            case 24:
                HostContext hostContext = (HostContext) obj;
                // Kind 24 returns the host; kind 25 returns the action state's current value.
                return hostContext.host;
            case 25:
                return ((ActionState) obj).current();
            case 26:
                MeasuredNode measuredNode = (MeasuredNode) obj;
                // Kind 26: clears the pending value, then remeasures, notifies and invalidates the
                // node in that order, and returns true.
                measuredNode.pending = null;
                IntrinsicMeasureUtils.remeasure(measuredNode);
                NodeEvents.notifyChanged(measuredNode);
                RectUtils.invalidate(measuredNode);
                return Boolean.TRUE;
            case 27:
                PendingIntent actionIntent = ((RemoteAction) obj).getActionIntent();
                // Kind 27: on API 34 and later the intent is sent with options from OptionsHelper
                // and a cancelled intent is only logged; earlier versions send it plainly and
                // rethrow CanceledException unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        actionIntent.send(OptionsHelper.configure(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e2) {
                        Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e2);
                    }
                } else {
                    try {
                        actionIntent.send();
                    } catch (PendingIntent.CanceledException canceled) {
                        throw sneakyThrow(canceled);
                    }
                }
                return unit;
            case 28:
                ModifierNode nodeBase = (TextNode) obj;
                // Kind 28: a detached node yields Result2.DEFAULT instead of being queried.
                if (!nodeBase.isAttached) {
                    return Result2.DEFAULT;
                }
                return NodeQueries.query(nodeBase);
            default:
                PackedSource packedSource = (PackedSource) obj;
                // Any other kind wraps the source's packed value in a new PackedValue.
                return new PackedValue(packedSource.packed());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception pass without a throws clause; the method never
        // returns, and callers write "throw sneakyThrow(e)" only to satisfy flow analysis.
        throw (T) thrown;
    }
}
