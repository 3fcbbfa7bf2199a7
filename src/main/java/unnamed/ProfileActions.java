package unnamed;

/** What the profile screen's entries do when tapped (the profile's view model implements it). */
public interface ProfileActions {
    void updatesTapped();

    void appsTapped();

    void settingsTapped();

    void supportTapped();

    void aboutTapped();
}
