package unnamed;

/** A parsed JSON value: object, array, string, number, boolean or null (the subclasses). */
public abstract class JsonNode {
}
