/*
 * Supplies body converters that vary by kind, and returns null to signal that a type is not
 * handled. Kind 0 covers built-in types: raw response bodies, Void, Unit when enabled, and
 * RequestBody subtypes for requests. Any other kind handles Optional responses by wrapping the
 * converter looked up for the element type, and leaves request bodies to the superclass.
 */
package unnamed;

import kotlin.Unit;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class TypeAdapterFactory extends BodyConverterFactory {

    public final int kind;

    public TypeAdapterFactory(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final BodyConverter responseBodyConverter(Type type, Annotation[] annotations, ConverterLookup annotatedType) {
        switch (this.kind) {
            case 0:
                BodyConverter converter = null;
                if (type == okhttp3.ResponseBody.class) {
                    // A raw response body streams when the method carries StreamingResponse, and
                    // is buffered otherwise.
                    if (AnimationRunner2.isAnnotationPresent(annotations, StreamingResponse.class)) {
                        converter = ResponseConverters.STREAMING;
                    } else {
                        converter = ResponseConverters.BUFFERING;
                    }
                } else if (type == Void.class) {
                    converter = FileValidator.VOID;
                } else if (AnimationRunner2.checkForKotlinUnit && type == Unit.class) {
                    converter = ResponseConverters.UNIT;
                }
                return converter;
            default:
                BodyConverter productType = null;
                // Only a type whose raw class is Optional is handled; for Optional<T>, the lookup
                // is asked for T's converter and the result is wrapped in an OptionalConverter.
                if (AnimationRunner2.getRawType(type) != Optional.class) {
                    productType = null;
                } else {
                    Type valueType = AnimationRunner2.getParameterUpperBound(0, (ParameterizedType) type);
                    OptionalConverter optionalSupport = new OptionalConverter(annotatedType.responseBodyConverter(valueType, annotations));
                    productType = optionalSupport;
                }
                return productType;
        }
    }

    @Override
    public BodyConverter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, ConverterLookup annotatedType) {
        switch (this.kind) {
            case 0:
                // Any type whose raw class is RequestBody or a subtype of it gets the REQUEST_BODY
                // converter.
                if (okhttp3.RequestBody.class.isAssignableFrom(AnimationRunner2.getRawType(type))) {
                    BodyConverter converter = FileValidator.REQUEST_BODY;
                    return converter;
                }
                return null;
            default:
                return super.requestBodyConverter(type, annotations, methodAnnotations, annotatedType);
        }
    }
}
