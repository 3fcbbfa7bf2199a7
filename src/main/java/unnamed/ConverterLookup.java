package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Finds the converter for a response type among the client's converter factories.
 */
public interface ConverterLookup {
    BodyConverter responseBodyConverter(Type type, Annotation[] annotations);
}
