package unnamed;

/** Told of a picked file to upload: its content URI and size in bytes (MultiTask kind 10). */
public interface UploadCallback {
    void invoke(String uri, long size);
}
