/*
 * Holds a permission name with its granted and show-rationale flags. Equality and hashing use all
 * three fields.
 */
package dalvik.auth.internal;

public class Permission {

    public final String name;

    public final boolean granted;

    public final boolean shouldShowRationale;

    public Permission(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Compares exact classes, so a subclass instance never equals a plain Permission.
        if (o == null || Permission.class != o.getClass())
            return false;

        Permission that = (Permission) o;

        if (granted != that.granted)
            return false;
        if (shouldShowRationale != that.shouldShowRationale)
            return false;
        // Assumes name is non-null; a null name makes both equals and hashCode throw
        // NullPointerException.
        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Each boolean adds 1 or 0 after multiplying by 31. For example, granted=true and
        // shouldShowRationale=false give 31*(31*h+1)+0, where h is the name's hash.
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }
}
