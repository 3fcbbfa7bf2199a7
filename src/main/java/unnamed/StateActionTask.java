/*
 * Packs a numeric branch selector with two untyped operands, so one no-argument callback type can
 * carry many unrelated actions: dialog closing, marketplace install and launch handling,
 * back-stack trimming, PDF preview rendering, log message building and forwarding values to
 * callbacks. get switches on kind, casts receiver and argument to the types that branch expects,
 * does the work and returns Unit, a Boolean, a String, a Drawable or another value. Any Throwable
 * raised by a branch, checked or not, leaves get unchanged through sneakyThrow. The three fields
 * are final and set once in a constructor.
 */
package unnamed;

import kotlin.Unit;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.welbelor.marketplace.app.R;
import com.welbelor.store.MainActivity;

import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.m5.home.data.SpaceItem;
import io.intercom.android.sdk.metrics.MetricTracker;
import io.intercom.android.sdk.models.CountryAreaCode;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.models.Ticket;
import io.intercom.android.sdk.post.IntercomPostActivity;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Cases 0 to 28 are explicit; any other kind, including negative numbers, falls to the default
 * branch, which treats the operands as a Context and a TextClassification. Operands of the wrong
 * type for their kind fail with ClassCastException when get runs.
 */
public final class StateActionTask implements ValueSupplier {
    /**
     * Selects the branch of get; it also decides how receiver and argument are cast.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The caller must pair kind with operands of the types that branch casts to, because nothing
     * is checked until get runs.
     */
    public StateActionTask(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds a kind 5 task that trims the back stack up to the given route; the boolean is not
     * stored.
     */
    public StateActionTask(NavigationBackStack backStack, Route route, boolean cache) {
        this.kind = 5;
        this.receiver = backStack;
        this.argument = route;
    }

    @Override
    public final Object get() {
        try {
            switch (kind) {
                // Order matters: the navigation flag is set to false first, then the dialog flow
                // is moved to ClosedState.
                case 0: {
                    DialogState dialogState = (DialogState) receiver;
                    NavigationState nav = (NavigationState) argument;
                    nav.setValue(Boolean.FALSE);
                    dialogState.stateFlow.update(null, ClosedState.INSTANCE);
                    return Unit.INSTANCE;
                }
                // Handles a marketplace button press based on the PurchaseState held in the
                // argument. Not purchased or installed-not-purchased submit an install request,
                // update available submits an update, launchable starts the app, installing
                // resumes, pauses or cancels, idle does nothing. Any other state calls
                // noBranchMatched and returns null instead of Unit. A null state passes every
                // instanceof test and throws NullPointerException at the launchable check.
                case 1: {
                    LogLevel warning = LogLevel.WARNING;
                    SubscriptionState driver = (SubscriptionState) receiver;
                    PurchaseState state = (PurchaseState) ((NavigationState) argument).getValue();
                    // These locals come from differently named fields: ownership from appContext,
                    // gateway from analytics, analytics from storage.
                    OwnershipObserver ownership = driver.appContext;
                    PurchaseRepository store = driver.purchases;
                    MarketplaceService gateway = driver.analytics;
                    AnalyticsEvents analytics = driver.storage;
                    if (state instanceof NotPurchasedState) {
                        SingleAppMarketplaceButtonAppModel copy = driver.resolveConfig();
                        String appVersionId = copy.appVersionId;
                        AppVersionRef appVersionRef;
                        // A version reference exists only when the config has an appVersionId;
                        // without it the request below is never built.
                        if (appVersionId != null) {
                            appVersionRef = new AppVersionRef(copy.appId, appVersionId);
                        } else {
                            appVersionRef = null;
                        }
                        String packageName = copy.packageName;
                        Verification offer = copy.toSummary();
                        InstallationConfirmedQueue request = null;
                        // The version reference, package name and summary must all be present; if
                        // any is missing, a warning carrying the config is logged and nothing is
                        // submitted.
                        if (appVersionRef != null && packageName != null && offer != null) {
                            OfferResult installOffer = driver.buildOffer();
                            MarketplaceService service = (MarketplaceService) gateway;
                            // The store id is read at the moment the request is built, and the
                            // same value goes into both the metadata and the action.
                            String storeId = (String) service.stateStore.get();
                            request = new InstallationConfirmedQueue(24, new InstallRequestStub(storeId, appVersionRef.appId, appVersionRef.versionId, packageName, false, offer), new DependencyGraphMaker(service, storeId, appVersionRef, installOffer, null, 0), false);
                        } else {
                            SdkLogger.log(warning, "SingleAppMarketplaceButtonDriver", new LazyMessage(2, copy));
                        }
                        if (request != null) {
                            // The event's app_id and app_version_id are read back from the request
                            // metadata, so they match what is submitted, and the event is logged
                            // before submit.
                            InstallRequestStub metadata = (InstallRequestStub) request.metadata;
                            String appId = metadata.appId;
                            String requestedVersionId = metadata.appVersionId;
                            Map map = new LinkedHashMap();
                            map.put("app_id", appId);
                            map.put("app_version_id", requestedVersionId);
                            analytics.logger.logEvent("marketplace_button_install_requested", map);
                            store.submit(request);
                        }
                    } else if (state instanceof InstalledNotPurchasedState) {
                        // Builds the request the same way as the not-purchased path, but with the
                        // boolean flag true and final action argument 1. This path logs no
                        // analytics event.
                        SingleAppMarketplaceButtonAppModel copy2 = driver.resolveConfig();
                        String appVersionId2 = copy2.appVersionId;
                        AppVersionRef appVersionRef2;
                        if (appVersionId2 != null) {
                            appVersionRef2 = new AppVersionRef(copy2.appId, appVersionId2);
                        } else {
                            appVersionRef2 = null;
                        }
                        String packageName2 = copy2.packageName;
                        Verification offer2 = copy2.toSummary();
                        InstallationConfirmedQueue request2 = null;
                        if (appVersionRef2 != null && packageName2 != null && offer2 != null) {
                            OfferResult installOffer2 = driver.buildOffer();
                            MarketplaceService service2 = (MarketplaceService) gateway;
                            String storeId2 = (String) service2.stateStore.get();
                            request2 = new InstallationConfirmedQueue(24, new InstallRequestStub(storeId2, appVersionRef2.appId, appVersionRef2.versionId, packageName2, true, offer2), new DependencyGraphMaker(service2, storeId2, appVersionRef2, installOffer2, null, 1), false);
                        } else {
                            SdkLogger.log(warning, "SingleAppMarketplaceButtonDriver", new LazyMessage(2, copy2));
                        }
                        if (request2 != null) {
                            store.submit(request2);
                        }
                    } else if (state instanceof UpdateAvailableState) {
                        SingleAppMarketplaceButtonAppModel copy3 = driver.resolveConfig();
                        String appVersionId3 = copy3.appVersionId;
                        AppVersionRef appVersionRef3;
                        if (appVersionId3 != null) {
                            appVersionRef3 = new AppVersionRef(copy3.appId, appVersionId3);
                        } else {
                            appVersionRef3 = null;
                        }
                        String packageName3 = copy3.packageName;
                        Verification offer3 = copy3.toSummary();
                        InstallationConfirmedQueue updateRequest;
                        if (appVersionRef3 != null && packageName3 != null && offer3 != null) {
                            // The candidate takes app id, name and icon URL from a second
                            // resolveConfig call, the version id from the first call and the
                            // version from the summary.
                            SingleAppMarketplaceButtonAppModel copy4 = driver.resolveConfig();
                            CandidateUpdate candidate = new CandidateUpdate(0L, copy4.appId, appVersionRef3.versionId, copy4.name, offer3.version, copy4.iconUrl, null);
                            MarketplaceService updateService = (MarketplaceService) gateway;
                            String storeId3 = (String) updateService.stateStore.get();
                            // An update uses StoreMarketplaceButtonActionHandler with the
                            // candidate and final argument 2, where the install paths use
                            // DependencyGraphMaker.
                            updateRequest = new InstallationConfirmedQueue(24, new InstallRequestStub(storeId3, appVersionRef3.appId, appVersionRef3.versionId, packageName3, true, offer3), new StoreMarketplaceButtonActionHandler(updateService, storeId3, appVersionRef3, candidate, null, 2), false);
                        } else {
                            SdkLogger.log(warning, "SingleAppMarketplaceButtonDriver", new LazyMessage(2, copy3));
                            updateRequest = null;
                        }
                        if (updateRequest != null) {
                            InstallRequestStub metadata3 = (InstallRequestStub) updateRequest.metadata;
                            String appId3 = metadata3.appId;
                            Object currentVersionCode = null;
                            // current_version_code is added only when the ownership state is
                            // OwnedInstalled or PurchasedResult. For any other state the key is
                            // left out of the event rather than sent as null. LinkedHashMap keeps
                            // keys in insertion order: app_id, then the version code if present,
                            // then target_app_version_id.
                            Object ownedResult = ownership.state.getValue();
                            if (ownedResult instanceof OwnedInstalled) {
                                currentVersionCode = ((OwnedInstalled) ownedResult).app.installed.versionCode;
                            } else if (ownedResult instanceof PurchasedResult) {
                                currentVersionCode = ((PurchasedResult) ownedResult).app.installed.versionCode;
                            }
                            String targetVersionId = metadata3.appVersionId;
                            Map map5 = new LinkedHashMap();
                            map5.put("app_id", appId3);
                            if (currentVersionCode != null) {
                                map5.put("current_version_code", currentVersionCode);
                            }
                            map5.put("target_app_version_id", targetVersionId);
                            analytics.logger.logEvent("marketplace_button_update_requested", map5);
                            store.submit(updateRequest);
                        }
                    } else if (state.equals(LaunchableState.INSTANCE)) {
                        // Nothing happens without a package name. The launch event is logged
                        // before the launch intent lookup, so it is recorded even when no launch
                        // intent exists.
                        String launchablePkg = driver.resolveConfig().packageName;
                        if (launchablePkg != null) {
                            String appId2 = driver.resolveConfig().appId;
                            Map map6 = new LinkedHashMap();
                            map6.put("app_id", appId2);
                            analytics.logger.logEvent("marketplace_button_launch_requested", map6);
                            GooglePlayStoreInstaller appLauncher = driver.navigator;
                            Context context = appLauncher.context;
                            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(launchablePkg);
                            // The package manager returns no launch intent when the package cannot
                            // be launched; only a warning naming the package is logged then.
                            if (launchIntentForPackage == null) {
                                SdkLogger.log(warning, "AppLauncher", new PackageMessage(launchablePkg, 0));
                            } else {
                                // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not
                                // an Activity.
                                launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(launchIntentForPackage);
                            }
                        }
                    } else if (state instanceof InstallingState) {
                        // Chooses one action from the progress flags in priority order: pausable
                        // and paused resumes, pausable pauses, otherwise cancellable cancels; if
                        // none holds, nothing is done. For example canPause true with paused false
                        // logs the paused event with the fraction as progress and then runs the
                        // pause call.
                        InstallProgress progress = ((InstallingState) state).status.progress;
                        double fraction = progress.fraction;
                        boolean canPause = progress.canPause;
                        if (canPause && progress.paused) {
                            String appId4 = driver.resolveConfig().appId;
                            Map map = new LinkedHashMap();
                            map.put("app_id", appId4);
                            map.put("progress", fraction);
                            analytics.logger.logEvent("marketplace_button_installation_continued", map);
                            InstallationLogger installationLogger = ownership.installationLogger;
                            // The call wraps the installer with InstallationRunner's class and the
                            // resume method's name and descriptor; the pause call below differs
                            // only in those strings and the last argument.
                            installationLogger.run(new InstallerCall(2, installationLogger.component.installer, InstallationRunner.class, "resume",
                                    "resume-RzkccI0(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0, 2));
                        } else if (canPause) {
                            String appId5 = driver.resolveConfig().appId;
                            Map map2 = new LinkedHashMap();
                            map2.put("app_id", appId5);
                            map2.put("progress", fraction);
                            analytics.logger.logEvent("marketplace_button_installation_paused", map2);
                            InstallationLogger installationLogger2 = ownership.installationLogger;
                            installationLogger2.run(new InstallerCall(2, installationLogger2.component.installer, InstallationRunner.class, "pause",
                                    "pause-RzkccI0(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                    0, 1));
                        } else if (progress.cancellable) {
                            // Cancellation logs through a dedicated analytics method and builds
                            // InstallerCall from the installer alone.
                            analytics.logMarketplaceButtonInstallationCancelled(fraction, driver.resolveConfig().appId);
                            InstallationLogger installationLogger3 = ownership.installationLogger;
                            installationLogger3.run(new InstallerCall(installationLogger3.component.installer));
                        }
                    } else if (!state.equals(IdleState.INSTANCE)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // The action runs to completion before the emitter receives the any-type MIME
                    // pattern.
                    ValueSupplier action = (ValueSupplier) receiver;
                    Emitter launcher = (Emitter) argument;
                    action.get();
                    launcher.emit("*/*");
                    return Unit.INSTANCE;
                }
                case 3: {
                    ClientFactory onEvent = (ClientFactory) receiver;
                    ValueSupplier block = (ValueSupplier) argument;
                    // The callback gets a fresh LogMessage2 before block runs.
                    onEvent.invoke(new LogMessage2());
                    block.get();
                    return Unit.INSTANCE;
                }
                case 4: {
                    HostContext hostContext = (HostContext) receiver;
                    CoroutineScope scope = (CoroutineScope) argument;
                    // A SheetTask coroutine is launched in scope only if the sheet state accepts
                    // PartiallyExpanded; the branch returns TRUE either way. A null from the check
                    // would fail on unboxing.
                    if ((Boolean) hostContext.sheetState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)) {
                        CoroutineLauncher.launch(scope, null, null, new SheetTask(hostContext, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
                case 5: {
                    // Under the back stack's lock, entries become the prefix before the first
                    // entry equal to route. For example [A, B, C, B] with route B becomes [A]. If
                    // the route is absent the list is copied whole; if it is first the stack
                    // becomes empty. Holding the lock keeps the read and the update together for
                    // other holders of that lock.
                    NavigationBackStack backStack = (NavigationBackStack) receiver;
                    Route route = (Route) argument;
                    synchronized (backStack.lock) {
                        MutableProfileState entries = backStack.entries;
                        Iterable value = (Iterable) entries.getValue();
                        ArrayList list = new ArrayList<>();
                        // Keep only the entries that come before the given route
                        for (Object item : value) {
                            // areEqual also accepts nulls, so a null entry matches a null route.
                            if (Intrinsics.areEqual((Route) item, route)) {
                                break;
                            }
                            list.add(item);
                        }
                        entries.update(null, list);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    FeedDataSource source = (FeedDataSource) receiver;
                    ApiSuccess success = (ApiSuccess) argument;
                    String label = source.getKind().key;
                    // For example a kind key of home and a page of 12 items gives "home feed
                    // loaded: 12 items".
                    int size = ((FeedPage) success.value).items.size();
                    StringBuilder sb = new StringBuilder(label);
                    sb.append(" feed loaded: ");
                    sb.append(size);
                    sb.append(" items");
                    return sb.toString();
                }
                case 7: {
                    FeedDataSource source2 = (FeedDataSource) receiver;
                    ApiError failure = (ApiError) argument;
                    String label2 = source2.getKind().key;
                    FeedError error = failure.error;
                    StringBuilder sb2 = new StringBuilder(label2);
                    sb2.append(" feed load failed: ");
                    // The error is appended via its string form; a null error appears as the text
                    // null.
                    sb2.append(error);
                    return sb2.toString();
                }
                case 8: {
                    // Unregisters the listener from the holder's registry.
                    ListenerHolder listenerHolder = (ListenerHolder) receiver;
                    Listener listener = (Listener) argument;
                    listenerHolder.registry.listeners.remove(listener);
                    return Unit.INSTANCE;
                }
                case 9: {
                    DriverState runner = (DriverState) receiver;
                    ValueSupplier fallback = (ValueSupplier) argument;
                    // If the UI state is a PinEntryState in any mode other than Unlock, the
                    // pending length, first entry and typed input are reset and the state is
                    // replaced by unlockedState(). If it is not a PinEntryState, or is already in
                    // Unlock mode, fallback runs instead.
                    MutableProfileState flowAsStateMutable = runner.uiState;
                    Object value2 = flowAsStateMutable.getValue();
                    PinEntryState snapshot;
                    if (value2 instanceof PinEntryState) {
                        snapshot = (PinEntryState) value2;
                    } else {
                        snapshot = null;
                    }
                    if (snapshot != null && snapshot.mode != PinMode.Unlock) {
                        runner.pendingLength = null;
                        runner.firstEntry = null;
                        runner.entered = "";
                        flowAsStateMutable.update(null, runner.unlockedState());
                    } else {
                        fallback.get();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    // Renders page zero of the PDF at the source path into a BitmapDrawable sized
                    // by the render context. A SecurityException while opening or rendering yields
                    // a placeholder drawable. Any other Throwable closes what was opened and
                    // propagates.
                    DocumentPreviewLoader documentPreviewLoader = (DocumentPreviewLoader) receiver;
                    RenderContext renderContext = documentPreviewLoader.renderContext;
                    BooleanHolder sampledFlag = (BooleanHolder) argument;
                    // Declared outside the try blocks so both the failure path and the normal path
                    // can close whatever was opened, in the order page, renderer, descriptor.
                    ParcelFileDescriptor parcelFileDescriptor = null;
                    PdfRenderer pdfRenderer = null;
                    PdfRenderer.Page renderer = null;
                    BitmapDrawable drawable;
                    try {
                        try {
                            parcelFileDescriptor = ParcelFileDescriptor.open(documentPreviewLoader.source.getPath().toFile(), ParcelFileDescriptor.MODE_READ_ONLY);
                            pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                            renderer = pdfRenderer.openPage(0);
                            int measuredWidth = renderer.getWidth();
                            int measuredHeight = renderer.getHeight();
                            ImageSize size2 = renderContext.size;
                            LimitType scaleMode = renderContext.scaleMode;
                            ImageSize original = ImageSize.ORIGINAL;
                            int targetWidth;
                            // ImageSize.ORIGINAL keeps the page's own dimension; otherwise each
                            // side comes from ScaleMath.scale on the requested size and scale
                            // mode.
                            if (Intrinsics.areEqual(size2, original)) {
                                targetWidth = measuredWidth;
                            } else {
                                targetWidth = ScaleMath.scale(size2.width, scaleMode);
                            }
                            ImageSize size3 = renderContext.size;
                            int targetHeight;
                            if (Intrinsics.areEqual(size3, original)) {
                                targetHeight = measuredHeight;
                            } else {
                                targetHeight = ScaleMath.scale(size3.height, scaleMode);
                            }
                            // Scaling applies only when both page sides are positive and at least
                            // one differs from the target; one factor is used for both sides, so
                            // the aspect ratio holds. For example, if calcScale returns 0.5 for a
                            // 600 by 800 page, the bitmap is 300 by 400 and the flag is true. If
                            // it returns 2.0 and inexact size is allowed, the page size is kept
                            // and the flag is false.
                            if (measuredWidth > 0 && measuredHeight > 0 && (measuredWidth != targetWidth || measuredHeight != targetHeight)) {
                                double calcScale = AppUiHelpers.calcScale(measuredWidth, measuredHeight, targetWidth, targetHeight, scaleMode);
                                boolean downscaled = calcScale < 1.0d;
                                // The flag is written only here; when no scaling check runs it
                                // keeps its earlier value.
                                sampledFlag.value = downscaled;
                                if (downscaled || !renderContext.allowInexactSize) {
                                    measuredWidth = MathUtils.roundToInt(measuredWidth * calcScale);
                                    measuredHeight = MathUtils.roundToInt(calcScale * measuredHeight);
                                }
                            }
                            Bitmap createBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                            // The bitmap is filled white first so that parts the page leaves
                            // undrawn are not transparent.
                            new Canvas(createBitmap).drawColor(-1);
                            // With no clip and no matrix the page is stretched over the whole
                            // bitmap, so the size chosen above sets the output resolution.
                            renderer.render(createBitmap, null, null, 1);
                            Resources resources = renderContext.context.getResources();
                            drawable = new BitmapDrawable(resources, createBitmap);
                        } catch (SecurityException unused) {
                            // Placeholder: white bitmap with a centered document icon
                            ImageSize size4 = renderContext.size;
                            LimitType scaleMode2 = renderContext.scaleMode;
                            ImageSize original2 = ImageSize.ORIGINAL;
                            // With ORIGINAL there is no page size to use, so each placeholder side
                            // defaults to 512.
                            int placeholderHeight = 512;
                            int placeholderWidth;
                            if (Intrinsics.areEqual(size4, original2)) {
                                placeholderWidth = 512;
                            } else {
                                placeholderWidth = ScaleMath.scale(size4.width, scaleMode2);
                            }
                            ImageSize size5 = renderContext.size;
                            LimitType scaleMode3 = renderContext.scaleMode;
                            if (!Intrinsics.areEqual(size5, original2)) {
                                placeholderHeight = ScaleMath.scale(size5.height, scaleMode3);
                            }
                            Bitmap createBitmap2 = Bitmap.createBitmap(placeholderWidth, placeholderHeight, Bitmap.Config.ARGB_8888);
                            Canvas canvas2 = new Canvas(createBitmap2);
                            canvas2.drawColor(-1);
                            Drawable drawable2 = renderContext.context.getDrawable(R.drawable.intercom_ic_document);
                            // If the icon cannot be loaded, the placeholder stays a plain white
                            // bitmap.
                            if (drawable2 != null) {
                                // The icon is a square half the shorter side, centred. For 512 by
                                // 512: side 256, left and top 128, bounds 128 to 384.
                                int min = Math.min(placeholderWidth, placeholderHeight) / 2;
                                int left = (placeholderWidth - min) / 2;
                                int top = (placeholderHeight - min) / 2;
                                drawable2.setBounds(left, top, left + min, min + top);
                                drawable2.draw(canvas2);
                            }
                            Resources resources2 = renderContext.context.getResources();
                            drawable = new BitmapDrawable(resources2, createBitmap2);
                        }
                    } catch (Throwable th) {
                        // Closes whatever was opened before rethrowing, so a failure part way
                        // through opening still releases the earlier objects.
                        if (renderer != null) {
                            renderer.close();
                        }
                        if (pdfRenderer != null) {
                            pdfRenderer.close();
                        }
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                        throw th;
                    }
                    // Also reached after the SecurityException fallback, because that catch
                    // completes normally; objects opened before the exception are closed here.
                    if (renderer != null) {
                        renderer.close();
                    }
                    if (pdfRenderer != null) {
                        pdfRenderer.close();
                    }
                    if (parcelFileDescriptor != null) {
                        parcelFileDescriptor.close();
                    }
                    return drawable;
                }
                case 11: {
                    PhoneSubmission submission = (PhoneSubmission) receiver;
                    Transport transport = (Transport) argument;
                    // Produces text such as "Submitting phone: country=X, transport=Y", with both
                    // parts in their string form.
                    StringBuilder sb3 = new StringBuilder("Submitting phone: country=");
                    sb3.append(submission.selectedCountry());
                    sb3.append(", transport=");
                    sb3.append(transport);
                    return sb3.toString();
                }
                case 12: {
                    Context context4 = (Context) receiver;
                    Part part = (Part) argument;
                    // The post intent is built from the part's parent conversation: its id, last
                    // participating admin and composer visibility, with a final false.
                    context4.startActivity(AppUiUtils.createPostIntent(context4, part, part.getParentConversation().getId(),
                            part.getParentConversation().lastParticipatingAdmin(),
                            part.getParentConversation().getComposerState().isVisible(), false));
                    return Unit.INSTANCE;
                }
                case 13:
                    ((Collector) receiver).handler = (Function2) argument;
                    return Unit.INSTANCE;
                case 14: {
                    ((ClientFactory) receiver).invoke((ErrorResponse) argument);
                    return Unit.INSTANCE;
                }
                case 15: {
                    ((ClientFactory) receiver).invoke(((Ticket) argument).getId());
                    return Unit.INSTANCE;
                }
                case 16: {
                    PatternHolder patternHolder = (PatternHolder) receiver;
                    CharSequence input = (CharSequence) argument;
                    // The match starts at index 0 of the same input the matcher scans.
                    Matcher matcher = patternHolder.pattern.matcher(input);
                    return MatcherUtils.firstMatchText(matcher, 0, input);
                }
                case 17: {
                    ElementReader reader = (ElementReader) receiver;
                    JsonElement root = (JsonElement) argument;
                    // The message names the expected type from the descriptor and the Kotlin class
                    // of the element actually received.
                    return LogText.concat("Expected an array for ", reader.descriptor.typeName(), ", got ", Reflection.getKotlinClass(root.getClass()).describe());
                }
                case 18: {
                    ElementReader elementReader = (ElementReader) receiver;
                    Throwable e = (Exception) argument;
                    // The exception's message is embedded; the element itself is not included.
                    return LogText.concat("Skipping unparseable element of ", elementReader.descriptor.typeName(), ": ", e.getMessage());
                }
                case 19: {
                    String serialName = (String) receiver;
                    SealedClassSerializer serializer = (SealedClassSerializer) argument;
                    // Builds a descriptor of SEALED kind under the given serial name with no type
                    // parameters, filled in by a SealedDescriptorBuilder over the serializer.
                    return SerialBuilder.buildSerialDescriptor(serialName, SerialConstants.SEALED, new SerialDescriptor[0], new SealedDescriptorBuilder(serializer, 0));
                }
                case 20: {
                    MetricTracker metricTracker = (MetricTracker) receiver;
                    Context context5 = (Context) argument;
                    // The click metric is recorded before the activity starts, so it is counted
                    // even if the start fails.
                    metricTracker.clickedSearchBrowseCard();
                    Intent intent = new Intent(context5, IntercomArticleSearchActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed when context5 is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("IS_SEARCH_BROWSE", true);
                    context5.startActivity(intent);
                    return Unit.INSTANCE;
                }
                case 21: {
                    ProfileAnalytics profileAnalytics = (ProfileAnalytics) receiver;
                    ValueSupplier onDismiss = (ValueSupplier) argument;
                    // The dismiss event is logged before onDismiss runs.
                    profileAnalytics.analytics.logger.logEvent("profile_dismiss_tapped", ColdStartReason.NONE);
                    onDismiss.get();
                    return Unit.INSTANCE;
                }
                case 22: {
                    CacheEntry entry = (CacheEntry) receiver;
                    CacheRequest cacheRequest = (CacheRequest) argument;
                    // Acts only when the entry differs from the request's current one. It then
                    // posts a PickerLauncher carrying the entry to the target, and cancels the
                    // pending handle through its owner if both exist; an equal entry does nothing.
                    if (!Intrinsics.areEqual(entry, cacheRequest.current)) {
                        Callbacks.runOn(cacheRequest.target, new PickerLauncher(15, entry));
                        CancelHandle cancelHandle = cacheRequest.pending;
                        if (cancelHandle != null) {
                            Cancellable owner = cancelHandle.owner;
                            if (owner != null) {
                                owner.cancel(cancelHandle, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    ((ClientFactory) receiver).invoke((UpdateEvent) argument);
                    return Unit.INSTANCE;
                }
                case 24: {
                    ((ClientFactory) receiver).invoke(((SpaceItem) argument).getType());
                    return Unit.INSTANCE;
                }
                case 25: {
                    ((ClientFactory) receiver).invoke(((ResultWrapper) (LoadResult) argument).content.value);
                    return Unit.INSTANCE;
                }
                case 26: {
                    ((ClientFactory) receiver).invoke((ClickEvent) argument);
                    return Unit.INSTANCE;
                }
                case 27: {
                    ProfileState profileState = (ProfileState) receiver;
                    String colorHex = (String) argument;
                    // The current customization is captured before launch, and LoadCustomization
                    // runs on the view-model scope with the profile's dispatcher.
                    CustomizationState from = ThemeConfig.from(profileState.config.getCustomization());
                    CoroutineLauncher.launch(AppUiHelpers.getViewModelScope(profileState), profileState.dispatcher, null, new LoadCustomization(colorHex, profileState, from, null), 2);
                    return Unit.INSTANCE;
                }
                case 28: {
                    CountryItemModel countryItemModel = (CountryItemModel) receiver;
                    CountryAreaCode it = (CountryAreaCode) argument;
                    String emoji = "";
                    // Only the phone render type shows the country emoji; every other type gets an
                    // empty string, wrapped in mutable state either way.
                    if (Intrinsics.areEqual(countryItemModel.attribute.getRenderType(), "phone")) {
                        emoji = it.getEmoji();
                    }
                    return Equality.mutableStateOf(emoji);
                }
                default: {
                    Context context6 = (Context) receiver;
                    TextClassification classification = (TextClassification) argument;
                    // The request code is the text's hash, or 0 when there is no text, so
                    // different texts usually get separate PendingIntents.
                    String text = classification.getText();
                    PendingIntent pendingIntent = PendingIntent.getActivity(context6, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592);
                    // From API level 34 the intent is sent with options from withDefaults, and a
                    // cancelled intent is only logged. On older levels a CanceledException leaves
                    // get through sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(OverflowMenuKt.withDefaults(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException canceled) {
                            Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + canceled);
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow is called with T inferred as RuntimeException; it never returns, and the
            // throw keyword only satisfies the compiler's flow checks.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged with its type and stack trace.
        throw (T) thrown;
    }
}
