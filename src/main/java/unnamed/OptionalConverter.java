package unnamed;

import java.io.IOException;
import java.util.Optional;

/**
 * Converts a body with the value type's converter and wraps the result in an Optional (empty
 * when the converter gives null).
 */
public final class OptionalConverter implements BodyConverter {
    public final BodyConverter delegate;

    public OptionalConverter(BodyConverter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object convert(Object value) throws IOException {
        return Optional.ofNullable(delegate.convert(value));
    }
}
