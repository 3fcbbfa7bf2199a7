package unnamed

import android.content.pm.PackageInstaller
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * One installation in the journal (InstallationStore): the app and build it installs, where its
 * file comes from, the stage it is at and what went wrong. notificationId is the id of its
 * installer session once one is committed; the runner releases it when the entry ends.
 */
data class WorkSpec(
    @JvmField val appId: String,
    @JvmField val packageName: String,
    @JvmField val version: AppVersion,
    @JvmField val label: String?,
    @JvmField val downloadUrl: String,
    @JvmField val sha256: String?,
    @JvmField val signers: List<String>,
    @JvmField val extras: Map<String, String>,
    @JvmField val state: WorkState,
    @JvmField val stopReason: StopReason?,
    @JvmField @field:Transient val failure: AppInstallationErrorCancelledBase?,
    @JvmField val errorCode: Int?,
    @JvmField val attempts: Int,
    @JvmField val notificationId: Int?,
    @JvmField val totalBytes: Long?,
    @JvmField val downloadedBytes: Long,
    @JvmField val signatureDigest: String?,
    @JvmField val followUp: FollowUpState,
    @JvmField val resultStatus: ResultStatus,
    @JvmField val createdAt: Long,
    @JvmField val committedAt: Long?,
    @JvmField val updatedAt: Long,
) {
    /** The journal's key of the entry: the app id. */
    @JvmField val id: String = appId

    /** What the APK validator checks the downloaded file against (no SHA-256 known: "", which no file matches). */
    val expected: ExpectedApp
        get() = ExpectedApp(packageName, AppIdentity(version.name ?: "", version.code), sha256 ?: "", signers)

    /**
     * True while the entry is under way, a paused one included: the progress notification
     * (InstallationRunner.publishProgress) shows its paused form when every such entry is Paused.
     */
    fun isInProgress(): Boolean = state.isActive()

    /** The entry failed with reason; NoFailure or null leaves it as it is apart from the code. */
    fun withFailure(reason: AppInstallationErrorCancelledBase?, code: Int? = null): WorkSpec =
        if (reason == null || reason == NoFailure) copy(errorCode = code ?: errorCode)
        else copy(state = WorkState.Failed, failure = reason, errorCode = code ?: errorCode, updatedAt = System.currentTimeMillis())

    /**
     * The entry as it stands after a look at the installer's sessions (by session id) and the
     * installed apps, for an entry that no job is working on: a download cut off by the end of
     * the process starts again; a committed build that is now installed goes on to Finalizing; a
     * session that the system dropped before the app was installed fails the entry.
     */
    fun reconcile(sessions: Map<Int, PackageInstaller.SessionInfo>, installedApps: Map<PackageName, InstalledApp>): WorkSpec {
        val installed = installedApps[PackageName(packageName)]
        val isInstalled = installed != null && installed.version.code >= version.code
        return when (state) {
            WorkState.Downloading -> copy(state = WorkState.Queued)
            WorkState.Staging, WorkState.Committing, WorkState.AwaitingUserConfirmation -> when {
                isInstalled -> copy(state = WorkState.Finalizing)
                notificationId != null && notificationId in sessions -> this
                else ->
                    withFailure(InstallerError(PackageInstaller.STATUS_FAILURE_ABORTED, null))
            }
            else -> this
        }
    }

    companion object {
        /** The journal serializer of an entry (JsonFormat only, see [JournalSerializer]). */
        @JvmStatic
        fun serializer(): KSerializer<WorkSpec> = JournalSerializer

        /** A new entry, Queued, for the build that request describes. */
        @JvmStatic
        fun create(request: InstallRequest, createdAt: Long): WorkSpec {
            val details = request.details
            return WorkSpec(
                request.appId, details.packageName, details.version, request.label, request.downloadUrl,
                details.sha256, details.signers, request.extras, WorkState.Queued, null, null, null, 0, null,
                details.size, 0L, null, FollowUpState.Pending, ResultStatus.Pending, createdAt, null, createdAt,
            )
        }

        /**
         * Copy for Java callers: each bit of mask that is clear replaces one field by its argument
         * (bit 14 stopReason, 15 failure, 18 state, 21 committedAt, 23 updatedAt); the other
         * arguments are placeholders that are never read.
         */
        @JvmStatic
        fun copy(
            spec: WorkSpec, a1: Any?, a2: Any?, a3: Any?, a4: Long, a5: Any?, stopReason: StopReason?, a7: Int,
            failure: AppInstallationErrorCancelledBase?, state: WorkState?, a10: Any?, committedAt: Long?,
            updatedAt: Long, mask: Int,
        ): WorkSpec = spec.copy(
            stopReason = if (mask and (1 shl 14) == 0) stopReason else spec.stopReason,
            failure = if (mask and (1 shl 15) == 0) failure else spec.failure,
            state = if (mask and (1 shl 18) == 0 && state != null) state else spec.state,
            committedAt = if (mask and (1 shl 21) == 0) committedAt else spec.committedAt,
            updatedAt = if (mask and (1 shl 23) == 0) updatedAt else spec.updatedAt,
        )
    }
}

/**
 * An entry as its journal file holds it: the fields as InstallationStore writes them (Gson), plus
 * the failure under "failure" in AppInstallationErrorSerializer's form.
 */
private object JournalSerializer : KSerializer<WorkSpec> {
    private val gson = Gson()
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("unnamed.WorkSpec", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: WorkSpec) {
        val tree = gson.toJsonTree(value) as JsonObject
        value.failure?.let {
            tree.add("failure", JsonParser.parseString(JsonFormat.Default.encodeToString(AppInstallationErrorSerializer.instance.serializer(), it)))
        }
        (encoder as? JsonFormat.TreeEncoder ?: throw SerializationException("Journal entries are written as JSON only")).encodeJsonElement(tree)
    }

    override fun deserialize(decoder: Decoder): WorkSpec {
        val tree = (decoder as? JsonFormat.TreeDecoder ?: throw SerializationException("Journal entries are read from JSON only"))
            .decodeJsonElement() as? JsonObject ?: throw SerializationException("A journal entry is a JSON object")
        val failure = tree.get("failure")?.takeUnless { it.isJsonNull }?.let {
            JsonFormat.Default.decodeFromString(AppInstallationErrorSerializer.instance.serializer(), it.toString()) as AppInstallationErrorCancelledBase
        }
        // copy() runs the constructor, which Gson skips (id is set there).
        return gson.fromJson(tree, WorkSpec::class.java).copy(failure = failure)
    }
}
