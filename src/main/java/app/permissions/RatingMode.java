/*
 * Three rating modes; the declaration order fixes each ordinal.
 */
package app.permissions;

public enum RatingMode {
    AUTO,
    POINT,
    RATE
}
