package unnamed;

/** What the marketplace button asks the dependency scope for to learn apps' statuses; InstallStatusRepository is the one there is. */
public interface InstallStatusSource {
}
