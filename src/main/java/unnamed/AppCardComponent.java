package unnamed;

/**
 * The app card as one component: its controller, its settings and its UI.
 */
public final class AppCardComponent {
    public final AppCardController controller;
    public final AppCardSettings settings;
    public final AppCardUi ui;

    public AppCardComponent(AppCardController controller, AppCardSettings settings, AppCardUi ui) {
        this.controller = controller;
        this.settings = settings;
        this.ui = ui;
    }
}
