package unnamed;

/**
 * How an APK download ended: a complete file ({@link FileResult}) or a failure with its reason
 * ({@link DownloadResult}).
 */
public interface FetchOutcome {
}
