package q8;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Material's BottomSheetDialog under the obfuscated name the sheet listeners take.
 */
public class h_2 extends BottomSheetDialog {
    public h_2(Context context) {
        super(context);
    }

    public h_2(Context context, int theme) {
        super(context, theme);
    }
}
