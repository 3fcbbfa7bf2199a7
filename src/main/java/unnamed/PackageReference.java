package unnamed;

/**
 * The file-level (package) owner of a top-level Kotlin function or property: the Java class that
 * holds it.
 */
public final class PackageReference extends KClassType {

    public PackageReference(Class jClass) {
        super(jClass);
    }

    @Override
    public String toString() {
        return "file class " + this.jClass.getName();
    }
}
