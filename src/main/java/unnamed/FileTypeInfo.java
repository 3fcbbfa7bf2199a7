package unnamed;

/** How a file attachment is shown: its icon, the icon box colour, the icon tint and the type label. */
public final class FileTypeInfo {
    public final int iconRes;
    public final long backgroundColor;
    public final long iconTint;
    public final String label;

    public FileTypeInfo(int iconRes, long backgroundColor, long iconTint, String label) {
        this.iconRes = iconRes;
        this.backgroundColor = backgroundColor;
        this.iconTint = iconTint;
        this.label = label;
    }
}
