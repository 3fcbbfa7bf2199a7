/*
 * Suspend bodies for background jobs: flushing queued event work, replaying install results saved
 * as JSON files into a service, draining event storage, and collecting flows that drive callbacks,
 * animation and scheduling. Each function works only through its own receiver, apart from the
 * shared CollectionUtils and InstallResultInbox objects used when syncing install results.
 */
package unnamed

import android.content.Intent

import androidx.work.CoroutineWorker

import java.io.File
import java.io.FileNotFoundException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun EventClient.flushQueuedEvents() {
    // Suspends until jobHandle completes, so the queues are only read after that job has ended.
    jobHandle.join()
    for ((_, queue) in scopeHolder.map) {
        for (queueItem in queue.items) {
            if (queueItem !is EventTask) continue
            // Each flush is launched in its owner's scope and context, so this function returns
            // without waiting for any flush to finish.
            queueItem.owner().scope.launch(queueItem.owner().context) {
                queueItem.flushPipeline()
            }
        }
    }
}

private suspend fun EventTask.flushPipeline() {
    identifyInterceptor.flushIntercepted()
    // trySend does not suspend; if the channel refuses the event, it is not queued.
    pipeline.flushChannel.trySend(FlushEvent(FlushMode.FLUSH, null))
}

suspend fun PendingInstallResults.syncInstallResults() {
    service.awaitReady()
    if (CollectionUtils.runner === service.runner) {
        CollectionUtils.initialized = true
    }
    // Listing, decoding and deleting all run under InstallResultInbox.lock, newest file first; a
    // missing or unreadable directory gives an empty list.
    val results =
        synchronized(InstallResultInbox.lock) {
            ((installHolder.first as File).listFiles() ?: emptyArray())
                .filter { it.isFile && it.name.endsWith(".json") }
                .sortedByDescending { it.lastModified() }
                .mapNotNull { file ->
                    runCatching {
                        // The file name without its suffix becomes the result id, so abc.json
                        // gives abc.
                        val fid = file.name.removeSuffix(".json")
                        val record =
                            ((installHolder.second as Lazy<*>).value as JsonFormat).decodeFromString(
                                InstallRecord.serializer(),
                                file.readText()
                            )
                        InstallResult(fid, record)
                    }.onFailure {
                        // Unreadable entries are dropped so they are not retried
                        SdkLogger.log(LogLevel.WARNING, "InstallResultInbox") { "Failed to read ${file.path}" }
                        file.delete()
                    }.getOrNull()
                }
        }
    results.forEach { result ->
        val rec = result.record
        // A URI that fails to parse gives a null Intent, and the result is still delivered rather
        // than dropped.
        val install =
            rec.intentUri?.let { uriStr ->
                runCatching {
                    Intent.parseUri(uriStr, Intent.URI_INTENT_SCHEME)
                }.getOrNull()
            }
        service.onInstallResult(rec.requestId, rec.packageName, rec.status, rec.message, rec.extra, install) {
            handleResult(result)
        }
    }
    checkActive(context)
    withContext(Dispatchers.IO) {
        // Stale results are cleared on the IO dispatcher only after every result has been handed
        // to the service.
        clearStaleResults()
    }
    // Wait one day before the next pass
    delay(86_400_000L)
}

private suspend fun CoroutineWorker.runWorkerBody() = doWork()

private suspend fun EventStorageHub.drainEventStorage() {
    try {
        gate.flush()
    } catch (fileNotFound: FileNotFoundException) {
        // An exception without a message returns without logging anything.
        val path = fileNotFound.message ?: return
        log.logger.error("Event storage file not found: $path")
    }
}

private suspend fun ListenerLoader.awaitLoading() {
    loadListeners()
}

private suspend fun DataFlow.collectIgnoringValues() {
    collect(StringMatch.empty)
}

private suspend fun FlowCollector<Any?>.refreshTimers() {
    emit(Unit)
}

private suspend fun IdentifyInterceptor.awaitStateChange() {
    if (flag.get()) return
    // The plain read is a fast exit; getAndSet then lets only one caller past when two race.
    if (flag.getAndSet(true)) return
    try {
        delay(config.delay)
        flushIntercepted()
    } finally {
        // Runs in finally so the flag is reset even when the delay is cancelled, and later calls
        // are not locked out.
        flag.getAndSet(false)
    }
}

private suspend fun ForegroundTracker.trackForeground() {
    val taskOwner = owner as AccountForegroundFlows
    combineLatest(taskOwner.accountFlow, taskOwner.foregroundFlow).collect { current ->
        notifyAccountOrForeground(current)
    }
}

private suspend fun ChannelForwarder.forwardChannel() {
    // Emits one value on start so the collector runs once before the first channel item
    DataFlow({ refreshTimers() }, channel).collect { event ->
        handleEvent(event)
    }
}

private suspend fun InstallStateReader.collectInstallState() =
    store.getData().firstOrNull()?.asMap() ?: emptyMap<Any?, Any?>()

private suspend fun ValueWatcher.watchState(): Nothing {
    // previous starts as the value read before collecting, so the first callback may receive the
    // same value as both previous and current.
    var previous = state.value
    state.collect { current ->
        onStateChanged(previous, current)
        previous = current
    }
}

private suspend fun SwitchNode.animateThumb() {
    thumbAnimation.position.animateTo(if (checked) 1.0f else 0.0f)
}

private suspend fun PeriodicScheduler.schedulePeriodic() {
    // For each emission, applySettings runs before reschedule.
    service.getData()
        .onEach { settings -> applySettings(settings) }
        .collect { settings -> reschedule(settings) }
}
