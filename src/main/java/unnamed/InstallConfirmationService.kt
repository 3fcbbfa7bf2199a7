/*
 * Handles one app install request given a confirm-or-reject choice and records analytics for each
 * outcome. install first tracks a requested event. On confirmation it enqueues an install
 * operation for the app id and awaits a result. On rejection it reports a failure and returns
 * InstallFailed with InstallAborted. awaitInstallResult builds its response from
 * DownloadInfo.DEFAULT, tracks a succeeded event and returns Confirmed with that info's checksum
 * and URL. Each tracked event carries app_ids, app_id, app_version_ids, app_version_id and mode.
 */
package unnamed

import com.welbelor.store.core.applibrary.AppInstallationFailure
import com.welbelor.store.core.commontypes.NetworkFailure

import java.util.LinkedHashMap

class InstallConfirmationService(
    @JvmField val getAppWithId: AppLookup,
    @JvmField val getDownloadUrl: SystemClock,
    @JvmField val execute: OperationExecutor,
    @JvmField val deviceIdProvider: LocalStorage,
    @JvmField val analyticsTracker: AnalyticsEvents
) : InstallConfirmation {

    suspend fun install(request: InstallRequest, result: InstallOptions): Tag {

        val appId = request.appId

        // The single request is wrapped in a list because reportInstallRequested takes many
        // requests. With one element, it fills app_id and app_version_id from that request.
        val apps = listOf(request)

        val mode = InstallMode.Install

        reportInstallRequested(apps, mode)

        return when (result) {

            InstallConfirmed -> {

                val queue = execute as OperationQueue
                // enqueue takes a list of pairs. Here it gets one pair, which keys an
                // InstallOperation by the app id.
                queue.enqueue(listOf(ValuePair(AppId(appId), InstallOperation())))

                awaitInstallResult(request, mode)
            }

            is InstallRejected -> {

                val failure = InstallAborted

                // The rejection is reported as an AppInstallationFailure that wraps the app id and
                // InstallAborted. The same InstallAborted value is returned inside InstallFailed.
                reportInstallFailure(
                    request = request,
                    mode = mode,
                    exception = AppInstallationFailure(appId, failure)
                )

                InstallFailed(failure)
            }
        }
    }

    fun reportInstallFailure(
        request: InstallRequest,
        mode: InstallMode,
        exception: Exception,
    ) {

        val appIds = listOf(AppId(request.appId))
        val appId = request.appId
        val appVersionId = request.appVersionId
        val appVersionIds = listOf(AppVersionId(appVersionId))

        val baseData = LinkedHashMap<String, Any?>()
        baseData["app_ids"] = appIds.map { it.value }
        baseData["app_id"] = appId
        baseData["app_version_ids"] = appVersionIds.map { it.value }
        baseData["app_version_id"] = appVersionId

        // The error reporter is called before error and mode are added to the map. So the reported
        // event holds only the four id fields, while the tracked event below holds all six.
        if (analyticsTracker.errorReporter != null) {
            AnalyticsHelper.report(
                exception,
                AnalyticsEvents.withEventName("marketplace_button_install_confirmation_failed", baseData)
            )
        }

        baseData["error"] = ErrorFormatter.format(0, exception)
        baseData["mode"] = mode.analyticsName()

        analyticsTracker.logger.track("marketplace_button_install_confirmation_failed", baseData)
    }

    fun reportInstallRequested(
        request: List<InstallRequest>,
        mode: InstallMode,
    ) {

        // Singular fields are taken only when exactly one request is given. For example, two
        // requests give app_ids and app_version_ids with two entries each, and app_id and
        // app_version_id become empty strings.
        val requestedAppIds = if (request.size == 1) request[0] else null

        val appIds = request.map { app -> AppId(app.appId) }
        val appId = if (requestedAppIds != null) requestedAppIds.appId else ""
        val appVersionIds = request.map { app -> AppVersionId(app.appVersionId) }
        val appVersionId = if (requestedAppIds != null) requestedAppIds.appVersionId else ""

        val data = LinkedHashMap<String, Any?>()
        data["app_ids"] = appIds.map { it.value }
        data["app_id"] = appId
        data["app_version_ids"] = appVersionIds.map { it.value }
        data["app_version_id"] = appVersionId
        data["mode"] = mode.analyticsName()

        analyticsTracker.logger.track("marketplace_button_install_confirmation_requested", data)
    }

    suspend fun awaitInstallResult(request: InstallRequest, mode: InstallMode): Tag {

        // The version id is checked for the "synthetic:" prefix, but the lookup always yields the default download info
        request.appVersionId.startsWith("synthetic:", false)
        val response: ApiResult<DownloadInfo> = ApiSuccess(DownloadInfo.DEFAULT)

        return when (response) {

            is ApiSuccess<*> -> {
                val appIds = listOf(AppId(request.appId))
                val appId = request.appId
                val appVersionId = request.appVersionId
                val appVersionIds = listOf(AppVersionId(appVersionId))
                val baseData = LinkedHashMap<String, Any?>()
                baseData["app_ids"] = appIds.map { it.value }
                baseData["app_id"] = appId
                baseData["app_version_ids"] = appVersionIds.map { it.value }
                baseData["app_version_id"] = appVersionId
                baseData["mode"] = mode.analyticsName()
                analyticsTracker.logger.track(
                    "marketplace_button_install_confirmation_succeeded",
                    baseData
                )
                // The value is read through a star-projected ApiSuccess, so it is cast back to
                // DownloadInfo before its checksum and URL are used.
                val info = response.value as DownloadInfo
                Confirmed(info.checksum(), info.url())
            }

            is ApiError -> {
                // The error branch logs the request and response, reports the API error wrapped in
                // NetworkFailure under the failed event name, and returns InstallFailed with no
                // failure argument.
                Logger.log(LogLevel.ERROR, "InstallationSupportService", MessageSupplier(24, request, response))
                val networkFailure = NetworkFailure(response.error)
                reportInstallFailure(
                    request = request,
                    mode = mode,
                    exception = networkFailure
                )
                InstallFailed()
            }
        }
    }
}
