package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The inbox of installer results that came while no installation runner was up: one JSON file a
 * result under files/marketplace/install-results, named by its id, with the InstallRecord's
 * fields under their own names. Writers and readers hold lock.
 */
public final class InstallResultInbox {
    public static final Object lock = new Object();

    private InstallResultInbox() {
    }

    public static File directory(Context context) {
        return new File(context.getFilesDir(), "marketplace/install-results");
    }

    /** Stores record; returns its id, or null when it could not be written. */
    public static String put(Context context, InstallRecord record) {
        String id = System.currentTimeMillis() + "-" + record.packageName + "-" + (record.requestId == null ? "none" : record.requestId);
        synchronized (lock) {
            File dir = directory(context);
            dir.mkdirs();
            File temp = new File(dir, id + ".json.tmp");
            try {
                try (FileOutputStream out = new FileOutputStream(temp)) {
                    out.write(new Gson().toJson(record).getBytes(StandardCharsets.UTF_8));
                    out.getFD().sync();
                }
                if (!temp.renameTo(new File(dir, id + ".json"))) {
                    throw new IOException("Could not move " + temp.getName());
                }
                return id;
            } catch (IOException e) {
                SdkLogger.log(LogLevel.ERROR, "InstallResultInbox", () -> "Failed to store the result of " + record.packageName);
                return null;
            } finally {
                temp.delete();
            }
        }
    }
}
