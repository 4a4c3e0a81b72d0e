package app.tasks2;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;

import com.google.android.gms.internal.measurement.l3_2;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import player.SourceList;

import tracks.TrackSelectionDialog;

import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.BatteryManagerActivity;

import app.ext.AppUtils;

import app.util2.AppUtilsKt;

import cleaner.FileSizeFormatter;

import dispatch.EventDispatcher;
import dispatch.StateListener;

import listeners.ListenerEvent;
import listeners.ListenerHolder;

import messaging.MessageHost;
import messaging.MessageReceiver;

import kotlin.Unit;

import runtime.ResultKt;

import source.PeriodKey;

 /**
  * Multiplexes unrelated callbacks by kind. The three constructors differ only in argument order,
  * so check which field each caller fills.
  */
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
        // Kinds 0 to 8 are explicit. Any other kind runs the ringer-mode job in default.
        switch (kind) {
            case 0:
                ((TrackItemHolder) target).onGreatestScrollPercentageIncreased(value, (Bundle) data);
                break;
            case 1:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) target;
                ListenerEvent event = (ListenerEvent) data;
                // The iterator of a CopyOnWriteArraySet walks a snapshot, so listeners added or
                // removed during invoke do not affect this pass.
                Iterator it = copyOnWriteArraySet.iterator();
                while (it.hasNext()) {
                    ListenerHolder holder = (ListenerHolder) it.next();
                    // Released holders get neither the flag nor the event.
                    if (!holder.released) {
                        int i = value;
                        // -1 means there is no flag to record. flagsChanged is still set and the
                        // event is still delivered.
                        if (i != -1) {
                            holder.flags.add(i);
                        }
                        holder.flagsChanged = true;
                        event.invoke(holder.listener);
                    }
                }
                break;
            case 2:
                ((TrackSelectionDialog) ((SourceList) ((l3_2) target).c).eventListener).onStateChanged(((Integer) ((Pair) data).first).intValue(), (PeriodKey) ((Pair) data).second, value);
                break;
            case 3:
                EventDispatcher dispatcher = (EventDispatcher) target;
                StateListener listener = (StateListener) data;
                // The window index and period key come from the dispatcher; only value travels
                // with the runnable.
                listener.onStateChanged(dispatcher.windowIndex, dispatcher.periodKey, value);
                break;
            case 4:
                ((MessageHost) target).receiver.deliver(value, data);
                break;
            case 5:
                ((MessageReceiver) target).deliver(value, data);
                break;
            case 6:
                Context context5 = (Context) target /* $this$showToast */;
                CharSequence text = (CharSequence) data;
                AppUtils.checkParameterNotNull(context5, "$this_showToast");
                AppUtils.checkParameterNotNull(text, "$text");
                AppUtilsKt.showToast(value, context5, text);
                break;
            case 7:
                Context context7 = (Context) target /* $this$toast */;
                String msg = (String) data;
                AppUtils.checkParameterNotNull(context7, "$this_toast");
                AppUtils.checkParameterNotNull(msg, "$msg");
                FileSizeFormatter.toast(context7, value, msg);
                break;
            case 8:
                ContentResolver contentResolver = (ContentResolver) target;
                Field field = (Field) data;

                // Only value 0 does anything. The setting name is the reflected field's name, and
                // both the value read and any wrapped failure are discarded.
                if (value == 0) {
                    try {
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
                // Only value 0 sets the ringer to normal. If that throws, checkVibrateWhenRinging
                // runs and the failure goes no further.
                if (value == 0) {

                    Object result;

                        try {
                            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
                            result = Unit.INSTANCE;
                        } catch (Throwable th) {
                            result = AppUtils.wrapInFailure(th);
                        }
                    if (ResultKt.exceptionOrNull(result) != null) {
                        audioController.checkVibrateWhenRinging();
                    }
                }
        }
    }
}
