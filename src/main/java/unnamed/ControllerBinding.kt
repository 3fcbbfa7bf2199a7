package unnamed

import kotlinx.coroutines.flow.Flow

/** A controller to bind and the visibility events (true = activate, false = hide) it then follows. */
class ControllerBinding(@JvmField val controller: BoundController, @JvmField val events: Flow<Boolean>)
