/*
 * Setting that holds either a ThemeColor enum or any value Parcel.writeValue accepts, chosen by
 * kind. Kind 0 keeps the enum's ordinal as a string and takes its default index from a string
 * resource. Kind 1 marshals the value into a Parcel, Base64-encodes the bytes, stores that text,
 * and turns it back into a value through deserialize. getDefaultValue, readValue and writeValue
 * all switch on kind, so every constructor sets kind and constants before calling init().
 */
package app.settings;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ads.AdPlacementHolder;

import app.ext.AppUtils;

import app.util2.AppUtilsKt;

public final class ObjectPreference extends PreferenceBase {
    // 0: enum stored as its ordinal, 1: any value stored as a Base64-encoded parcel
    public int kind;
    /**
     * For kind 0, the ThemeColor constants in declaration order; for kind 1, the default value
     * itself.
     */
    public final Object constants;

    public ObjectPreference() {
        super(null, R.string.pref_key_theme_color, null, R.string.pref_default_value_theme_color);
        this.kind = 0;
        Object[] enumConstants = app.theme.ThemeColor.class.getEnumConstants();
        AppUtils.requireNonNullValue(enumConstants);
        constants = (Enum[]) enumConstants;
        init();
    }

    public ObjectPreference(int keyRes, Object constants, String name, String suffix) {
        // defaultRes is 0 because kind 1 never reads a resource for its default.
        super(name, keyRes, suffix, 0);
        this.kind = 1;
        this.constants = constants;
        init();
    }

    public ObjectPreference(int keyRes, Object defaultValue) {
        this(keyRes, defaultValue, null, null);
    }

    /**
     * keyRes is ignored; this builds the same theme-color preference as the no-argument
     * constructor.
     */
    public ObjectPreference(int keyRes) {
        this();
    }

    public static Object deserialize(String value) {
        // Flag 0 is Base64.DEFAULT, which also decodes the NO_WRAP text that writeValue produces;
        // malformed input throws IllegalArgumentException, which readValue catches.
        byte[] bytesEncode = Base64.decode(value, 0);
        AppUtils.checkNotNullNamed(bytesEncode, "decode(value, AndroidBase64.DEFAULT)");
        Parcel ParcelObj = Parcel.obtain();
        AppUtils.checkNotNullNamed(ParcelObj, "obtain()");
        try {
            ParcelObj.unmarshall(bytesEncode, 0, bytesEncode.length);
            // unmarshall leaves the position at the end of the data, so it is rewound before
            // reading.
            ParcelObj.setDataPosition(0);
            return ParcelObj.readValue(AdPlacementHolder.classLoader);
        } finally {
            // The Parcel is recycled on every path, including a failed read.
            ParcelObj.recycle();
        }
    }

    @Override
    public final Object getDefaultValue(int defaultValueRes) {
        Object defaultValue;
        switch (this.kind) {
            case 0:
                Enum[] enums = (Enum[]) constants;
                String resourceId = AppUtilsKt.getApplication().getString(defaultValueRes);
                AppUtils.checkNotNullNamed(resourceId, "application.getString(defaultValueRes)");
                // The resource text is an index into constants, so "2" selects the third constant;
                // non-numeric text throws NumberFormatException and an out-of-range index throws
                // ArrayIndexOutOfBoundsException.
                defaultValue = enums[Integer.parseInt(resourceId)];
                AppUtils.checkNotNullNamed(defaultValue, "enumValues[application.g…defaultValueRes).toInt()]");
                break;
            default:
                defaultValue = constants;
                break;
        }
        return defaultValue;
    }

    @Override
    public final Object readValue(SharedPreferences sharedPreferences, String key, Object defaultValue) {
        Object nullableValue;
        switch (this.kind) {
            case 0:
                Enum enumValue = (Enum) defaultValue;
                AppUtils.checkParameterNotNull(sharedPreferences, "sharedPreferences");
                AppUtils.checkParameterNotNull(key, "key");
                AppUtils.checkParameterNotNull(enumValue, "defaultValue");
                String str = sharedPreferences.getString(key, null);
                if (str != null) {
                    int ordinal = Integer.parseInt(str);
                    Enum[] enums = (Enum[]) this.constants;
                    // A stored ordinal outside the array, such as 5 with three constants, falls
                    // back to the default; a non-numeric string is not caught and throws
                    // NumberFormatException.
                    if (ordinal >= 0 && ordinal < enums.length) {
                        enumValue = (Enum)enums[ordinal];
                        AppUtils.checkNotNullNamed(enumValue, "enumValues[valueOrdinal]");
                    }
                }
                return enumValue;
            default:
                AppUtils.checkParameterNotNull(sharedPreferences, "sharedPreferences");
                AppUtils.checkParameterNotNull(key, "key");
                try {
                    String value = sharedPreferences.getString(key, null);
                    nullableValue = value != null ? deserialize(value) : null;
                } catch (Exception e) {
                    e.printStackTrace();
                    nullableValue = null;
                }
                // A decoded null and a missing key both give defaultValue.
                return nullableValue != null ? nullableValue : defaultValue;
        }
    }

    @Override
    public final void writeValue(SharedPreferences sharedPreferences, String key, Object value) {
        switch (this.kind) {
            case 0:
                Enum enumValue = (Enum) value;
                AppUtils.checkParameterNotNull(sharedPreferences, "sharedPreferences");
                AppUtils.checkParameterNotNull(key, "key");
                AppUtils.checkParameterNotNull(enumValue, "value");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Storing the ordinal means that reordering the ThemeColor constants changes what
                // saved values stand for.
                edit.putString(key, String.valueOf(enumValue.ordinal()));
                edit.apply();
                break;
            default:
                AppUtils.checkParameterNotNull(sharedPreferences, "sharedPreferences");
                AppUtils.checkParameterNotNull(key, "key");
                SharedPreferences.Editor editor = sharedPreferences.edit();
                String encoded;
                if (value != null) {
                    Parcel ParcelObj = Parcel.obtain();
                    AppUtils.checkNotNullNamed(ParcelObj, "obtain()");
                    try {
                        ParcelObj.writeValue(value);
                        byte[] UnmarshallTry = ParcelObj.marshall();
                        AppUtils.checkNotNullNamed(UnmarshallTry, "bytes");
                        // Flag 2 is NO_WRAP, which keeps the encoded text on one line.
                        encoded = Base64.encodeToString(UnmarshallTry, 2);
                        AppUtils.checkNotNullNamed(encoded, "encodeToString(this, AndroidBase64.NO_WRAP)");
                    } finally {
                        ParcelObj.recycle();
                    }
                } else {
                    encoded = null;
                }
                // putString with null removes the key, so after writing null, later reads return
                // the default.
                editor.putString(key, encoded);
                editor.apply();
                break;
        }
    }
}
