package unnamed;

/**
 * Where the account's session events come from (SessionSourceImpl holds their stream).
 */
public interface SessionSource {
}
