package com.welbelor.store.core.feedprovider

import unnamed.FeedError

/**
 * A feed page that could not be loaded; error says why.
 */
class FeedLoadException(@JvmField val error: FeedError) : Exception("Feed load failed: $error")
