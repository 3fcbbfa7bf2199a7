package unnamed

/** The first part a composite service is built from. */
interface PrimaryDependency
