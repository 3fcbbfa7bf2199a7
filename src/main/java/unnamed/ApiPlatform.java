package unnamed;

/**
 * The client platform that an API request names (MOBILE), or none.
 */
public enum ApiPlatform {
    MOBILE,
    NONE
}
