/*
 * A Runnable whose kind selects one of several small jobs. Its three constructors differ only in
 * argument order, so callers can pass value, target and data in whichever order suits them. Kind 6
 * shows a toast through AppUtilsKt and kind 7 through FileSizeFormatter. Kind 8 reads a system
 * setting named by a reflected Field. Every other kind sets the ringer mode to normal and calls
 * checkVibrateWhenRinging if that fails.
 */
package app.tasks2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;

import java.lang.reflect.Field;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;

import app.ext.AppUtils;

import app.util2.AppUtilsKt;

import cleaner.FileSizeFormatter;

import kotlin.Unit;

import runtime.ResultKt;

 public final class EventRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final Object data;
    public final int kind;

    public EventRunnable(int value, Object target, Object data, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.data = data;
    }

    public EventRunnable(Object target, int value, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.data = data;
    }

    public EventRunnable(Object target, Object data, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kinds 6 to 8 are explicit. Any other kind runs the ringer-mode job in default.
        switch (kind) {
            case 6:
                Context context5 = (Context) target /* $this$showToast */;
                CharSequence text = (CharSequence) data;
                // Target and text are both null-checked before the toast; value is passed through
                // unchanged as the first argument.
                AppUtils.checkParameterNotNull(context5, "$this_showToast");
                AppUtils.checkParameterNotNull(text, "$text");
                AppUtilsKt.showToast(value, context5, text);
                break;
            case 7:
                Context context7 = (Context) target /* $this$toast */;
                String msg = (String) data;
                // Kind 7 checks for null the same way; only the helper and the argument order
                // differ from kind 6.
                AppUtils.checkParameterNotNull(context7, "$this_toast");
                AppUtils.checkParameterNotNull(msg, "$msg");
                FileSizeFormatter.toast(context7, value, msg);
                break;
            case 8:
                ContentResolver contentResolver = (ContentResolver) target;
                Field field = (Field) data;

                // The setting is read only when value is 0. The returned int is discarded, and any
                // failure is wrapped and then dropped.
                if (value == 0) {
                    try {
                        // Uses the Field's name as the settings key, with 0 as the default.
                        Settings.System.getInt(contentResolver, field.getName(), 0);
                    } catch (Throwable th) {
                        AppUtils.wrapInFailure(th);
                    }
                }
                break;
            default:
                AudioManager audioManager = (AudioManager) target /* $audioManager */;
                BatteryManagerActivity audioController = (BatteryManagerActivity) data /* this$0 */;
                AppUtils.checkParameterNotNull(audioManager, "$audioManager");
                AppUtils.checkParameterNotNull(audioController, "this$0");
                // A nonzero value skips the ringer job entirely.
                if (value == 0) {

                    Object result;

                        // Success yields Unit and failure a wrapped failure, which exceptionOrNull
                        // then tells apart.
                        try {
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = AppUtils.wrapInFailure(th);
                        }
                    // Only a failed setRingerMode leads to checkVibrateWhenRinging.
                    if (ResultKt.exceptionOrNull(result) != null) {
                        audioController.checkVibrateWhenRinging();
                    }
                }
        }
    }
}
