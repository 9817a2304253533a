package model;

/**
 * The storage access the user picks in the permission dialog: all-files access (SIMPLE) or the
 * protected scoped access (PROTECTED).
 */
public enum PermissionType {
    /**
     * SIMPLE has ordinal 0 and PROTECTED ordinal 1.
     */
    SIMPLE,
    PROTECTED
}
