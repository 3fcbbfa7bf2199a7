package unnamed

/** What a context-bound service needs besides its context. */
interface ServiceDependency
