package telvolix;

/**
 * One app selected on the large-apps result screen: its package name and size in bytes
 * (TelvoLixResultFragment.selectedApps holds these; rows are matched by packageName).
 */
public final class AppInfo {
    public final String packageName;
    public final Long size;

    public AppInfo(String packageName, Long size) {
        this.packageName = packageName;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppInfo)) {
            return false;
        }
        AppInfo that = (AppInfo) other;
        // Size is part of equality: the same package with another size is a different entry.
        // Matching by packageName alone must not rely on equals.
        return java.util.Objects.equals(packageName, that.packageName) && java.util.Objects.equals(size, that.size);
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts null fields, matching Objects.equals above.
        return java.util.Objects.hash(packageName, size);
    }

    @Override
    public final String toString() {
        return "AppInfo(packageName=" + packageName + ", size=" + size + ")";
    }
}
