package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** One destination's queue of the analytics client: the tasks that still hold events for it. */
class EventQueue {
    val items = CopyOnWriteArrayList<Any>()
}
