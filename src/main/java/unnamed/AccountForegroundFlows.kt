package unnamed

import kotlinx.coroutines.flow.Flow

/** The signed-in account and whether the app is in the foreground, as a tracker follows them. */
class AccountForegroundFlows(val accountFlow: Flow<Any?>, val foregroundFlow: Flow<Boolean>)
