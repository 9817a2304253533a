/*
 * Enumerates three kinds of security issue: malware, vulnerabilities and permissions.
 */
package app.scan.category;

public enum SecurityIssueType {
    MALWARE,
    VULNERABILITIES,
    PERMISSIONS
}
