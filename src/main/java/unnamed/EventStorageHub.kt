package unnamed

/** The analytics event storage: the gate that uploads stored events and the service's log. */
class EventStorageHub(val gate: EventFlushGate, val log: ServiceHolder)
