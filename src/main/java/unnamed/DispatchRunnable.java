/*
 * Bundles four different UI actions in one Action2 so a single class can serve as several
 * callbacks. Each constructor fixes kind and stores its seven arguments in the generic slots first
 * to seventh, and run() casts the slots back and performs the matching action. The slot each
 * argument lands in differs per constructor, so any change to a constructor's assignments must be
 * mirrored in its case in run(). Kind 0 opens the camera after a permission check, kind 1 picks a
 * feed action by item count, kind 2 opens a content block, and kind 3 handles the notification
 * prompt.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class DispatchRunnable implements Action2 {
    /**
     * Selects the branch in run(): 0 is the camera, 1 the feed, 2 the block, and any other value
     * the notification prompt.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public DispatchRunnable(Action2 action2, Context context, ResultLauncher resultLauncher, PermissionCallback permissionCallback, String str, ResultLauncher resultLauncher2, TextInput textInput) {
        this.kind = 0;
        this.first = action2;
        this.second = context;
        this.third = resultLauncher;
        this.fourth = permissionCallback;
        this.fifth = str;
        this.sixth = resultLauncher2;
        this.seventh = textInput;
    }

    /**
     * The odd slot order, with str3 in fourth, is undone in run(), so PreviewMetadata receives
     * str, str2, str3 and str4 in constructor order.
     */
    public DispatchRunnable(ClientFactory clientFactory, Block block, View view, String str, String str2, String str3, String str4) {
        this.kind = 2;
        this.first = clientFactory;
        this.second = block;
        this.third = view;
        this.fifth = str;
        this.sixth = str2;
        this.fourth = str3;
        this.seventh = str4;
    }

    public DispatchRunnable(PromptType state, ActionCallback navigate, Dismiss dismiss, ResultLauncher openNotifications, ResultLauncher openSettings, Context context, TextInput setNoRequestsOnbadingUi) {
        this.kind = 3;
        this.first = state;
        this.fourth = navigate;
        this.fifth = dismiss;
        this.third = openNotifications;
        this.sixth = openSettings;
        this.second = context;
        this.seventh = setNoRequestsOnbadingUi;
    }

    public DispatchRunnable(Store $context, Action2 action2, Action2 action22, ActionSet hasEffects, CoroutineScope scope, TextInput showScrollToTop, TextInput scroll) {
        this.kind = 1;
        this.second = $context;
        this.first = action2;
        this.third = action22;
        this.sixth = hasEffects;
        this.fourth = scope;
        this.seventh = showScrollToTop;
        this.fifth = scroll;
    }

    @Override
    public final Object run() {
        // z records whether the app's package declares the camera permission; it stays false if
        // the package lookup fails.
        boolean z = false;
        switch (this.kind) {
            case 0:
                Action2 action2 = (Action2) this.first;
                Context context = (Context) this.second;
                ResultLauncher resultLauncher = (ResultLauncher) this.third;
                PermissionCallback permissionCallback = (PermissionCallback) this.fourth;
                String str = (String) this.fifth;
                ResultLauncher resultLauncher2 = (ResultLauncher) this.sixth;
                TextInput textInput = (TextInput) this.seventh;
                // action2 runs before any permission check, so it fires whether the camera opens
                // or a permission request starts.
                action2.run();
                try {
                    // Without GET_PERMISSIONS requestedPermissions is not filled.
                    String[] strArr = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
                    if (strArr != null) {
                        z = ArrayCopyUtils.contains(strArr, "android.permission.CAMERA");
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // The runtime check applies only when the package declares the camera permission;
                // otherwise openCamera is called without asking.
                if (z) {
                    // A result of 0 (PackageManager.PERMISSION_GRANTED) means granted. Otherwise
                    // the launcher requests the permission and openCamera is not called here.
                    if (PermissionHelper.checkPermission("android.permission.CAMERA", context) == 0) {
                        CameraHelper.openCamera(permissionCallback, context, str, resultLauncher2, textInput);
                    } else {
                        resultLauncher.launch("android.permission.CAMERA");
                    }
                } else {
                    CameraHelper.openCamera(permissionCallback, context, str, resultLauncher2, textInput);
                }
                return Unit.INSTANCE;
            case 1:
                Store store = (Store) this.second;
                Action2 action22 = (Action2) this.first;
                Action2 action23 = (Action2) this.third;
                ActionSet actionSets = (ActionSet) this.sixth;
                CoroutineScope scope = (CoroutineScope) this.fourth;
                TextInput showScrollToTop2 = (TextInput) this.seventh;
                TextInput scroll2 = (TextInput) this.fifth;
                StoreImpl storeImpl = (StoreImpl) store;
                UiState value1 = storeImpl.holder.state;
                // Any state other than LoadedState is treated as null, which gives size 0, so a
                // feed that is not loaded takes the action23 branch.
                if (!(value1 instanceof LoadedState)) {
                    value1 = null;
                }
                LoadedState l = (LoadedState) value1;
                List objs = l != null ? l.items : null;
                int size = objs != null ? objs.size() : 0;
                // With 10 or more loaded items only action22 runs. Fewer items run action23 and
                // then hand scrolling to FeedScroll.
                if (size >= 10) {
                    action22.run();
                } else {
                    action23.run();
                    FeedScroll.handle(actionSets, scope, showScrollToTop2, scroll2);
                }
                return Unit.INSTANCE;
            case 2:
                ClientFactory clientFactory = (ClientFactory) this.first;
                Block blockViewModel = (Block) this.second;
                View view = (View) this.third;
                String str2 = (String) this.fifth;
                String str3 = (String) this.sixth;
                String str4 = (String) this.fourth;
                String str5 = (String) this.seventh;
                // A non-null clientFactory takes over the block entirely; only without one does
                // the link or image preview path run.
                if (clientFactory != null) {
                    clientFactory.handleBlock(blockViewModel);
                } else if (blockViewModel.getLinkUrl().length() > 0) {
                    LinkOpener.open(blockViewModel.getLinkUrl(), view.getContext(), AppContextHolder.get().settings.getAppId(), false);
                } else {
                    Context view1 = view.getContext();
                    String resolvedMime = IntrinsicMeasureUtils.resolveMimeType(blockViewModel.getUrl(), "image/*", "image/png");
                    Uri parsed = Uri.parse(blockViewModel.getUrl());
                    PreviewImage previewImage = null;
                    // Only https URLs become a PreviewImage. For any other scheme only the scheme
                    // is logged, never the full URL, and no preview is started.
                    if (PreviewUrlValidator.isHttps(parsed)) {
                        previewImage = new PreviewImage(blockViewModel.getUrl(), resolvedMime);
                    } else {
                        PreviewUrlValidator.logger.error("Rejected non-https preview URL (scheme=" + parsed.getScheme() + ")");
                        return Unit.INSTANCE;
                    }
                    List images = ListFactory.singletonList(previewImage);
                    // The last metadata flag is true when the block has a non-empty image URL.
                    PreviewRequest previewRequest = new PreviewRequest(images, null, null, false, 0, new PreviewMetadata(str2, str3, str4, str5, blockViewModel.getUrl().length() > 0), 30);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a view context that is
                    // not an Activity.
                    view1.startActivity(DrawingHelper.createIntent(view1, previewRequest).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return Unit.INSTANCE;
            default:
                LogLevel level = LogLevel.INFO;
                PromptType permissionState = (PromptType) this.first;
                ActionCallback actionCallback = (ActionCallback) this.fourth;
                ResultLauncher resultLauncher3 = (ResultLauncher) this.third;
                ResultLauncher settingsLauncher = (ResultLauncher) this.sixth;
                Context context2 = (Context) this.second;
                TextInput textInput2 = (TextInput) this.seventh;
                // textInput2 is set to false first, before either branch runs.
                textInput2.setValue(Boolean.FALSE);
                // From the Initial state the prompt emits BuiltInRequestEvent(18), dismisses, logs
                // and requests POST_NOTIFICATIONS directly. From any other state it logs and opens
                // the notification settings screen instead.
                if (permissionState == PromptType.Initial) {
                    actionCallback.invoke(new BuiltInRequestEvent(18));
                    ((Dismiss) this.fifth).invoke();
                    AppLogger.log(level, "NotificationsAsk", new LogMessageProvider(5));
                    resultLauncher3.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    AppLogger.log(level, "NotificationsAsk", new LogMessageProvider(6));
                    // The intent carries this app's package name, so the settings screen shows
                    // this app's notification settings.
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context2.getPackageName());
                    settingsLauncher.launch(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
