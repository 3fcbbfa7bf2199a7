package unnamed;

/**
 * What the store keeps cached about apps: the local storage it is kept in and the installed-app
 * library it is about.
 */
public final class CacheRepository {
    public final LocalStorage localStorage;
    public final Repository repository;

    public CacheRepository(LocalStorage localStorage, Repository repository) {
        this.localStorage = localStorage;
        this.repository = repository;
    }
}
