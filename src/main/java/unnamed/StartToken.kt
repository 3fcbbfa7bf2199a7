package unnamed

/** The token of one started run of a work item. */
class StartToken(@JvmField val id: GenerationalId)
