package com.welbelor.store;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * The host's media store (authority "media"), as the device keeps shared pictures, videos and downloads: an insert
 * makes an entry named by its DISPLAY_NAME in the host folder target/host-storage/Pictures, Movies or Download (by
 * the collection), whose stream writes that file. The launcher registers it (host's part).
 */
public final class HostMediaStore extends ContentProvider {
    /** The host's shared storage folder. */
    static final File ROOT = new File("target/host-storage");
    private int entries;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String folder = uri.getPath().contains("/images/") ? "Pictures" : uri.getPath().contains("/video/") ? "Movies" : "Download";
        File file = new File(new File(ROOT, folder), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        Uri entry = Uri.withAppendedPath(uri, String.valueOf(++entries));
        // The entry's stream writes the host file (the host's part of ContentResolver.openOutputStream).
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(entry, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        System.out.println("Host media store: " + file.getPath());
        return entry;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
