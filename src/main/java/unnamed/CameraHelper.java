package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** Opens the camera to take a photo to attach (the TakePicture contract). */
public final class CameraHelper {
    private CameraHelper() {
    }

    /**
     * Creates an empty image file named after prefix in the cache's "camera" folder, keeps its uri
     * in photoUri (read when the camera returns) and launches the camera to write into it. A file
     * that cannot be created or a device without a camera app is reported to onFailure.
     */
    public static void openCamera(PermissionCallback onFailure, Context context, String prefix, ResultLauncher cameraLauncher, TextInput photoUri) {
        try {
            File dir = new File(context.getCacheDir(), "camera");
            dir.mkdirs();
            File file = File.createTempFile(prefix == null || prefix.length() < 3 ? "photo_" : prefix, ".jpg", dir);
            Uri uri = Uri.fromFile(file);
            photoUri.setValue(uri);
            cameraLauncher.launch(uri);
        } catch (IOException | ActivityNotFoundException e) {
            onFailure.invoke(e);
        }
    }
}
