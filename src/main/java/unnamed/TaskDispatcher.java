/*
 * Bundles a kind code with three untyped slots and, when get() is called, casts the slots to the
 * types that kind needs and runs one action. The actions cover UI state updates, coroutine
 * launches through DelayHelper, draining a bring-into-view request queue, a nested recomposition,
 * media saving, a permission check and activity starts. Most branches return Unit.INSTANCE, but
 * kinds 3, 13, 16, 17 and the final fallback branch return computed values. Any throwable raised
 * inside get() leaves through rethrow unchanged, including checked ones.
 */
package unnamed;

import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.welbelor.store.MainActivity;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;
import io.intercom.android.sdk.m5.home.data.SuggestedArticle;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.PoweredBy;

import java.util.List;

public final class TaskDispatcher implements ValueSupplier {
    /**
     * Selects the branch in get(): 0 through 22 each have their own branch, and every other value,
     * negatives included, runs the final branch that resizes bounds.
     */
    public final int kind;
    /**
     * The meaning of the three slots depends on kind; a slot holding the wrong type only surfaces
     * as a ClassCastException when get() runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 19 action; the launcher goes into second and the context into third,
     * matching the casts in that branch rather than the parameter order.
     */
    public TaskDispatcher(ValueSupplier valueSupplier, Context context, PermissionLauncher permissionLauncher) {
        this.kind = 19;
        this.first = valueSupplier;
        this.third = context;
        this.second = permissionLauncher;
    }

    /**
     * General constructor for every kind without a dedicated one; the caller must place each
     * object in the slot that the chosen kind casts it from.
     */
    public TaskDispatcher(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 11 action that replays movable content against the given changes and cursor;
     * only composer, changes and cursor are stored.
     */
    public TaskDispatcher(ComposerImpl composer, RecordedChanges changes, SlotCursor cursor, MovableMarker marker) {
        this.kind = 11;
        this.first = composer;
        this.second = changes;
        this.third = cursor;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        // The whole dispatch sits in one try, so any throwable, checked or not, leaves through
        // rethrow without wrapping.
        try {
            int kind = this.kind;
            // Kind 0 skips the entire chain and runs the launch-intent code placed after it.
            if (kind != 0) {
                if (kind == 1) {
                    Emitter emitter = (Emitter) this.first;
                    DialogResult result = (DialogResult) this.second;
                    ((NavigationState) this.third).setValue(Boolean.FALSE);
                    // The visible state is already false when the result is emitted, because it is
                    // set first.
                    emitter.emit(result);
                    return Unit.INSTANCE;
                }
                if (kind == 2) {
                    InputBlocker inputBlocker = (InputBlocker) this.first;
                    CoroutineScope2 scope = (CoroutineScope2) this.second;
                    NavigationState visibleState = (NavigationState) this.third;
                    // Nothing happens unless the blocker reports blocking; then a ScopedBlock is
                    // launched and the visible state is cleared right away, without waiting for
                    // that coroutine.
                    if (inputBlocker.isBlocking()) {
                        DelayHelper.launch(scope, null, null, new ScopedBlock(0, null, inputBlocker), 3);
                        visibleState.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                } else if (kind == 3) {
                    BringIntoViewNode node = (BringIntoViewNode) this.first;
                    Bounds targetBounds = BringIntoViewNode.computeTargetBounds(node, (Coordinates) this.second, (DispatchTask) this.third);
                    // A null target means there is nothing to bring into view, so this branch
                    // returns null rather than Unit.
                    if (targetBounds == null) {
                        return null;
                    }
                    ViewportController controller = node.contentNode;
                    // A viewport size equal to -1L is the state the error message ties to parents
                    // not yet placed; the throw stops an offset being computed from it.
                    if (SizeChecks.isEqual(controller.viewportSize, -1L)) {
                        Preconditions2.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Moves the bounds by the negated destination offset.
                    return targetBounds.translate(controller.computeDestinationOffset(targetBounds, controller.containerSize(), 0L) ^ (-9223372034707292160L));
                } else if (kind == 4) {
                    ViewportController controller = (ViewportController) this.first;
                    AnimationTarget target = (AnimationTarget) this.second;
                    ScrollSpec spec = (ScrollSpec) this.third;
                    Unit unit = Unit.INSTANCE;
                    RequestQueue queue = controller.requestQueue;
                    // Resumes the newest requests whose bounds are already visible.
                    while (true) {
                        // Requests are checked from the tail of the vector, and the loop stops at
                        // the first one whose bounds are not fully visible, leaving the older ones
                        // queued.
                        TaskVector requests = queue.requests;
                        if (requests.size == 0) {
                            break;
                        }
                        Bounds bounds = (Bounds) ((ViewRequest) requests.content[requests.size - 1]).currentBounds.get();
                        // A request with null bounds counts as visible and is resumed; for
                        // example, with three queued requests where the newest has null bounds,
                        // the middle one is visible and the oldest is not, two are resumed and one
                        // stays.
                        if (bounds == null ? false : !ViewportController.isFullyVisible(controller, bounds, 0L, 0L, 3)) {
                            break;
                        }
                        TaskVector remaining = queue.requests;
                        ((ViewRequest) remaining.removeAt(remaining.size - 1)).continuation.resumeWith(unit);
                    }
                    // Focus tracking ends once the focused bounds become fully visible; it stays
                    // on while they are null or partly hidden.
                    if (controller.trackingFocus) {
                        Bounds focusedBounds = (Bounds) controller.focusedBounds.get();
                        if (focusedBounds != null && ViewportController.isFullyVisible(controller, focusedBounds, 0L, 0L, 3)) {
                            controller.trackingFocus = false;
                        }
                    }
                    // The delta for the next scroll step is handed back through target.value,
                    // while the method itself returns Unit.
                    target.value = controller.calculateScrollDelta(spec, 0L);
                    return unit;
                } else if (kind == 5) {
                    Emitter emitter = (Emitter) this.first;
                    PoweredBy poweredBy = (PoweredBy) this.second;
                    Context context = (Context) this.third;
                    // The dismiss action is emitted before the link opens, using settings read
                    // from the shared app context holder.
                    emitter.emit(ScreenAction.DISMISS);
                    LinkOpener.open(poweredBy.getLinkUrl(), context, AppContextHolder.getInstance().settings.current(), false);
                    return Unit.INSTANCE;
                } else if (kind == 6) {
                    Emitter itemEmitter = (Emitter) this.first;
                    SelectableItem item = (SelectableItem) this.second;
                    Emitter selectionEmitter = (Emitter) this.third;
                    itemEmitter.emit(item);
                    // Two emissions in order: the item itself, then a copy from SelectionMapper
                    // with false passed for its selected flag.
                    selectionEmitter.emit(SelectionMapper.withSelected(item, false));
                    return Unit.INSTANCE;
                } else if (kind == 7) {
                    ValueSupplier valueSupplier = (ValueSupplier) this.first;
                    CoroutineScope2 scope = (CoroutineScope2) this.second;
                    NavigationState state = (NavigationState) this.third;
                    // The supplier runs synchronously before the delayed state task is launched,
                    // so its effects happen first.
                    valueSupplier.get();
                    DelayHelper.launch(scope, null, null, new DelayedStateTask(state, null, 1), 3);
                    return Unit.INSTANCE;
                } else if (kind == 8) {
                    PickerFields attachmentState = (PickerFields) this.first;
                    PickerSelection selection = (PickerSelection) this.second;
                    Emitter emitter = (Emitter) this.third;
                    List values = ListHelpers.listOf(attachmentState.getFirstValue(), attachmentState.getSecondValue());
                    // Both strings go through Integer.parseInt, so a non-numeric value throws
                    // NumberFormatException out of get(). An existing NumericSelection is copied
                    // with the new pair; any other selection yields a new one with -1L, e.g.
                    // values "3" and "7" give NumericSelection(3, 7, -1L).
                    emitter.emit(selection instanceof NumericSelection ? NumericSelection.copy((NumericSelection) selection, 0L, Integer.parseInt((String) values.get(0)), Integer.parseInt((String) values.get(1)), 1) : new NumericSelection(Integer.parseInt((String) values.get(0)), Integer.parseInt((String) values.get(1)), -1L));
                    return Unit.INSTANCE;
                } else if (kind == 9) {
                    Emitter emitter = (Emitter) this.first;
                    String str = (String) this.second;
                    NavigationState visibleState = (NavigationState) this.third;
                    // The string is wrapped in a StringValue and emitted before the visible state
                    // is set to false.
                    emitter.emit(new StringValue(str));
                    int stable = SelectionDefaults.STABLE;
                    visibleState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                } else if (kind == 10) {
                    CoroutineScope2 scope = (CoroutineScope2) this.first;
                    FeedProvider feedProvider = (FeedProvider) this.second;
                    NavigationState state = (NavigationState) this.third;
                    // The feed provider and state are handed to a ContentImageLoader launched in
                    // the scope; this branch changes no state itself.
                    DelayHelper.launch(scope, null, null, new ContentImageLoader(feedProvider, state, null, 5), 3);
                    return Unit.INSTANCE;
                } else if (kind == 11) {
                    ComposerImpl composer = (ComposerImpl) this.first;
                    RecordedChanges changes = (RecordedChanges) this.second;
                    SlotCursor cursor = (SlotCursor) this.third;
                    ChangeRecorder recorder = composer.changeRecorder;
                    // The previous changes are captured before the try so the outer finally
                    // restores them even if a nested step throws.
                    RecordedChanges previousChanges = recorder.changes;
                    // Runs the composer against the given changes and cursor, then restores its previous state.
                    try {
                        recorder.changes = changes;
                        SlotCursor previousCursor = composer.reader;
                        // Node counts and provider updates are saved and cleared to null so the
                        // nested recomposition starts without them; the inner finally puts them
                        // back together with the old reader.
                        int[] counts = composer.nodeCounts;
                        Object updates = composer.providerUpdates;
                        composer.nodeCounts = null;
                        composer.providerUpdates = null;
                        try {
                            composer.reader = cursor;
                            boolean implicitRootStart = recorder.implicitRootStart;
                            try {
                                // Implicit root start is forced off only for the
                                // recomposeMovableContent call and restored right after, whatever
                                // its outcome.
                                recorder.implicitRootStart = false;
                                composer.recomposeMovableContent(null, null);
                            } finally {
                                recorder.implicitRootStart = implicitRootStart;
                            }
                        } finally {
                            composer.reader = previousCursor;
                            composer.nodeCounts = counts;
                            composer.providerUpdates = updates;
                        }
                    } finally {
                        recorder.changes = previousChanges;
                    }
                    return Unit.INSTANCE;
                } else if (kind == 12) {
                    TaggedHolder holder = (TaggedHolder) this.first;
                    String str = (String) this.second;
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                    // finish() is reached only after process returns normally.
                    holder.process(str);
                    pendingResult.finish();
                    return Unit.INSTANCE;
                } else if (kind == 13) {
                    Integer sessionId = (Integer) this.first;
                    String packageName = (String) this.second;
                    Integer activeSessionId = ((InstallSession) this.third).activeSessionId;
                    // Returns a message string instead of Unit; e.g. session 5, package name pkg
                    // and active session 7 give "Ignoring result of session 5; pkg is in 7".
                    return "Ignoring result of session " + sessionId + "; " + packageName + " is in " + activeSessionId;
                } else if (kind == 14) {
                    NavigationState pendingState = (NavigationState) this.first;
                    NavigationState actionState = (NavigationState) this.second;
                    NavigationState visibleState = (NavigationState) this.third;
                    // The deferred action wrapping pendingState is stored before the visible state
                    // turns true, so it is already in place when that state changes.
                    actionState.setValue(new DeferredAction(pendingState, 18));
                    visibleState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                } else if (kind == 15) {
                    ValueSupplier valueSupplier = (ValueSupplier) this.first;
                    Emitter emitter = (Emitter) this.second;
                    NavigationState inputState = (NavigationState) this.third;
                    valueSupplier.get();
                    // After the supplier runs, the input is reset to an empty TextInputValue, and
                    // only then is ClearAction emitted.
                    inputState.setValue(new TextInputValue(6, 0L, ""));
                    emitter.emit(ClearAction.INSTANCE);
                    return Unit.INSTANCE;
                } else if (kind == 16) {
                    HostContext hostContext = (HostContext) this.first;
                    CoroutineScope2 scope = (CoroutineScope2) this.second;
                    HostContext targetContext = (HostContext) this.third;
                    // A sheet animation is launched only when the anchors include Expanded; the
                    // branch returns Boolean.TRUE in both cases.
                    if (((Boolean) hostContext.draggableState.anchors.hasAnchor(SheetValue.Expanded)).booleanValue()) {
                        DelayHelper.launch(scope, null, null, new SheetAnimationTask(targetContext, null, 6), 3);
                    }
                    return Boolean.TRUE;
                } else if (kind == 17) {
                    GroupAnchor anchor = (GroupAnchor) this.first;
                    SlotEditor editor = (SlotEditor) this.second;
                    GroupPath path = (GroupPath) this.third;
                    if (anchor != null) {
                        // With an anchor, the editor advances by the gap between the anchor's
                        // index and the current group; a null anchor keeps the current position.
                        editor.advanceBy(editor.anchorIndex(anchor) - editor.currentGroup);
                    }
                    // Groups are collected from the current group onward, and the key of the last
                    // one, if any, selects the path entries.
                    List groups = SlotEditor.collectGroups(editor, null, editor.currentGroup, null);
                    GroupEntry lastGroup = (GroupEntry) Iterables.lastOrNull(groups);
                    Integer key = lastGroup != null ? lastGroup.key : null;
                    List entries = path.entriesFrom(key);
                    // Entries are rewritten only when a key exists and the path returned at least
                    // one entry; otherwise they are appended as returned.
                    if (key != null && !entries.isEmpty()) {
                        // Replaces the first entry by one keyed with the last group's key.
                        GroupEntry head = (GroupEntry) Iterables.first(entries);
                        List rest = Iterables.dropFirst(entries);
                        int index = head.index;
                        entries = Iterables.plus(Collections2.listOf(new GroupEntry(index, null, key)), rest);
                    }
                    // The result lists the collected groups followed by the entries, paired with a
                    // snapshot of the path.
                    return new GroupPathResult(Iterables.plus(groups, entries), path.snapshot());
                } else if (kind == 18) {
                    MediaViewModel viewModel = (MediaViewModel) this.first;
                    MediaState mediaState = (MediaState) this.second;
                    Context context = (Context) this.third;
                    // The item at the current index is fetched, and it and the context are
                    // null-checked through getClass, which throws NullPointerException on null.
                    GalleryItem item = (GalleryItem) mediaState.items.get(mediaState.currentIndex);
                    item.getClass();
                    context.getClass();
                    ContentBitmapJob saveJob = viewModel.saveJob;
                    int busy = 0;
                    // A save job that exists and is still active marks the model busy, and then no
                    // new save starts.
                    if (saveJob != null && saveJob.isActive()) {
                        busy = 1;
                    }
                    // Only downloadable items are saved; any other item makes this branch do
                    // nothing.
                    if ((item instanceof DownloadableItem) && busy == 0) {
                        // The toast shows the saving message from the current state with duration
                        // 0, which is Toast.LENGTH_SHORT.
                        Toast.makeText(context, ((MediaState) viewModel.state.getValue()).savingMessage, 0).show();
                        String type = item.getMimeType(context);
                        type.getClass();
                        // The MIME type prefix picks the SaveMediaTask variant: 1 for image, 2 for
                        // video, 0 otherwise; each runs on the IO dispatcher and its job is kept
                        // in saveJob for the busy check.
                        if (StringCuts.startsWith(type, "image", false)) {
                            viewModel.saveJob = DelayHelper.launch(AppUiHelpers.getViewModelScope(viewModel), BackgroundDispatchers.IO, null, new SaveMediaTask(viewModel, (DownloadableItem) item, context, null, 1), 2);
                        } else if (StringCuts.startsWith(type, "video", false)) {
                            viewModel.saveJob = DelayHelper.launch(AppUiHelpers.getViewModelScope(viewModel), BackgroundDispatchers.IO, null, new SaveMediaTask(viewModel, (DownloadableItem) item, context, null, 2), 2);
                        } else {
                            viewModel.saveJob = DelayHelper.launch(AppUiHelpers.getViewModelScope(viewModel), BackgroundDispatchers.IO, null, new SaveMediaTask(viewModel, (DownloadableItem) item, context, null, 0), 2);
                        }
                    }
                    return Unit.INSTANCE;
                } else if (kind == 19) {
                    ValueSupplier valueSupplier = (ValueSupplier) this.first;
                    Context context = (Context) this.third;
                    PermissionLauncher permissionLauncher = (PermissionLauncher) this.second;
                    // From API 29 the supplier runs without a permission check; below that it runs
                    // only when the check returns 0, and otherwise the write-storage permission is
                    // requested instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        valueSupplier.get();
                    } else if (Permissions.checkSelf("android.permission.WRITE_EXTERNAL_STORAGE", context) == 0) {
                        valueSupplier.get();
                    } else {
                        permissionLauncher.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                    return Unit.INSTANCE;
                } else if (kind == 20) {
                    MetricTracker metricTracker = (MetricTracker) this.first;
                    SuggestedArticle suggestedArticle = (SuggestedArticle) this.second;
                    Context context = (Context) this.third;
                    // The click is recorded with the article id before the article screen opens.
                    metricTracker.clickedArticleSuggestion(suggestedArticle.getId());
                    String id = suggestedArticle.getId();
                    id.getClass();
                    context.getClass();
                    Intent intent = new Intent(context, IntercomArticleActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that may not
                    // itself be an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("ARTICLE_ID", id);
                    intent.putExtra("METRIC_PLACE", "search_browse_card");
                    intent.putExtra("IS_FROM_SEARCH_BROWSE", true);
                    intent.putExtra("SHOULD_HIDE_REACTIONS", false);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                } else if (kind == 21) {
                    SessionViewModel viewModel = (SessionViewModel) this.first;
                    SessionEvent event = (SessionEvent) this.second;
                    CoroutineScope2 scope = (CoroutineScope2) this.third;
                    // The event task runs in the view model's own scope on its dispatcher; the
                    // given scope is only passed into the task.
                    DelayHelper.launch(AppUiHelpers.getViewModelScope(viewModel), viewModel.dispatcher, null, new SessionEventTask(event, viewModel, scope, null), 2);
                    return Unit.INSTANCE;
                } else if (kind == 22) {
                    PopupConfig config = (PopupConfig) this.first;
                    // The slot order differs from the call order: config sits in first, then view
                    // and context.
                    ViewActions.showPopup((View) this.second, (Context) this.third, config);
                    return Unit.INSTANCE;
                } else {
                    MeasuredElement element = (MeasuredElement) this.first;
                    Density density = (Density) this.second;
                    NavigationState boundsState = (NavigationState) this.third;
                    // The measured size arrives as one long; IntSizes splits it into pixel width
                    // and height, which the density converts to dp.
                    long size = element.getMeasuredSize();
                    float width = density.toDp(IntSizes.width(size));
                    float height = density.toDp(IntSizes.height(size));
                    // Packs both floats into one long, width in the high bits.
                    long packed = (Float.floatToRawIntBits(height) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
                    // The packed dp size is applied through atSize to the bounds currently held in
                    // boundsState.
                    return ((Bounds) boundsState.getValue()).atSize(packed);
                }
            }
            // Kind 0 calls onStart first, then builds a launch intent for this app's own package
            // and starts it.
            ValueSupplier onStart = (ValueSupplier) this.first;
            LaunchIntentProvider intentProvider = (LaunchIntentProvider) this.second;
            Context context = (Context) this.third;
            onStart.get();
            Emitter intentFactory = intentProvider.intentFactory;
            String packageName = context.getPackageName();
            packageName.getClass();
            // The intent factory maps the package name to the Intent that is started.
            Intent launchIntent = (Intent) intentFactory.emit(packageName);
            try {
                // Only ActivityNotFoundException is caught and logged as a warning with the
                // intent; any other failure leaves get() through rethrow.
                context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException unused) {
                IntentLogMessage message = new IntentLogMessage(launchIntent, 0);
                SdkLogger.log(LogLevel.WARNING, "AppInstallationProcessErrorHost", message);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement is never reached; it only ends the
            // catch block for flow analysis.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is and
        // checked exceptions escape without a throws clause.
        throw (T) thrown;
    }
}
