/*
 * Value holder for a permission entry: a title, a PermissionGroup icon and whether the icon is
 * shown, with equality, hashing and text form over all three.
 */
package unnamed;

public final class Permission {
    public final boolean showsIcon;
    public final String title;
    public final PermissionGroup icon;

    public Permission(String title, PermissionGroup icon, boolean showsIcon) {
        // These getClass calls reject a null title or icon when the object is built.
        title.getClass();
        icon.getClass();
        this.title = title;
        this.icon = icon;
        this.showsIcon = showsIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) obj;
        // The icon is compared by reference and the title with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.title, permission.title) && this.icon == permission.icon && this.showsIcon == permission.showsIcon;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showsIcon) + ((this.icon.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Permission(title=" + this.title + ", icon=" + this.icon + ", showsIcon=" + this.showsIcon + ')';
    }
}
