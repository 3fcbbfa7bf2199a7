package unnamed;

/** Custom icon content of a file row: draws the icon for a file type (composer, changed flags). */
public interface IconContent {
    void invoke(FileTypeInfo typeInfo, Composer composer, int changed);
}
