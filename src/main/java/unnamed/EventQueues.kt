package unnamed

/** The analytics client's queues by destination name. */
class EventQueues {
    val map = LinkedHashMap<String, EventQueue>()
}
