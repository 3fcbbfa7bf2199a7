/*
 * Runs one of four install steps as a resumable coroutine state machine: type picks the body and
 * label the point to resume at. Type 0 only downloads; type 1 updates the installation store, then
 * downloads the package file on Dispatchers.IO and yields the outcome; type 2 runs a type-1 task
 * through the runner's serial queue, then schedules a retry, finalizes the file or downloads
 * again, and reports DownloadFailed on failure; type 3 finalizes an already cached file or
 * downloads it. Every suspension point sets label before its call, so the next invokeSuspend
 * continues in the matching branch.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Each run uses a fresh instance: invoke builds a copy bound to the given completion and starts
 * it, so label is 0 at the start of every run.
 */
class InstallTask(
    val installer: InstallationRunner,
    val request: WorkSpec,
    completion: Continuation2?,
    val type: Int
) : CoroutineImpl(1, completion), Emitter {

    /**
     * Resume point within the chosen body; 0 means not started, and a value the body does not
     * expect logs an invalid-state error and returns null.
     */
    var label: Int = 0

    /**
     * All four types take the same path: the argument is cast to the completion, a new task of the
     * same type is created for it and started with Unit, and its first result, possibly
     * COROUTINE_SUSPENDED, is returned.
     */
    override fun invoke(o: Any?): Any? {
        val completion = o as Continuation2
        when (type) {
            0 -> return (create(completion) as InstallTask).invokeSuspend(Unit)
            1 -> return (create(completion) as InstallTask).invokeSuspend(Unit)
            2 -> return (create(completion) as InstallTask).invokeSuspend(Unit)
            else -> return (create(completion) as InstallTask).invokeSuspend(Unit)
        }
    }

    /**
     * Types 0 to 2 are copied as they are; any other value becomes 3, matching the else body of
     * invokeSuspend.
     */
    override fun create(completion: Continuation2): Continuation2 {
        when (type) {
            0 -> return InstallTask(installer, request, completion, 0)
            1 -> return InstallTask(installer, request, completion, 1)
            2 -> return InstallTask(installer, request, completion, 2)
            else -> return InstallTask(installer, request, completion, 3)
        }
    }

    /**
     * COROUTINE_SUSPENDED means not finished yet; the later resumption passes the step's result
     * back here, and throwOnFailure rethrows a failed step inside the branch that made the call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (type) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        ErrorLog.invalidState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    // label is set to 1 before calling download so that, if it suspends, the
                    // resume only checks its result and returns Unit.
                    if (installer.download(request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val spec = request
                val runner = installer
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultUtils.throwOnFailure(result)
                            // Resumption after the IO download: its value becomes this task's
                            // result, which the type-2 body reads as a FetchOutcome.
                            return result
                        }
                        ErrorLog.invalidState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val catalog = runner.installationStore
                    val appId = spec.appId
                    val hook = RunnerHook(10, runner)
                    label = 1
                    // The store update runs directly on this continuation; if it finishes without
                    // suspending, control falls straight through to the download below.
                    if (suspend { catalog.update(appId, hook) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val downloader = runner.apkDownloader
                val fileKey = spec.packageName
                val release = spec.version.code
                val url = spec.downloadUrl
                val headers = emptyMap<String, String>()
                val length = spec.totalBytes
                val progress = ProgressListener(ProgressCallback(6, runner, spec))
                val finisher = MultiTask(23, runner, spec)
                // Set before runIn so a suspended download resumes in the label-2 branch, which
                // returns the outcome.
                label = 2
                Dispatchers.IO
                return ContextRunner.runIn(
                    Dispatchers.IO,
                    DownloadBlock(downloader, fileKey, release, url, headers, length, progress, finisher, null),
                    this
                )
            }
            2 -> {
                val runner = installer
                val activeDownloads = runner.jobs
                val spec = request
                val suspended = COROUTINE_SUSPENDED
                // outcome holds the fetch result, done marks that a later step finished, and
                // failed sends control to the failure report; both false means the fetch outcome
                // is still to be handled.
                var outcome: Any? = null
                var done = false
                var failed = false
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        try {
                            val serialQueue = runner.serialQueue
                            // A type-1 task without a completion of its own goes to
                            // serialQueue.runExclusive, with this task as the continuation that
                            // receives its outcome.
                            val fetch = InstallTask(runner, spec, null, 1)
                            label = 1
                            outcome = serialQueue.runExclusive(fetch, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            // This catch must precede the Exception one, since
                            // CancellationException is an Exception: cancellation drops the job
                            // entry and rethrows, while any other exception only sets failed.
                            activeDownloads.remove(spec.appId)
                            throw e
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    1 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            outcome = result
                        } catch (e: CancellationException) {
                            activeDownloads.remove(spec.appId)
                            throw e
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    // Labels 2, 3 and 4 resume after the retry scheduling, install or the re-download.
                    // Nothing is left to do beyond failure handling.
                    2, 3, 4 -> {
                        try {
                            ResultUtils.throwOnFailure(result)
                            done = true
                        } catch (e: CancellationException) {
                            activeDownloads.remove(spec.appId)
                            throw e
                        } catch (e: Exception) {
                            failed = true
                        }
                    }
                    // Outside a try block, so a failure in finishInstallation propagates to the caller.
                    5 -> {
                        ResultUtils.throwOnFailure(result)
                        done = true
                    }
                    else -> {
                        ErrorLog.invalidState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!done && !failed) {
                    try {
                        // A wrong type here throws ClassCastException, which the catch below
                        // counts as a failure; the job entry is removed before either branch runs.
                        val fetched = outcome as FetchOutcome
                        activeDownloads.remove(spec.appId)
                        // A DownloadResult schedules a retry with its reason, a FileResult
                        // finalizes or re-downloads, and any other outcome throws
                        // NoWhenBranchMatchedException, also counted as a failure.
                        when (fetched) {
                            is DownloadResult -> {
                                label = 2
                                if (suspend { runner.scheduleRetry(spec, fetched.reason) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                    return suspended
                                }
                            }
                            is FileResult -> {
                                if (fetched.file.exists()) {
                                    label = 3
                                    if (suspend { runner.finalizeDownload(spec, fetched.file) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                                        return suspended
                                    }
                                } else {
                                    // the file is gone: download again using the latest known spec
                                    val latest: Map<*, *> = runner.installationStore.workStates.value
                                    // An entry stored for this AppId is preferred over the
                                    // request; with none, the original spec is downloaded.
                                    val current = latest[AppId(spec.appId)] as WorkSpec?
                                    val target = current ?: spec
                                    label = 4
                                    if (runner.download(target, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } catch (e: CancellationException) {
                        activeDownloads.remove(spec.appId)
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                // Reached when a step before label 5 threw a non-cancellation exception: logs an
                // error, clears the job entry and finishes the installation as
                // DownloadFailed(false).
                if (failed) {
                    SdkLogger.minLevel
                    Logger.log(LogLevel.ERROR, "InstallationRunner", LogMessage(spec, 4))
                    activeDownloads.remove(spec.appId)
                    val appId = spec.appId
                    val status = DownloadFailed(false)
                    label = 5
                    if (suspend { runner.finishInstallation(appId, status) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val runner = installer
                val spec = request
                val suspended = COROUTINE_SUSPENDED
                if (label == 0) {
                    ResultUtils.throwOnFailure(result)
                    // The cache path comes from DownloadBlock.fileFor with the downloader's cache
                    // directory, package name and version code.
                    val file = DownloadBlock.fileFor(runner.apkDownloader.cache.directory, spec.packageName, spec.version.code)
                    // An existing file is finalized under label 1 and a missing one is downloaded
                    // under label 2; both labels only check the result on resume.
                    if (file.exists()) {
                        label = 1
                        if (suspend { runner.finalizeDownload(spec, file) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        label = 2
                        if (runner.download(spec, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (label != 1 && label != 2) {
                        ErrorLog.invalidState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                }
                return Unit
            }
        }
    }
}
