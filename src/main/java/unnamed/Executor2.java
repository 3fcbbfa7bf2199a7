package unnamed;

public interface Executor2 {
    /**
     * Takes a kw7 input and a us7 continuation and returns an untyped result.
     */
    Object execute(kw7 input, us7 continuation);
}
