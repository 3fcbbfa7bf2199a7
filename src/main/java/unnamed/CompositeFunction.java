/*
 * Pairs two functions: invoke forwards the context and object to nativeFunction, and transform
 * applies only mapper, so neither call reaches the other function.
 */
package unnamed;

public final class CompositeFunction implements TransformingFunction {
    public final Lambda2 nativeFunction;
    public final Lambda1 mapper;

    public CompositeFunction(Lambda2 nativeFunction, Lambda1 mapper) {
        this.nativeFunction = nativeFunction;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(InvocationContext context, Object obj) {
        return this.nativeFunction.invoke(context, obj);
    }

    @Override
    public final Object transform(Object obj) {
        return this.mapper.apply(obj);
    }
}
