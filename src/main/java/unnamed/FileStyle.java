/*
 * Immutable value describing how a file is drawn: an icon id, two colors packed into longs and a
 * non-null type string. equals compares the icon as an int, the colors through
 * PackedLongs.areEqual and the type through Equality.areEqual, and hashCode mixes the same four
 * fields, so the two stay consistent; toString prints the colors through TextHelpers.
 */
package unnamed;

public final class FileStyle {
    public final int icon;
    public final long backgroundColor;
    public final long iconColor;
    public final String type;

    public FileStyle(int icon, long backgroundColor, long iconColor, String documentType) {
        // Throws NullPointerException on a null documentType, so type is never null, which
        // hashCode relies on.
        documentType.getClass();
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.type = documentType;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference to the same object skips every field check and returns true.
        if (this != other) {
            if (!(other instanceof FileStyle)) {
                return false;
            }
            FileStyle documentTypeStyle = (FileStyle) other;
            if (this.icon != documentTypeStyle.icon) {
                return false;
            }
            int stable = ColorValue.DEFAULT;
            // Colors are compared through PackedLongs.areEqual; hashCode must stay consistent with this.
            if (!PackedLongs.areEqual(this.backgroundColor, documentTypeStyle.backgroundColor) || !PackedLongs.areEqual(this.iconColor, documentTypeStyle.iconColor) || !Equality.areEqual(this.type, documentTypeStyle.type)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.icon) * 31;
        int stable = ColorValue.DEFAULT;
        // The icon hash times 31 is combined first with backgroundColor, then with iconColor, and
        // the type's hash is added last.
        return this.type.hashCode() + StringUtils.combineHash(StringUtils.combineHash(hash, 31, this.backgroundColor), 31, this.iconColor);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileStyle(icon=");
        sb.append(this.icon);
        sb.append(", backgroundColor=");
        TextHelpers.appendColorThen(this.backgroundColor, ", iconColor=", sb);
        TextHelpers.appendColorThen(this.iconColor, ", type=", sb);
        return StringUtils.appendAndBuild(sb, this.type, ')');
    }
}
