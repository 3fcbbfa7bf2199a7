package unnamed;

/**
 * The view model of the media preview screen: the arguments it was opened with and the page shown.
 */
public final class PreviewViewModel extends BaseViewModel {
    public final PreviewArguments arguments;
    public int currentPage;

    public PreviewViewModel(PreviewArguments arguments) {
        this.arguments = arguments;
        this.currentPage = arguments.startIndex;
    }
}
