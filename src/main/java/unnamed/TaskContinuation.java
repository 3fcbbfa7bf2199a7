/*
 * Fourteen small coroutine bodies share one class, and the kind field chooses which one runs. They
 * cover starting an Activity, prefetching feed assets, pushing routes, splitting an event file,
 * forwarding a channel element, hooking animation callbacks, validating a downloaded APK, writing
 * or deleting a journal entry, building an avatar, storing a preference, launching two linked
 * jobs, seeding editable text, opening a PDF and firing attach callbacks. invoke always builds a
 * fresh instance through create, which copies kind, first and second and fills value, then runs
 * invokeSuspend once with Unit. Every branch reads only those three fields and returns its result
 * in that single pass, keeping no resume label.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The three object fields are shared by all kinds but hold different types per kind. The casts in
 * create, invokeSuspend and invoke fix those types, so adding or changing a kind means keeping the
 * casts of all three methods in step.
 */
public final class TaskContinuation extends CoroutineImpl implements Function2 {
	/**
	 * Values 0 to 12 have their own branches in create, invokeSuspend and invoke. Any other value
	 * falls through to the attach/detach branch, which create rebuilds with kind 13.
	 */
	public final int kind;
	/**
	 * Second captured object; its type depends on kind, for example an Intent for kind 0 and a
	 * JSONArray for kind 3.
	 */
	public final Object second;
	/**
	 * First captured object; its type depends on kind, for example the URL list for kind 1 and the
	 * Navigator for kind 2.
	 */
	public final Object first;
	/**
	 * For kinds 0, 1, 4, 9, 10 and 12, create fills this after construction with the coroutine
	 * argument (a scope, the preferences, or the unboxed element). For the other kinds the
	 * five-argument constructor sets it to a captured object.
	 */
	public Object value;

	/**
	 * Leaves value null. create assigns it right after construction for the kinds whose body reads
	 * the coroutine argument.
	 */
	public TaskContinuation(Object first, Object second, Continuation2 completion, int kind) {
		super(2, completion);
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	/**
	 * Used by the kinds that capture a third object; that object sits in value, so the coroutine
	 * argument passed to create is dropped.
	 */
	public TaskContinuation(Object value, Object first, Object second, Continuation2 completion, int kind) {
		super(2, completion);
		this.kind = kind;
		this.value = value;
		this.first = first;
		this.second = second;
	}

    /**
     * Builds a new instance for one run, with the same kind and captured objects. The casts here
     * throw ClassCastException at once if an instance was built with objects of the wrong types
     * for its kind. For kinds rebuilt with this.value, the value argument is ignored.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    TaskContinuation continuation = new TaskContinuation((HostChannel) first, (Intent) second, completion, 0);
                    continuation.value = value;
                    return continuation;
                }
            case 1:
                {
                    TaskContinuation continuation = new TaskContinuation((List) first, (FeedAssetsPrefetcher) second, completion, 1);
                    continuation.value = value;
                    return continuation;
                }
            case 2:
                return new TaskContinuation((NavigationState) this.value, (Navigator) first, (Set) second, completion, 2);
            case 3:
                return new TaskContinuation((ServiceHolder) this.value, (String) first, (JSONArray) second, completion, 3);
            case 4:
                {
                    TaskContinuation continuation = new TaskContinuation((ValueWrapper) first, (kotlinx.coroutines.channels.ReceiveChannel) second, completion, 4);
                    // Only the content of the box is kept, so invokeSuspend sees the raw element,
                    // which may be a CancelMarker.
                    continuation.value = ((ValueBox) value).value;
                    return continuation;
                }
            case 5:
                return new TaskContinuation((Drawable) this.value, (ValueSupplier) first, (ValueSupplier) second, completion, 5);
            case 6:
                return new TaskContinuation((ValidationContext) this.value, (WorkSpec) first, (File) second, completion, 6);
            case 7:
                return new TaskContinuation((WorkSpec) this.value, (InstallationStore) first, (String) second, completion, 7);
            case 8:
                return new TaskContinuation((Context) this.value, (String) first, (ImageCircleColor) second, completion, 8);
            case 9:
                {
                    TaskContinuation continuation = new TaskContinuation((Key) first, (Long) second, completion, 9);
                    continuation.value = value;
                    return continuation;
                }
            case 10:
                {
                    TaskContinuation continuation = new TaskContinuation((SourceRef) first, (TargetRef) second, completion, 10);
                    continuation.value = value;
                    return continuation;
                }
            case 11:
                return new TaskContinuation((ContentState) this.value, (ValueSupplier) first, (NavigationState) second, completion, 11);
            case 12:
                {
                    TaskContinuation continuation = new TaskContinuation((PdfSource) first, (Context) second, completion, 12);
                    continuation.value = value;
                    return continuation;
                }
            default:
                // Whatever kind the current instance holds, this branch yields kind 13, so an
                // unlisted kind becomes the attach/detach body.
                return new TaskContinuation((FlagHolder) this.value, (AttachListener) first, (AttachmentTarget) second, completion, 13);
        }
    }

    /**
     * obj is the resume value, and each branch first passes it to throwOnFailure so that a failed
     * resume aborts before any work. A throwable escaping any branch, checked or not, leaves
     * unchanged through rethrow.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        CoroutineScope2 scope = (CoroutineScope2) this.value;
                        CoroutineUtils.throwOnFailure(obj);
                        Activity activity = ((HostChannel) this.first).current();
                        // With no current Activity, kind 0 returns FALSE without logging.
                        if (activity == null) {
                            return Boolean.FALSE;
                        }
                        Intent intent = (Intent) this.second;
                        try {
                            // The framework receives a copy made by the Intent copy constructor
                            // rather than the captured intent object.
                            activity.startActivity(new Intent(intent));
                            obj = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // A refused or failed start is caught here instead of propagating. It
                            // is logged as a warning and turns the result into FALSE.
                            obj = new Failure(th);
                        }
                        if (ResultCheck.exceptionOrNull(obj) != null) {
                            SdkLogger.log(LogLevel.WARNING, "InstallConfirmation", new LogMessage2(5));
                        }
                        // TRUE only when startActivity returned normally.
                        return Boolean.valueOf(!(obj instanceof Failure));
                    }
                case 1:
                    {
                        CoroutineScope2 scope = (CoroutineScope2) this.value;
                        CoroutineUtils.throwOnFailure(obj);
                        Iterable urls = (List) this.first;
                        FeedAssetsPrefetcher prefetcher = (FeedAssetsPrefetcher) this.second;
                        // Each URL gets its own child job on the caller's scope, and none of them
                        // is joined here, so the body returns Unit right after launching. An empty
                        // list launches nothing.
                        for (String url : (Iterable<String>) urls) {
                            DelayHelper.launch(scope, null, null, new ObserveTask(prefetcher, url, null, 18), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        CoroutineUtils.throwOnFailure(obj);
                        // Kind 2 pushes each route of the navigation state, in iteration order,
                        // unless it is already in the current history or listed in the captured
                        // exclusion set.
                        Iterable<Route> routes = (Set<Route>) ((NavigationState) this.value).getValue();
                        Navigator navigator = (Navigator) this.first;
                        Set routeSet = (Set) this.second;
                        for (Route route : routes) {
                            // History and navigator.current() are read again on every iteration,
                            // so a route pushed earlier in this loop is seen when later routes are
                            // checked.
                            List history = (List) navigator.current().history.routes.getValue();
                            if (!history.contains(route) && !routeSet.contains(route)) {
                                navigator.current().push(route);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        CoroutineUtils.throwOnFailure(obj);
                        TagRegistry registry = ((ServiceHolder) this.value).registry;
                        String path = (String) this.first;
                        JSONArray events = (JSONArray) this.second;
                        EventFileStore eventRegistry = registry.eventRegistry;
                        File directory = eventRegistry.directory;
                        // When no file exists at path, nothing is written and nothing is removed.
                        File source = new File(path);
                        // Splits the stored events into two halves written to separate temporary files.
                        if (source.exists()) {
                            String name = source.getName();
                            // Both temporary names come from the source file name, but the files
                            // are placed in the registry directory, not next to the source.
                            File firstHalfFile = new File(directory, StringUtils.append(name, "-1.tmp"));
                            File secondHalfFile = new File(directory, StringUtils.append(name, "-2.tmp"));
                            // Integer division puts the odd event into the second half. With 5
                            // events half is 2, so indices 0 and 1 go to -1.tmp and indices 2 to 4
                            // go to -2.tmp. With 1 event the first file gets an empty list.
                            int half = events.length() / 2;
                            ArrayList firstHalf = new ArrayList<>();
                            ArrayList secondHalf = new ArrayList<>();
                            Iterator iterator = DelayHelper.range(0, events.length()).iterator();
                            while (iterator.hasNext()) {
                                int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                                if (index < half) {
                                    JSONObject event = events.getJSONObject(index);
                                    firstHalf.add(event);
                                } else {
                                    JSONObject event = events.getJSONObject(index);
                                    secondHalf.add(event);
                                }
                            }
                            eventRegistry.writeJson(firstHalf, firstHalfFile, true);
                            eventRegistry.writeJson(secondHalf, secondHalfFile, true);
                            // Removal comes after both writes, so if either write throws, the
                            // original entry stays registered and the exception leaves the body.
                            eventRegistry.remove(path);
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        Object result = this.value;
                        CoroutineUtils.throwOnFailure(obj);
                        ValueWrapper valueWrapper = (ValueWrapper) this.first;
                        // Any value other than a CancelMarker is stored in the wrapper as the
                        // latest element.
                        boolean failed = result instanceof CancelMarker;
                        if (!failed) {
                            valueWrapper.value = result;
                        }
                        kotlinx.coroutines.channels.ReceiveChannel resultSink = (kotlinx.coroutines.channels.ReceiveChannel) this.second;
                        if (failed) {
                            // If the marker is a CancelledResult with a cause, that cause is
                            // rethrown and the wrapper keeps its previous value.
                            CancelledResult cancelledResult = result instanceof CancelledResult ? (CancelledResult) result : null;
                            Throwable cause = cancelledResult != null ? cancelledResult.cause : null;
                            if (cause != null) {
                                throw cause;
                            }
                            // A marker without a cause cancels the channel with
                            // ChildCancelledException and then stores CANCELLED_VALUE_KEEP in the
                            // wrapper.
                            resultSink.cancel(new ChildCancelledException());
                            valueWrapper.value = CloseUtils.CANCELLED_VALUE_KEEP;
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        CoroutineUtils.throwOnFailure(obj);
                        // The cast is unconditional, so kind 5 must only be built with an
                        // AnimatedImageDrawable, a class available from API 28. Any other drawable
                        // ends with ClassCastException.
                        AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) ((Drawable) this.value);
                        animatedImageDrawable.registerAnimationCallback(new AnimationCallback((ValueSupplier) this.first, (ValueSupplier) this.second));
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        // Validates a downloaded APK: file hash, package identity, version, minimum SDK and signers.
                        LogLevel warning = LogLevel.WARNING;
                        CoroutineUtils.throwOnFailure(obj);
                        ValidationContext policy = (ValidationContext) this.value;
                        ExpectedApp expected = ((WorkSpec) this.first).getExpected();
                        File apkFile = (File) this.second;
                        // deviceSdk is the ceiling compared with the APK's declared minimum SDK
                        // further down.
                        int deviceSdk = policy.minSdk;
                        PackageInspector inspector = (PackageInspector) policy.inspector;
                        AppIdentity identity = expected.identity;
                        String packageName = expected.packageName;
                        // Only the expected value is lowercased; the equals check against the
                        // encoded actual digest stays case-sensitive.
                        String expectedHash = expected.sha256Hex.toLowerCase(Locale.ROOT);
                        MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");
                        FileInputStream stream = new FileInputStream(apkFile);
                        try {
                            // The file is read in 64 KiB chunks, so a large APK is hashed without
                            // being held in memory.
                            byte[] buffer = new byte[65536];
                            while (true) {
                                int read = stream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileDigest.update(buffer, 0, read);
                            }
                        } catch (Throwable e) {
                            // A read error closes the stream through closeFinally and then
                            // propagates out of invokeSuspend, so no verdict is produced.
                            try {
                                throw e;
                            } finally {
                                CloseUtils.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                        String actualHash = ArrayCopyUtils.encode(fileDigest.digest(), "", new Alphabet(17), 30);
                        DigestMismatch digestMismatch;
                        // A digest mismatch rejects at once, before the package manager is
                        // consulted.
                        if (actualHash.equals(expectedHash)) {
                            digestMismatch = null;
                        } else {
                            digestMismatch = new DigestMismatch(expectedHash, actualHash);
                        }
                        Object verdict;
                        if (digestMismatch != null) {
                            verdict = new VerificationRejected(digestMismatch);
                        } else {
                            PackageManager packageManager = (PackageManager) inspector.packageManager;
                            // From API 28 the signing-certificates flag is requested, on older
                            // releases the legacy signatures flag. signerDigestsOf reads whichever
                            // one was filled.
                            int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
                            Object archiveInfo;
                            try {
                                archiveInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), flags);
                            } catch (Throwable e) {
                                archiveInfo = new Failure(e);
                            }
                            // An exception from archive parsing is treated like an unparsable
                            // archive: info becomes null, a warning is logged, and the verdict is
                            // a rejection with NoIssue.
                            PackageInfo info = (PackageInfo) (archiveInfo instanceof Failure ? null : archiveInfo);
                            VerifiableFile apkInfo;
                            if (info == null) {
                                SdkLogger.log(warning, "PackageArchiveInspector", new FileLogMessage(apkFile, 4));
                                apkInfo = null;
                            } else {
                                ApplicationInfo applicationInfo = info.applicationInfo;
                                // requireNonNull throws if the archive reports no package name,
                                // which ends the body with an exception instead of a verdict.
                                // minSdk is null when applicationInfo is missing.
                                apkInfo = new VerifiableFile(Objects.requireNonNull(info.packageName), Utils.versionCodeOf(info),
                                        applicationInfo != null ? Integer.valueOf(applicationInfo.minSdkVersion) : null,
                                        PackageInspector.signerDigestsOf(info));
                            }
                            if (apkInfo == null) {
                                verdict = new VerificationRejected(NoIssue.INSTANCE);
                            } else {
                                Integer minSdk = apkInfo.minSdk;
                                long versionCode = apkInfo.versionCode;
                                String apkPackageName = apkInfo.packageName;
                                // The checks stop at the first failure: package name, then version
                                // code, then minimum SDK, then signature, then signer policy.
                                if (!apkPackageName.equals(packageName)) {
                                    SdkLogger.log(warning, "ApkValidator", new ValidatorLog(apkInfo, expected, 0));
                                    verdict = new VerificationRejected(new IdentityMismatch(packageName, apkPackageName));
                                } else if (versionCode != identity.versionCode) {
                                    SdkLogger.log(warning, "ApkValidator", new ValidatorLog(apkInfo, expected, 1));
                                    // The mismatch text pairs name and version, for example app@42
                                    // expected against app@41 found.
                                    verdict = new VerificationRejected(new IdentityMismatch(packageName + "@" + identity.versionCode,
                                            new StringBuilder(apkPackageName).append("@").append(versionCode).toString()));
                                } else if (minSdk != null && minSdk.intValue() > deviceSdk) {
                                    verdict = new VerificationRejected(MinSdkTooHigh.INSTANCE);
                                } else {
                                    // Signature verification uses the APK's own minimum SDK when
                                    // known, and deviceSdk otherwise.
                                    int verifySdk = minSdk != null ? minSdk.intValue() : deviceSdk;
                                    Object outcome;
                                    try {
                                        Integer sdk = verifySdk;
                                        VerificationResult result = new SignatureVerifier(apkFile, sdk).verify();
                                        if (!result.verified) {
                                            // The reason for an unverified APK is the first
                                            // primary error. Failing that, it is the first detail
                                            // error across all snapshots in order, and failing
                                            // both, a fixed message.
                                            SignatureError firstError = (SignatureError) Iterables.firstOrNull((ArrayList) result.primaryErrors);
                                            String reason;
                                            if (firstError != null) {
                                                reason = firstError.toString();
                                            } else {
                                                ArrayList snapshots = (ArrayList) result.snapshots;
                                                ArrayList details = new ArrayList<>();
                                                for (Object snapshot : snapshots) {
                                                    CollectionUtils.addAll(((Snapshot) snapshot).details, details);
                                                }
                                                SignatureError detailError = (SignatureError) Iterables.firstOrNull(details);
                                                if (detailError != null) {
                                                    reason = detailError.toString();
                                                } else {
                                                    reason = null;
                                                }
                                                if (reason == null) {
                                                    reason = "signature does not verify";
                                                }
                                            }
                                            outcome = new RefuseReason(reason);
                                        } else {
                                            ArrayList certificates = (ArrayList) result.certificates;
                                            // Each signer certificate becomes a SHA-256 digest of
                                            // its encoded form. It is encoded the same way as the
                                            // file digest, so it can be compared with the allowed
                                            // and installed digest lists.
                                            ArrayList certificateDigests = new ArrayList<>(Iterables.collectionSizeOrDefault(certificates, 10));
                                            for (Object certificate : certificates) {
                                                byte[] encoded = ((X509Certificate) certificate).getEncoded();
                                                byte[] certificateDigest = MessageDigest.getInstance("SHA-256").digest(encoded);
                                                certificateDigests.add(ArrayCopyUtils.encode(certificateDigest, "", new Alphabet(17), 30));
                                            }
                                            // Verification that succeeds but yields no
                                            // certificates is still refused.
                                            if (certificateDigests.isEmpty()) {
                                                outcome = new RefuseReason("verified with no signers");
                                            } else {
                                                SetBuilder schemes = SetBuilders.createSetBuilder();
                                                if (result.v1Signed) {
                                                    schemes.add("v1");
                                                }
                                                if (result.v2Signed) {
                                                    schemes.add("v2");
                                                }
                                                if (result.v3Signed) {
                                                    schemes.add("v3");
                                                }
                                                if (result.v4Signed) {
                                                    schemes.add("v4");
                                                }
                                                // Flags are joined with '+' in v1, v2, v3, v4 order,
                                                // so v2 and v3 together give "v2+v3". With no flag
                                                // set the label is "unknown".
                                                String joined = Iterables.joinToString(SetBuilders.build(schemes), "+", null, null, null, 62);
                                                String schemeText = joined.length() == 0 ? "unknown" : joined;
                                                outcome = new VerifyResult(schemeText, certificateDigests);
                                            }
                                        }
                                    } catch (Throwable e) {
                                        // Any throwable from verification or certificate encoding
                                        // becomes a Failure here. It is converted into a
                                        // RefuseReason just below.
                                        outcome = new Failure(e);
                                    }
                                    Throwable error = ResultCheck.exceptionOrNull(outcome);
                                    if (error != null) {
                                        SdkLogger.log(warning, "ApkSignatureVerifier", new FileLogMessage(apkFile, 1));
                                        String message = error.getMessage();
                                        // The refusal text is the exception message, or the
                                        // exception's simple class name when the message is null.
                                        outcome = new RefuseReason(message == null ? error.getClass().getSimpleName() : message);
                                    }
                                    VerifyOutcome verifyOutcome = (VerifyOutcome) outcome;
                                    ArrayList signers;
                                    if (verifyOutcome instanceof VerifyResult) {
                                        VerifyResult verifyOk = (VerifyResult) verifyOutcome;
                                        CallableTask2 debugLog = new CallableTask2(4, apkInfo, verifyOk);
                                        SdkLogger.log(LogLevel.DEBUG, "ApkValidator", debugLog);
                                        signers = verifyOk.signers;
                                    } else {
                                        // An outcome that is neither VerifyResult nor RefuseReason
                                        // is reported and makes this branch return null instead of
                                        // a verdict.
                                        if (!(verifyOutcome instanceof RefuseReason)) {
                                            ErrorLogger.report();
                                            return null;
                                        }
                                        SdkLogger.log(warning, "ApkValidator", new CallableTask2(5, apkInfo, (RefuseReason) verifyOutcome));
                                        signers = null;
                                    }
                                    // A refused signature becomes a rejection with NoIssue; the
                                    // refusal text has already been logged.
                                    if (signers == null) {
                                        verdict = new VerificationRejected(NoIssue.INSTANCE);
                                    } else {
                                        AppInstallationErrorCancelledBase rejectReason;
                                        // An empty signer list is rejected with NoIssue.
                                        if (signers.isEmpty()) {
                                            rejectReason = NoIssue.INSTANCE;
                                        } else {
                                            // Allowed digests are lowercased, while signer digests
                                            // are compared exactly as encoded. One signer found in
                                            // the allowed list is enough.
                                            Iterable allowedDigests = expected.allowedInstallers;
                                            ArrayList allowed = new ArrayList<>(Iterables.collectionSizeOrDefault(allowedDigests, 10));
                                            for (String allowedDigest : (Iterable<String>) allowedDigests) {
                                                allowed.add(allowedDigest.toLowerCase(Locale.ROOT));
                                            }
                                            boolean signerAllowed = false;
                                            for (Object signer : signers) {
                                                if (allowed.contains((String) signer)) {
                                                    signerAllowed = true;
                                                    break;
                                                }
                                            }
                                            if (!signerAllowed) {
                                                rejectReason = InstallerMismatch.INSTANCE;
                                            } else {
                                                // Signers of the already installed package, empty when it is not installed.
                                                Object installedResult;
                                                try {
                                                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName,
                                                            Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
                                                    installedResult = PackageInspector.signerDigestsOf(packageInfo);
                                                } catch (Throwable e) {
                                                    installedResult = new Failure(e);
                                                }
                                                // Any failure from getPackageInfo, such as the
                                                // package not being installed, gives an empty list,
                                                // which turns off the installed-signer check below.
                                                List installedSigners = (List) (ResultCheck.exceptionOrNull(installedResult) != null
                                                        ? EmptyLists.INSTANCE : installedResult);
                                                boolean installedMatch = false;
                                                for (Object signer : signers) {
                                                    if (installedSigners.contains((String) signer)) {
                                                        installedMatch = true;
                                                        break;
                                                    }
                                                }
                                                // When a copy is installed, the APK must share at
                                                // least one signer with it. With nothing installed
                                                // this check passes.
                                                if (!installedSigners.isEmpty() && !installedMatch) {
                                                    rejectReason = InstallerMismatch.INSTANCE;
                                                } else {
                                                    ResourceHolder holder = (ResourceHolder) policy.holder;
                                                    // The registry maps a package name to a recorded
                                                    // binding, whose id is compared with the signers
                                                    // only when nothing is installed.
                                                    StoredBinding record = (StoredBinding) ((ConcurrentHashMap) holder.registry).get(packageName);
                                                    String recordedSigner;
                                                    if (record != null) {
                                                        recordedSigner = record.bindingId;
                                                    } else {
                                                        recordedSigner = null;
                                                    }
                                                    // For example, with the package not installed, a
                                                    // record holding digest A and an APK signed only by
                                                    // B, the result is InstallerMismatch. An APK signed
                                                    // by A and B passes.
                                                    if (installedSigners.isEmpty() && recordedSigner != null && !signers.contains(recordedSigner)) {
                                                        rejectReason = InstallerMismatch.INSTANCE;
                                                    } else {
                                                        rejectReason = null;
                                                    }
                                                }
                                            }
                                        }
                                        // A pass carries the first signer digest, in the order the
                                        // certificates were returned by the verifier.
                                        verdict = rejectReason != null ? new VerificationRejected(rejectReason)
                                                : new VerificationPassed((String) Iterables.firstOrNull(signers));
                                    }
                                }
                            }
                        }
                        return verdict;
                    }
                case 7:
                    {
                        CoroutineUtils.throwOnFailure(obj);
                        // Kind 7 writes the WorkSpec as JSON to its journal file. When the
                        // WorkSpec is null, it deletes the file named by the id in second instead.
                        WorkSpec workSpec = (WorkSpec) this.value;
                        InstallationStore serviceClient = (InstallationStore) this.first;
                        if (workSpec != null) {
                            File target = serviceClient.fileFor(workSpec.id);
                            // Writing goes to a sibling .tmp file that is then renamed over the
                            // target, so a failure before the rename leaves the previous target
                            // content in place.
                            File tempFile = new File(target.getParentFile(), StringUtils.append(target.getName(), ".tmp"));
                            try {
                                try {
                                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                                    try {
                                        byte[] bytes = serviceClient.json.encodeToString(WorkSpec.Companion.serializer(), workSpec).getBytes(TextCharsets.DEFAULT);
                                        fileOutputStream.write(bytes);
                                        fileOutputStream.flush();
                                        // flush and then sync push the bytes to storage before the
                                        // rename exposes them under the target name.
                                        fileOutputStream.getFD().sync();
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            CloseUtils.closeFinally(fileOutputStream, e);
                                        }
                                    }
                                    fileOutputStream.close();
                                    // renameTo reports failure by returning false. That is turned
                                    // into an IOException, so the logging and rethrow below apply
                                    // to it too.
                                    if (!tempFile.renameTo(target)) {
                                        throw new IOException("Could not atomically replace " + target.getName());
                                    }
                                } catch (Exception e) {
                                    // Any exception, including from encoding, is logged with the
                                    // WorkSpec and rethrown to the caller.
                                    SdkLogger.log(LogLevel.ERROR, "InstallationsJournal", new JournalLog(workSpec, 5));
                                    throw e;
                                }
                            } finally {
                                // After a successful rename the temp file is gone. After any
                                // failure it is deleted here, so no stray .tmp remains.
                                if (tempFile.exists()) {
                                    tempFile.delete();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                        // A missing journal file is ignored; the body still returns Unit.
                        File journalFile = serviceClient.fileFor((String) this.second);
                        if (journalFile.exists()) {
                            journalFile.delete();
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        CoroutineUtils.throwOnFailure(obj);
                        Context context = (Context) this.value;
                        String name = (String) this.first;
                        // Kind 8 builds a square avatar 48 dp on each side from the cleaned,
                        // upper-cased name in the captured colour.
                        int color = ((ImageCircleColor) this.second).color;
                        PushLogger logger = PushLogger.shared;
                        int sizePx = UploadFileUtils.dpToPx(48.0f, context);
                        String cleanName = NameHelper.cleanName(name);
                        Drawable drawable;
                        try {
                            // If the initials drawable cannot be built, the error is logged and a
                            // fallback drawable in the same colour is used, so this branch still
                            // returns a drawable.
                            drawable = new InitialsDrawable(cleanName.toUpperCase(), color);
                        } catch (Exception e) {
                            logger.error(ErrorFormat.describe(e, new StringBuilder("Failed to generate initials avatar: ")));
                            drawable = new FallbackDrawable(context, color);
                        }
                        // Width and height are both sizePx, so the result is square whichever
                        // drawable was chosen.
                        return ParamMapBuilder.resize(drawable, sizePx, sizePx);
                    }
                case 9:
                    {
                        CoroutineUtils.throwOnFailure(obj);
                        Preferences preferences = (Preferences) this.value;
                        Key key = (Key) this.first;
                        Long newValue = (Long) this.second;
                        // Kind 9 receives the mutable preferences as its coroutine argument and
                        // stores the captured Long under the captured key.
                        preferences.set(key, newValue);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        CoroutineUtils.throwOnFailure(obj);
                        CoroutineScope2 scope = (CoroutineScope2) this.value;
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        SourceRef sourceRef = (SourceRef) this.first;
                        TargetRef targetRef = (TargetRef) this.second;
                        // Both jobs receive the same pair of references and
                        // CoroutineStart.UNDISPATCHED; selector 1 is launched before selector 2.
                        // Only the second job is returned, and the first is not referenced again
                        // here.
                        DelayHelper.launch(scope, null, start, new LaunchBlock(sourceRef, targetRef, null, 1), 1);
                        return DelayHelper.launch(scope, null, start, new LaunchBlock(sourceRef, targetRef, null, 2), 1);
                    }
                case 11:
                    {
                        CoroutineUtils.throwOnFailure(obj);
                        ContentState contentState = (ContentState) this.value;
                        // Only TextContent changes anything; any other content leaves the state
                        // untouched and returns Unit.
                        if (contentState instanceof TextContent) {
                            NavigationState navigationState = (NavigationState) this.second;
                            String text = ((TextContent) contentState).text;
                            int length = text.length();
                            // The range is (length, length), for example 5 to 5 for "hello",
                            // placing it at the end of the text.
                            EditableText textValue = new EditableText(4, ListUtils.range(length, length), text);
                            float spacing = LayoutDefaults.spacing;
                            // The new value is set before the supplier is invoked, so the supplier
                            // observes the updated state.
                            navigationState.setValue(textValue);
                            ((ValueSupplier) this.first).get();
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        Context context = (Context) this.second;
                        PdfSource pdfSource = (PdfSource) this.first;
                        CoroutineUtils.throwOnFailure(obj);
                        CoroutineScope2 scope = (CoroutineScope2) this.value;
                        ParcelFileDescriptor descriptor = null;
                        File downloadedFile = null;
                        try {
                            // Kind 12 opens a PDF, either from a content URI or from an https URL
                            // downloaded into the cache. It probes the file with PdfRenderer and
                            // returns a fresh read-only descriptor or a failure result.
                            if (!(pdfSource instanceof NetworkPdfSource)) {
                                if (!(pdfSource instanceof LocalPdfSource)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Uri uri = pdfSource.uri;
                                // Local sources must use the content scheme. Any other scheme
                                // throws, and the catch at the end turns that into a FailedPdf.
                                if (!PdfUris.isContentUri(uri)) {
                                    throw new IllegalArgumentException("Refusing to open non-content LocalFile (scheme=" + uri.getScheme() + ")");
                                }
                                // openFileDescriptor may return null, which skips the probe and
                                // leads to the failed-open result further down.
                                descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                                downloadedFile = null;
                            } else {
                                URL url = new URL(((NetworkPdfSource) pdfSource).url);
                                String host;
                                // Network sources must be https, compared ignoring case, with a
                                // non-blank host; anything else throws and ends as FailedPdf.
                                if (!StringMatch.equalsIgnoreCase(url.getProtocol(), "https", true) || (host = url.getHost()) == null
                                        || StringCuts.isBlank(host)) {
                                    throw new IllegalArgumentException("Refusing to fetch non-https NetworkFile (scheme="
                                            + url.getProtocol() + ")");
                                }
                                // The download gets a uniquely named pdf_ temp file in the cache
                                // directory. Every failure path below deletes it, while a ReadyPdf
                                // hands it to the caller along with the descriptor.
                                downloadedFile = File.createTempFile("pdf_", ".pdf", context.getCacheDir());
                                InputStream inputStream = url.openConnection().getInputStream();
                                try {
                                    FileOutputStream outputStream = new FileOutputStream(downloadedFile);
                                    try {
                                        // The copy uses an 8192-byte buffer. Both streams are
                                        // closed on success, and on error through closeFinally
                                        // before rethrowing.
                                        kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                                    } catch (Throwable e) {
                                        try {
                                            throw e;
                                        } finally {
                                            CloseUtils.closeFinally(outputStream, e);
                                        }
                                    }
                                    outputStream.close();
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CloseUtils.closeFinally(inputStream, e);
                                    }
                                }
                                inputStream.close();
                                descriptor = ParcelFileDescriptor.open(downloadedFile, ParcelFileDescriptor.MODE_READ_ONLY);
                            }
                            if (descriptor != null) {
                                try {
                                    // Opening a renderer once checks that the document can be read.
                                    new PdfRenderer(descriptor).close();
                                    // After the probe a second descriptor is opened for the
                                    // caller, so the returned one does not depend on the probe
                                    // descriptor.
                                    descriptor.close();
                                    ParcelFileDescriptor reopened;
                                    if (pdfSource instanceof NetworkPdfSource) {
                                        reopened = ParcelFileDescriptor.open(downloadedFile, ParcelFileDescriptor.MODE_READ_ONLY);
                                    } else {
                                        if (!(pdfSource instanceof LocalPdfSource)) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        reopened = context.getContentResolver().openFileDescriptor(pdfSource.uri, "r");
                                    }
                                    if (reopened != null) {
                                        // Ownership of the reopened descriptor and of the
                                        // downloaded file, which is null for local sources, passes
                                        // to the ReadyPdf.
                                        return new ReadyPdf(reopened, downloadedFile);
                                    }
                                    if (downloadedFile != null) {
                                        downloadedFile.delete();
                                    }
                                    return new FailedPdf(new IllegalStateException("Failed to reopen file descriptor"));
                                } catch (SecurityException e) {
                                    descriptor.close();
                                    if (downloadedFile != null) {
                                        downloadedFile.delete();
                                    }
                                    return UnsupportedPdf.INSTANCE;
                                }
                            }
                            if (downloadedFile != null) {
                                downloadedFile.delete();
                            }
                            return new FailedPdf(new IllegalStateException("Failed to open file descriptor"));
                        } catch (Exception e) {
                            if (descriptor != null) {
                                descriptor.close();
                            }
                            if (downloadedFile != null) {
                                downloadedFile.delete();
                            }
                            return new FailedPdf(e);
                        }
                    }
                default:
                    {
                        AttachmentTarget attachmentState = (AttachmentTarget) this.second;
                        AttachListener listener = (AttachListener) this.first;
                        CoroutineUtils.throwOnFailure(obj);
                        FlagHolder flagHolder = (FlagHolder) this.value;
                        // Callbacks fire only when the flag was already TRUE, so the first run
                        // just sets it. A null or FALSE previous value counts as unset.
                        Object previous = flagHolder.value;
                        Boolean attached = Boolean.TRUE;
                        if (Intrinsics.areEqual(previous, attached)) {
                            // onAttached receives the target's id and is called before onDetached,
                            // which receives the target's state.
                            listener.onAttached(attachmentState.id());
                            listener.onDetached(attachmentState.state());
                        }
                        // The flag ends TRUE after every run, so every run after the first fires
                        // both callbacks.
                        flagHolder.value = attached;
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // The throwable leaves as-is, so checked exceptions from file, network or digest calls
            // reach the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Each call builds a fresh continuation and runs it once with Unit. Kinds 0, 6, 8, 10 and 12
     * return the body's result; all other kinds return Unit and discard it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                TaskContinuation taskContinuation2 = (TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
                Unit unit2 = Unit.INSTANCE;
                taskContinuation2.invokeSuspend(unit2);
                return unit2;
            case 2:
                TaskContinuation taskContinuation3 = (TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
                Unit unit3 = Unit.INSTANCE;
                taskContinuation3.invokeSuspend(unit3);
                return unit3;
            case 3:
                TaskContinuation taskContinuation4 = (TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
                Unit unit4 = Unit.INSTANCE;
                taskContinuation4.invokeSuspend(unit4);
                return unit4;
            case 4:
                {
                    // Kind 4 skips create but repeats its unboxing, so the body sees the element
                    // held inside the box.
                    Object boxed = ((ValueBox) obj).value;
                    Continuation2 completion = (Continuation2) obj2;
                    TaskContinuation continuation = new TaskContinuation((ValueWrapper) first, (kotlinx.coroutines.channels.ReceiveChannel) second, completion, 4);
                    continuation.value = boxed;
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                TaskContinuation taskContinuation5 = (TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
                Unit unit5 = Unit.INSTANCE;
                taskContinuation5.invokeSuspend(unit5);
                return unit5;
            case 6:
                return ((TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                TaskContinuation taskContinuation6 = (TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
                Unit unit6 = Unit.INSTANCE;
                taskContinuation6.invokeSuspend(unit6);
                return unit6;
            case 8:
                return ((TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                // Only kind 9 casts its first argument to Preferences instead of a coroutine
                // scope, so callers must pass the preferences object there.
                TaskContinuation taskContinuation7 = (TaskContinuation) create((Preferences) obj, (Continuation2) obj2);
                Unit unit7 = Unit.INSTANCE;
                taskContinuation7.invokeSuspend(unit7);
                return unit7;
            case 10:
                return ((TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                TaskContinuation taskContinuation8 = (TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
                Unit unit8 = Unit.INSTANCE;
                taskContinuation8.invokeSuspend(unit8);
                return unit8;
            case 12:
                return ((TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                TaskContinuation taskContinuation9 = (TaskContinuation) create((CoroutineScope2) obj, (Continuation2) obj2);
                Unit unit9 = Unit.INSTANCE;
                taskContinuation9.invokeSuspend(unit9);
                return unit9;
        }
    }

	/**
	 * Declared to return RuntimeException so callers can write throw rethrow(...). It always
	 * throws the given throwable itself, and the unchecked cast to T lets checked exceptions pass
	 * without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
