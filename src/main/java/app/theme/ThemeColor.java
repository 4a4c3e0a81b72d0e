package app.theme;

/**
 * The app's selectable theme colours, stored by the theme colour preference as an ordinal string.
 * The first commit only reads the default (ordinal 0, pref_default_value_theme_color), so only that
 * colour is defined.
 */
public enum ThemeColor {
    DEFAULT
}
