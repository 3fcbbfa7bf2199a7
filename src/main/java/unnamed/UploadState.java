package unnamed;

/** The state of a ticket's file uploads: the upload service and file store it uses, in its scope. */
public final class UploadState {
    public final Object uploadService;
    public final Object fileStore;
    public final AppCardScope scope;

    public UploadState(Object uploadService, Object fileStore, AppCardScope scope) {
        this.uploadService = uploadService;
        this.fileStore = fileStore;
        this.scope = scope;
    }
}
