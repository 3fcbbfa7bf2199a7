package com.welbelor.store.core.marketplace.updates

/** The available updates could not be loaded from the store's API; message says why. */
class UpdatesReloadException(message: String) : Exception(message)
