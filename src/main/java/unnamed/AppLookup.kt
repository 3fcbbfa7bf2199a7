package unnamed

/**
 * Finds the catalogue entry of an app by its id.
 */
interface AppLookup
