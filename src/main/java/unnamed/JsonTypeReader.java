package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/** Reads one value of its type from a JSON reader. */
public interface JsonTypeReader {
    Object read(JsonReader reader) throws IOException;
}
