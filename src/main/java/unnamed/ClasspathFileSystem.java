package unnamed;

/**
 * Reads class-path resources as files: the roots are the class loader's directories and jars
 * (CallableTask kind 28 lists them as (store, root) pairs).
 */
public final class ClasspathFileSystem {
    public static final FsPath ROOT = new FsPath(okio.Path.get("/"));

    public final ClassLoader classLoader;
    public final FileStore systemFileSystem;

    public ClasspathFileSystem(ClassLoader classLoader, FileStore systemFileSystem) {
        this.classLoader = classLoader;
        this.systemFileSystem = systemFileSystem;
    }
}
