/*
 * Shows a dialog for the system write-settings permission and reports the outcome through
 * resultCallback when the fragment resumes. onViewCreated animates the continue layout and sends
 * its clicks to ClickDispatcher(7, this). onResume checks Settings.System.canWrite. On a grant, or
 * on a refusal after wasRequested was set, it calls the callback and then B(false, false). Views
 * are looked up through a one-entry cache that is cleared in onDestroyView.
 */
package app.permissions;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r_2;

import java.util.LinkedHashMap;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.ext.AppUtils;
import app.fileops.ClickDispatcher;
import cleaner.FileSizeFormatter;
import providers.ValueTransformer;

public final class WriteSettingsDialog extends r_2 {
    public static final int DEFAULT_PERMISSION = 0;
    public View rootView;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    public ValueTransformer resultCallback;
    /**
     * Marks that the permission was asked for; only then does a missing permission on resume count
     * as a refusal. onResume resets it after reporting, so one request gives one result.
     */
    public boolean wasRequested;

    @Override
    public final int C() {
        return R.style.MyAlertDialogStyle2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.l;
        // Makes the window background transparent and drops the title; requestFeature has to run
        // before the window's content is set.
        if (dialog != null && ( dialog != null ? dialog.getWindow() : null) != null) {
            Dialog currentDialog = this.l;
           Window window = currentDialog != null ? currentDialog.getWindow() : null;
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            currentDialog = this.l;
            window = currentDialog != null ? currentDialog.getWindow() : null;
            if (window != null) {
                window.requestFeature(1);
            }
        }

       return this.rootView = inflater.inflate( R.layout.system_setting_permission_bottomsheet, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the cached button of a destroyed view is not reused after the view is
        // recreated.
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = this.getActivity();
        boolean canWrite = false;
        // With no activity, canWrite stays false and the state is handled as not granted.
        if (activity != null) {
            Handler handler = FileSizeFormatter.handler;
            canWrite = Settings.System.canWrite(activity);
        }

        if (!canWrite) {
            // Without wasRequested, a missing permission does nothing: no callback and no B call.
            if (this.wasRequested) {
                this.wasRequested = false;
                ValueTransformer callback = this.resultCallback;
                if (callback != null) {
                    callback.transform(false);
                }

                this.B(false, false);
            }
        } else {
            // A grant is reported whether or not wasRequested was set, so a permission that is
            // already granted when the dialog resumes yields true at once.
            this.wasRequested = false;
            ValueTransformer callback = this.resultCallback;
            if (callback != null) {
                callback.transform(true);
            }

            this.B(false, false);
        }

    }

   @Override
   public void onStart() {
       super.onStart();
    Dialog dialog = this.l;
    if (dialog != null) {
        Window window = dialog.getWindow();
       if (window != null) {
           DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // The window takes 85 percent of the full screen width, and its height wraps content;
            // for example, 1080 pixels gives 918.
            window.setLayout((int)((float)(new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)).width() * 0.85F), -2);
       }
    }
   }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation runs inside a try, so any throwable goes to AppUtils.wrapInFailure and the
        // click listener below is still attached.
        try {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                LinearLayout continueLayout = (LinearLayout)this.findCachedView(R.id.continueLLID);
               FileSizeFormatter.animateView(activity, continueLayout, R.anim.btn_zoomin, null, 12);
           }
        } catch (Throwable throwable) {
           AppUtils.wrapInFailure(throwable);
        }

    LinearLayout continue_button___ = (LinearLayout)this.findCachedView(R.id.continueLLID);
    if (continue_button___ != null) {
        continue_button___.setOnClickListener(new ClickDispatcher(7, this));
    }
}

public final View findCachedView(int id) {
   LinkedHashMap viewCache = this.viewCache;
   // Only the continue button is ever looked up, so its id is used whatever is passed.
   Integer key = R.id.continueLLID;
   View cached;
            if ((cached = (View)viewCache.get(key)) == null) {
   View root = this.getView();
    // Returns null before the view exists or when the layout lacks the button; misses are not
    // cached, so later calls look again.
    if (root == null) {
        return null;
    }

        cached = root.findViewById(R.id.continueLLID);
    if (cached == null) {
        return null;
    }

    viewCache.put(key, cached);
}

    return cached;
}

}
