package com.welbelor.store.work

import android.content.Context
import androidx.work.CoroutineWorker
import unnamed.AnalyticsEvents
import unnamed.AvailableUpdatesRefresher
import unnamed.FeedCacheRefresher
import unnamed.ServiceLocator
import unnamed.StoreReleaseRefresher
import unnamed.UpdateCheckCoroutine
import unnamed.UpdatesAnnouncer

/**
 * The periodic background refresh: checks the store's own release, refreshes the Now+ feed's cache
 * (FeedCacheRefresher, whose writer prefetches the cards' images), then the installed apps'
 * updates (reported to analytics and announced). Its collaborators come from the locator when
 * first used. Done unless the apps' check asks to be tried again (not ready or failed).
 */
class PeriodicRefreshWorker(context: Context) : CoroutineWorker(context) {
    val storeReleaseRefresher: Lazy<StoreReleaseRefresher> = lazy { locate(StoreReleaseRefresher::class.java) }
    val updatesRefresher: Lazy<AvailableUpdatesRefresher> = lazy { locate(AvailableUpdatesRefresher::class.java) }
    val analytics: Lazy<AnalyticsEvents> = lazy { locate(AnalyticsEvents::class.java) }
    val updatesAnnouncer: Lazy<UpdatesAnnouncer> = lazy { locate(UpdatesAnnouncer::class.java) }
    val feedCache: Lazy<FeedCacheRefresher> = lazy { locate(FeedCacheRefresher::class.java) }

    override suspend fun doWork(): Boolean {
        UpdateCheckCoroutine(this, 0).run()
        feedCache.value.refresh()
        return !UpdateCheckCoroutine(this, 1).run()
    }

    private fun <T> locate(type: Class<T>): T = type.cast(ServiceLocator.rootScope().get(type, null, null))
}
