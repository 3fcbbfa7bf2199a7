/*
 * Bundles thirty small actions behind one ValueSupplier. kind chooses which action get() runs, and
 * payload and outer supply its two operands. Each case casts the operands to its own types, so a
 * task must be built with operands that match its kind, or get() throws ClassCastException. Most
 * side-effect cases return kotlin.Unit and the message cases return a log string. The others
 * return a built object, Boolean.TRUE (case 16) or null (case 24).
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.welbelor.marketplace.app.R;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;
import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;
import io.intercom.android.sdk.m5.navigation.transitions.EnterTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.ExitTransitionStyle;
import io.intercom.android.sdk.m5.navigation.transitions.TransitionArgs;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.Part;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class CallableTask2 implements ValueSupplier {
    /**
     * Chooses the branch of get(); the values 0 to 28 each have their own case, and every other
     * value runs the default branch.
     */
    public final int kind;
    /**
     * First operand; its required type depends on kind, for example EventRegistry for kind 0 and
     * Long for kind 2.
     */
    public final Object payload;
    /**
     * Second operand, cast per case like payload; for kind 0 it must be an AccessibilityManager.
     */
    public final Object outer;

    public CallableTask2(int kind, Object payload, Object outer) {
        this.kind = kind;
        this.payload = payload;
        this.outer = outer;
    }

    @Override
    public final Object get() {
        // Stays null unless case 21 finds the target object in the slot table.
        SlotMatch slotMatch = null;
        // Loop counter used only by case 15.
        int i = 0;
        // Shared return value for the cases that run only for their side effect.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object object = this.payload;
        Object object2 = this.outer;
        switch (this.kind) {
            case 0:
                // Unregisters everything the registry may have added to the manager; the registry
                // itself is the state-change listener.
                EventRegistry eventRegistry = (EventRegistry) object;
                AccessibilityManager accessibilityManager = (AccessibilityManager) object2;
                accessibilityManager.removeAccessibilityStateChangeListener(eventRegistry);
                TouchExplorationListener touchExplorationListener = eventRegistry.touchExplorationListener;
                // The touch-exploration listener is optional, so it is removed only when set.
                if (touchExplorationListener != null) {
                    accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                }
                // The services-state listener API exists only from Android 13 (API 33), so older
                // devices skip this step.
                if (Build.VERSION.SDK_INT >= 33) {
                    AccessibilityCallbackHolder accessibilityCallbackHolder = eventRegistry.servicesStateCallback;
                    if (accessibilityCallbackHolder != null) {
                        AccessibilityRegistry.removeServicesStateListener(accessibilityManager, PlatformBridge.asAccessibilityListener(accessibilityCallbackHolder));
                    }
                }
                return unit;
            case 1:
                // Copies the supplier's current value into the matcher, read once at call time.
                CompositePredicate callableMatcher = (CompositePredicate) object;
                ValueSupplier current = (ValueSupplier) object2;
                callableMatcher.value = current.get();
                return unit;
            case 2:
                Long fileSize = (Long) object;
                Long expectedSize = (Long) object2;
                // String concatenation prints null operands as "null"; for example, 5000 and 4096
                // give "APK is larger than promised: 5000 > 4096".
                return "APK is larger than promised: " + fileSize + " > " + expectedSize;
            case 3:
                DownloadState state = (DownloadState) object;
                Long totalSize = (Long) object2;
                return "Truncated download: " + state.value + " of " + totalSize;
            case 4:
                VerifiableFile uploadFile = (VerifiableFile) object;
                VerifyResult result = (VerifyResult) object2;
                return LogText.concat(uploadFile.name, " verified (", result.detail, ")");
            case 5:
                VerifiableFile uploadFile2 = (VerifiableFile) object;
                RefuseReason refuseReason = (RefuseReason) object2;
                return LogText.concat("Refusing ", uploadFile2.name, ": ", refuseReason.reason);
            case 6:
                String str = (String) object;
                // Here payload is the card identifier as a String, while case 8 derives it from
                // the controller's current card.
                return "App card load failed for " + str + ": " + ((ApiError) object2).message;
            case 7:
                CoroutineScope2 coroutineScope = (CoroutineScope2) object;
                RetryTarget feedRefresher = (RetryTarget) object2;
                // Starts RetryLambda for the refresher on the given scope and returns without
                // waiting for it.
                DelayHelper.launch(coroutineScope, null, null, new RetryLambda(feedRefresher, null, 0), 3);
                return unit;
            case 8:
                ApplicationCardViewDriver cardController = (ApplicationCardViewDriver) object;
                ApiError apiFailure = (ApiError) object2;
                return "App card load failed for " + CardIdFormatter.format(cardController.getCurrentCard()) + ": " + apiFailure.message;
            case 9:
                Emitter coroutineCollector = (Emitter) object;
                SendEvent send = (SendEvent) object2;
                // Forwards only the event's value to the collector; cases 10, 20 and 22 do the
                // same for their own event types.
                coroutineCollector.invoke(send.value);
                return unit;
            case 10:
                Emitter coroutineCollector2 = (Emitter) object;
                RetryEvent retry = (RetryEvent) object2;
                coroutineCollector2.invoke(retry.value);
                return unit;
            case 11:
                Context context = (Context) object;
                Block block = (Block) object2;
                // The block's article id goes into the ARTICLE_ID extra; the other extras mark the
                // launch as coming from a conversation rather than from search, with reactions
                // hidden.
                String helpCenterArticleId = block.getArticleId();
                // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an Activity.
                Intent flags = new Intent(context, IntercomArticleActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                flags.putExtra("ARTICLE_ID", helpCenterArticleId);
                flags.putExtra("METRIC_PLACE", "conversation");
                flags.putExtra("IS_FROM_SEARCH_BROWSE", false);
                flags.putExtra("SHOULD_HIDE_REACTIONS", true);
                context.startActivity(flags);
                return unit;
            case 12:
                BlockAttachment article = (BlockAttachment) object;
                Context context2 = (Context) object2;
                String url = article.getUrl();
                // Opens the attachment URL with the settings that are current at call time, read
                // from the AppContextHolder singleton.
                LinkOpener.open(url, context2, AppContextHolder.getInstance().settings.current(), false);
                return unit;
            case 13:
                UpdateCheck updateCheck = (UpdateCheck) object;
                LinkedHashSet linkedHashSet = (LinkedHashSet) object2;
                // The count is the number of entries in the set; a set of three ends the message
                // with ", 3 have updates".
                return "Checked " + updateCheck.apps + ", " + linkedHashSet.size() + " have updates";
            case 14:
                LoadState loadState = (LoadState) object;
                SharedFlowStateImpl sharedFlowStateImpl = (SharedFlowStateImpl) object2;
                // Writes the new state only when its key or its data differs from the current
                // value, so repeating the same load result leaves the flow untouched.
                if (!ObjectsUtil.same(loadState.key, ((LoadState) sharedFlowStateImpl.getValue()).key) || !Equality.areEqual(loadState.data, ((LoadState) sharedFlowStateImpl.getValue()).data)) {
                    sharedFlowStateImpl.setValue(loadState);
                }
                return unit;
            case 15:
                ChainedValue chainedValue2 = (ChainedValue) object;
                ValueHolder valueHolder = (ValueHolder) object2;
                // A null chain leaves valueHolder as the result.
                if (chainedValue2 != null) {
                    ListenerList listeners = chainedValue2.listeners;
                    ValueHolder chainedValue;
                    // Without listeners, the stored value is kept. Otherwise each listener, in
                    // list order, gets the same collector and may replace its value, and the last
                    // write wins.
                    if (listeners.isEmpty()) {
                        chainedValue = chainedValue2.value;
                    } else {
                        ValueCollector collector = new ValueCollector(chainedValue2.value);
                        int size = listeners.size();
                        while (i < size) {
                            ((Emitter) listeners.get(i)).invoke(collector);
                            i += 1;
                        }
                        chainedValue = collector.value;
                    }
                    // The collected value is written back to the chain, even when null, so the
                    // next call starts from it.
                    chainedValue2.value = chainedValue;
                    // A null result falls back to the valueHolder operand rather than being
                    // returned.
                    if (chainedValue != null) {
                        valueHolder = chainedValue;
                    }
                }
                return valueHolder;
            case 16:
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) object;
                InputBlocker inputBlocker = (InputBlocker) object2;
                // Launches BlockerLambda and returns TRUE at once, without waiting for it.
                DelayHelper.launch(coroutineScope2, null, null, new BlockerLambda(inputBlocker, null, 0), 3);
                return Boolean.TRUE;
            case 17:
                Emitter actionCollector = (Emitter) object;
                CollectorAction action = (CollectorAction) object2;
                actionCollector.invoke(action);
                return unit;
            case 18:
                ClipboardTarget clipboardManager = (ClipboardTarget) object;
                Part message = (Part) object2;
                // Both failure paths are logged and swallowed, so the caller always gets Unit.
                Logger liveLogger = Logs.logger;
                try {
                    ValueHolder partText = PartText.of(message);
                    ((ClipboardHolder) clipboardManager).getClipboardManager().setPrimaryClip(ClipData.newPlainText("plain text", TextUtils2.toPlainText(partText)));
                } catch (SecurityException e) {
                    // SecurityException gets its own message because the clipboard can be denied
                    // by user restrictions; Java requires this catch to come before the general
                    // Exception one.
                    liveLogger.log("Clipboard access denied due to user restrictions: " + e.getMessage());
                } catch (Exception e) {
                    liveLogger.log(Throw.appendMessage(e, new StringBuilder("Failed to copy message to clipboard: ")));
                }
                return unit;
            case 19:
                FeedAssetsPrefetcher prefetchManager = (FeedAssetsPrefetcher) object;
                HttpClient imagePool = (HttpClient) object2;
                // Builds a resource request from the prefetcher's context, whose callback wraps a
                // TargetAdapter over the HTTP client, then returns the component it creates.
                ResourceHolder request = new ResourceHolder(prefetchManager.context, 3);
                TargetAdapter targetAdapter = new TargetAdapter(9, imagePool);
                request.callback = new LazyCallback(targetAdapter);
                return request.createComponent();
            case 20:
                Emitter eventCollector = (Emitter) object;
                DispatchEvent event = (DispatchEvent) object2;
                eventCollector.invoke(event.value);
                return unit;
            case 21:
                // Finds where the outer object is stored in the composer's slot table and returns
                // the path to it, followed by the composer's parent path and tagged with
                // composer.tag.
                ComposerImpl composer = ((SlotSource) object).composer;
                GroupTable table = composer.slotTable;
                GroupReader reader = table.openReader();
                // Locate the first group or slot that holds the target object.
                try {
                    int next;
                    seek:
                    for (int group = 0; group < table.groupCount; group = next) {
                        if (reader.isNode(group)) {
                            Object node = reader.nodeAt(group);
                            // A value matches by identity, either directly or as the content of a
                            // WrappedSlot; a node match records no slot index.
                            if (node == object2 || (node instanceof WrappedSlot ? ((WrappedSlot) node).content : null) == object2) {
                                slotMatch = new SlotMatch(group, null);
                                break;
                            }
                        }
                        int[] groups = reader.groups;
                        int d = SlotGroups.slotStart(groups, group);
                        next = group + 1;
                        // Each group takes five ints in groups, and the int at offset 4 of the
                        // next group's record bounds this group's slots. For example, a start of
                        // 10 and a next bound of 14 scan 4 slots, while the last group runs to
                        // slotCount.
                        int scanCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotCount) - d;
                        for (int slot = 0; slot < scanCount; slot++) {
                            Object value = reader.slotAt(group, slot);
                            if (value == object2 || (value instanceof WrappedSlot ? ((WrappedSlot) value).content : null) == object2) {
                                slotMatch = new SlotMatch(group, slot);
                                // Breaks out of both loops at once.
                                break seek;
                            }
                        }
                    }
                } finally {
                    // The reader is closed even if the scan throws.
                    reader.close();
                }
                List iterable;
                if (slotMatch != null) {
                    int matchGroup = slotMatch.group;
                    Integer matchSlot = slotMatch.slot;
                    // A fresh reader traces the path from the match and is closed in finally, like
                    // the first one.
                    GroupReader pathReader = table.openReader();
                    ArrayList path;
                    try {
                        path = SlotGroups.trace(pathReader, matchGroup, matchSlot);
                    } finally {
                        pathReader.close();
                    }
                    iterable = PathLists.plus(path, composer.parentPath());
                } else {
                    // No match yields an empty path rather than null.
                    iterable = EmptyLists.INSTANCE;
                }
                return new ComposedResult(iterable, composer.tag);
            case 22:
                Emitter coroutineCollector3 = (Emitter) object;
                SetPageEvent setPage = (SetPageEvent) object2;
                coroutineCollector3.invoke(setPage.page);
                return unit;
            case 23:
                NavController retryableCoroutineCollector2 = (NavController) object;
                DataStoreState dataStoreState = (DataStoreState) object2;
                // Navigates to the store's current value with a slide-up enter transition and a
                // slide-down exit transition.
                TransitionHelper.navigate(retryableCoroutineCollector2, new TransitionArgs(EnterTransitionStyle.SLIDE_UP, ExitTransitionStyle.SLIDE_DOWN, null, null, 12, null), dataStoreState.value, 1);
                return unit;
            case 24:
                ColorPromptState colorProvider = (ColorPromptState) object;
                Context context3 = (Context) object2;
                // Builds a prompt with one EditText, tinted in the theme colour, inside a vertical
                // layout with 16 dp side margins.
                AlertBuilder alertBuilder = new AlertBuilder(context3);
                alertBuilder.setTitle(R.string.intercom_tell_us_more);
                LinearLayout linearLayout = new LinearLayout(context3);
                linearLayout.setOrientation(1);
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(-1, -2);
                int dpToPx = UploadFileUtils.dpToPx(16.0f, context3);
                layoutParams.setMargins(dpToPx, 0, dpToPx, 0);
                EditText editText = new EditText(context3);
                if (editText.getBackground() != null) {
                    // mutate() keeps the tint from reaching other views that share the same
                    // background drawable.
                    editText.getBackground().mutate().setColorFilter(((ImageCircleColor) colorProvider.theme.get()).color, PorterDuff.Mode.SRC_ATOP);
                }
                editText.setLayoutParams(layoutParams);
                linearLayout.addView(editText);
                alertBuilder.setView(linearLayout);
                alertBuilder.setPositiveButton(android.R.string.ok, new OkListener(0, colorProvider, editText));
                alertBuilder.setNegativeButton(android.R.string.cancel, new CancelListener());
                PromptDialog create = alertBuilder.create();
                create.show();
                // The focus listener needs the dialog object, so it is attached only after
                // create().
                editText.setOnFocusChangeListener(new FocusListener(create));
                // The buttons are looked up and tinted after show(); -1 and -2 select the positive
                // and negative buttons, as in DialogInterface.
                Button button = create.getButton(-1);
                ImageCircleColor n = (ImageCircleColor) colorProvider.theme.get();
                button.setTextColor(n.color);
                Button button2 = create.getButton(-2);
                n = (ImageCircleColor) colorProvider.theme.get();
                button2.setTextColor(n.color);
                // This case returns null instead of kotlin.Unit.
                return null;
            case 25:
                UploadRepository vm = (UploadRepository) object;
                AppCardScope scope = (AppCardScope) object2;
                // Pairs the repository's upload service and file store with the given app card
                // scope.
                UploadState uploadState = new UploadState(vm.uploadService, vm.fileStore, scope);
                return uploadState;
            case 26:
                PermissionRequester onAllow = (PermissionRequester) object;
                Context context4 = (Context) object2;
                // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33);
                // earlier devices are sent to the app's system details screen instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    onAllow.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    Uri fromParts = Uri.fromParts("package", context4.getPackageName(), null);
                    context4.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts));
                }
                return unit;
            case 27:
                TicketForm metricsLoggerWrapper = (TicketForm) object;
                CoroutineScope2 coroutineScope3 = (CoroutineScope2) object2;
                MetricTracker metricTracker = metricsLoggerWrapper.metricTracker;
                Long l = metricsLoggerWrapper.ticketTypeId;
                String str2 = metricsLoggerWrapper.conversationId;
                // A missing conversation id is reported as an empty string.
                if (str2 == null) {
                    str2 = "";
                }
                metricTracker.submittedCreateTicketForm(l, str2, metricsLoggerWrapper.launchArgs.source);
                StateObserver valueManager = metricsLoggerWrapper.formState;
                // The submit action is launched only when the form state holds a ProfileSnapshot;
                // otherwise only the metric is recorded.
                if (valueManager.getValue() instanceof ProfileSnapshot) {
                    Object value = valueManager.getValue();
                    // Runs on the form's own scope and dispatcher, passing the outer scope along
                    // to the action.
                    DelayHelper.launch(AppUiHelpers.scopeOf(metricsLoggerWrapper), metricsLoggerWrapper.dispatcher, null, new ActionWrapper((ProfileSnapshot) value, metricsLoggerWrapper, coroutineScope3, null, 14), 2);
                }
                return unit;
            case 28:
                TicketForm ticketFormViewModel = (TicketForm) object;
                List attachments = (List) object2;
                ticketFormViewModel.addAttachments(attachments);
                return unit;
            default:
                // Any kind outside 0 to 28 lands here: the supplier's DrawInput is resolved,
                // packed into a long and boxed.
                MenuCallbacks paletteGroupState = (MenuCallbacks) object;
                ValueSupplier observable = (ValueSupplier) object2;
                long j = LongConverter.pack(paletteGroupState.resolve((DrawInput) observable.get()));
                return new LongBox(j);
        }
    }
}
