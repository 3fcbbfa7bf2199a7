package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stored analytics events: one JSON array of events per file in directory, waiting for upload.
 * writeJson writes events to a file (after what it holds when append); remove drops a file once it
 * is uploaded or replaced.
 */
public final class EventFileStore {
    public final File directory;

    public EventFileStore(File directory) {
        this.directory = directory;
    }

    public void writeJson(List<JSONObject> events, File file, boolean append) {
        JSONArray array = new JSONArray();
        try {
            if (append && file.exists()) {
                array = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
            for (JSONObject event : events) {
                array.put(event);
            }
            directory.mkdirs();
            Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            SdkLogger.log(LogLevel.ERROR, "EventFileStore", () -> "Could not write " + file.getName() + ": " + e);
        }
    }

    public void remove(String path) {
        new File(path).delete();
    }
}
