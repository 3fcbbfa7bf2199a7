package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Makes body converters for the types it handles; null for any other type.
 */
public abstract class BodyConverterFactory {
    public BodyConverter responseBodyConverter(Type type, Annotation[] annotations, ConverterLookup lookup) {
        return null;
    }

    public BodyConverter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, ConverterLookup lookup) {
        return null;
    }
}
