/*
 * Runs suspend steps of an installation flow: storing a navigation value and running its task
 * once, taking one install request from start through an eligibility result to a store execution
 * or a failure, and running an action under a time limit before input is unblocked.
 * runInstallation and blockInput catch any error, run their final step anyway, and then rethrow
 * the error.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.withTimeout

class InstallationFlow {

    suspend fun installer(installer: NavigationState, value: Any?, contentLambda: ContentLambda3) {
        installer.value = value
        val task = TaskWrapper(installer, 3)
        val action = ActionWrapper(contentLambda, installer, null, 4)
        AppUiHelpers.runCoroutineOnce(task, action)
    }

    suspend fun runInstallation(
        runner: InstallationRunner,
        progressEmitter: ProgressEmitter,
        metadata: InstallRequest
    ) {
        val appId = metadata.appId
        var e: Throwable? = null
        try {
            // When the start returns false, the eligibility check is skipped, but progress is
            // still published below.
            if (runner.startInstallation(metadata)) {
                // The provider is cast to a suspend function returning Tag. A provider of any
                // other type throws ClassCastException, which is caught and rethrown after
                // progress is published.
                val eligibility = (progressEmitter.resultProvider as suspend () -> Tag)
                val obj = eligibility()
                // Any Tag other than Confirmed or InstallFailed throws, and that error is handled
                // like the others.
                when (obj) {
                    is Confirmed -> {
                        val requestedId: String? = obj.overriddenDistributionPackage
                        // Without a package URL from the confirmation, the request's own
                        // download URL is used.
                        val targetId = requestedId ?: metadata.downloadUrl
                        // A non-null error ends the installation with that error, and the store is
                        // not run.
                        val eligibilityError = runner.checkInstallEligibility(metadata, targetId)
                        if (eligibilityError != null) {
                            runner.finishInstallation(appId, eligibilityError)
                        } else {
                            val store: InstallationStore = runner.installationStore
                            val status = store.execute(
                                appId,
                                ClientFactoryHolder(5, obj, runner)
                            )
                            val result: InstallStatus = status
                            // The job for this app id is removed before its result events are
                            // handled.
                            runner.jobs.remove(appId)
                            runner.handleEvents(result)
                        }
                    }

                    is InstallFailed -> {
                        SdkLogger.log(LogLevel.INFO, "InstallationRunner", LogMessage(metadata, 4))
                        runner.finishInstallation(appId, obj.error)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } catch (t: Throwable) {
            e = t
        }
        // Runs on success, on failure and when the start was skipped; a caught error is rethrown
        // only after this.
        runner.publishProgress()
        if (e == null) return
        throw e
    }

    suspend fun blockInput(blocker: InputBlocker, actionContext: ActionContext, mode: UserInputMode) {
        val prevent = UserInputMode.PreventUserInput
        var e: Throwable? = null
        try {
            // An action that runs past 1500 ms is cancelled with a timeout exception, which is
            // caught here like any other error.
            withTimeout(1500L) { actionContext.run() }
        } catch (t: Throwable) {
            e = t
        }
        // Input stays blocked only in PreventUserInput mode. Every other mode unblocks input, even
        // when the action failed or timed out.
        if (mode != prevent) {
            blocker.unblock()
        }
        if (e != null) throw e
    }
}
