/*
 * Three-valued requirement state: unknown, not required or required.
 */
package app.settings2;

public enum Requirement {
    UNKNOWN,
    NOT_REQUIRED,
    REQUIRED
}
