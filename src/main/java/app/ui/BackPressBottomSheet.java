/*
 * Confirmation sheet backed by the Dialog held in l. It inflates a layout with a title, a
 * description, an optional icon and two text buttons, fills them from its fields and reports the
 * user's choice to a BackPressListener. The texts default to Confirm, Yes and No unless a
 * constructor or newInstance replaces them. Tapping the OK text calls onResult(0, 1) and tapping
 * the cancel text calls onResult(0, 0); both then call B(false, false). onCreateView styles the
 * window only when l already holds a dialog with a window, and onStart sets the window size.
 */
package app.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;

import listener.BackPressListener;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class BackPressBottomSheet extends androidx.fragment.app.r_2 implements View.OnClickListener {
    public String positiveText = "Yes";
    /**
     * Set by onCreateView and cleared in onDestroy; every lookup in onCreateView null-checks it
     * first.
     */
    public View rootView;
    public SpannableStringBuilder descriptionText;
    /**
     * May stay null; each click checks it before calling onResult, so the buttons still reach
     * B(false, false) without a listener.
     */
    public BackPressListener listener;
    public String titleText = "Confirm";
    public String negativeText = "No";

    public static final int INITIAL_STATE = 0;
    public final LinkedHashMap selectionMap = new LinkedHashMap();
    /** The picture above the title; none when null. */
    public Drawable icon;

    /**
     * Keeps the default texts, a null icon and a null listener.
     */
    public BackPressBottomSheet() {
    }

    /** A sheet with this description, picture, title, button texts and answer listener. */
    public BackPressBottomSheet(SpannableStringBuilder description, Drawable icon, String title,
                                String positive, String negative, BackPressListener listener) {
        // These assignments run after the field initializers, so a null title or button text
        // replaces the default instead of keeping it.
        this.descriptionText = description;
        this.icon = icon;
        this.titleText = title;
        this.positiveText = positive;
        this.negativeText = negative;
        this.listener = listener;
    }

    /** A sheet with this title, description, button texts and answer listener. */
    public static BackPressBottomSheet newInstance(String title, SpannableStringBuilder description,
                                                   String positive, String negative, BackPressListener listener) {
        // Built with the no-argument constructor, so icon stays null and onCreateView hides the
        // icon view.
        BackPressBottomSheet sheet = new BackPressBottomSheet();
        sheet.titleText = title;
        sheet.descriptionText = description;
        sheet.positiveText = positive;
        sheet.negativeText = negative;
        sheet.listener = listener;
        return sheet;
    }

    /**
     * Returns the MyAlertDialogStyle2 style resource id.
     */
    @Override
    public final int C() {
        return R.style.MyAlertDialogStyle2;
    }

    @Override
    public final void onClick(View view) {
        Integer num;
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        // A null view gives a null id and does nothing. Any id other than the two button ids
        // returns without calling the listener or B.
        if (num == null || num.intValue() != R.id.cancel_btn_txt) {
            if (num != null && num.intValue() == R.id.ok_btn_txt) {
                // The OK text reports 1 as the second argument; the cancel branch below reports 0.
                BackPressListener okListener = this.listener;
                if (okListener != null) {
                    okListener.onResult(0, 1);
                }
                B(false, false);
            }
            return;
        }
        BackPressListener cancelListener = this.listener;
        if (cancelListener != null) {
            cancelListener.onResult(0, 0);
        }
        B(false, false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // If l holds no dialog with a window at this point, this whole block is skipped and the
        // window keeps its defaults.
        Dialog dialog = this.l;
        if (dialog != null && (dialog != null ? dialog.getWindow() : null) != null) {
            Dialog dialog2 = this.l;
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    // ColorDrawable(0) is fully transparent, so the layout's own background shows
                    // instead of the window's.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            Dialog dialog3 = this.l;
            if (dialog3 != null) {
                Window window2 = dialog3.getWindow();
                if (window2 != null) {
                    // Feature 1 is Window.FEATURE_NO_TITLE; Android requires requestFeature to be
                    // called before the window's content is set.
                    window2.requestFeature(1);
                }
            }
        }
        // attachToRoot is false, so the view is returned to the caller rather than added to
        // viewGroup here.
        View inflate = layoutInflater.inflate(R.layout.back_press_bottom_sheet_layout, viewGroup, false);
        this.rootView = inflate;
        if (inflate != null) {
            // Both buttons share this object as their click listener, and onClick tells them apart
            // by view id.
            TextView textView = (TextView) inflate.findViewById(R.id.ok_btn_txt);
            if (textView != null) {
                textView.setOnClickListener(this);
            }
        }
        View view = this.rootView;
        if (view != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.cancel_btn_txt);
            if (textView2 != null) {
                textView2.setOnClickListener(this);
            }
        }
        TextView textView3 = null;
        View view2 = this.rootView;
        TextView textView4 = view2 != null ? (TextView) view2.findViewById(R.id.back_bottom_title) : null;
        if (textView4 != null) {
            textView4.setText(this.titleText);
        }
        View view3 = this.rootView;
        TextView textView5 = view3 != null ? (TextView) view3.findViewById(R.id.back_bottom_desc_txt) : null;
        if (textView5 != null) {
            textView5.setText(this.descriptionText);
        }
        View view4 = this.rootView;
        TextView textView6 = view4 != null ? (TextView) view4.findViewById(R.id.ok_btn_txt) : null;
        if (textView6 != null) {
            textView6.setText(this.positiveText);
        }
        View view5 = this.rootView;
        if (view5 != null) {
            textView3 = (TextView) view5.findViewById(R.id.cancel_btn_txt);
        }
        if (textView3 != null) {
            textView3.setText(this.negativeText);
        }
        View iconRoot = this.rootView;
        ImageView iconView = iconRoot != null ? (ImageView) iconRoot.findViewById(R.id.back_bottom_icon) : null;
        // With a null icon, setImageDrawable clears the picture and GONE frees the space the view
        // would take.
        if (iconView != null) {
            iconView.setImageDrawable(this.icon);
            iconView.setVisibility(this.icon != null ? View.VISIBLE : View.GONE);
        }
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onCreateView assigns it again if a new view is created later.
        this.rootView = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.selectionMap.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.l;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Resources.getSystem() gives the whole display's metrics, not the window's. For
                // example, a display 1080 pixels wide gives (int)(1080 × 0.85) = 918 pixels, and a
                // height of -2 is WRAP_CONTENT, so the dialog is as tall as its content.
                Resources system = Resources.getSystem();
                Rect rect = new Rect(0, 0, system.getDisplayMetrics().widthPixels, system.getDisplayMetrics().heightPixels);
                // Dialog takes 85% of the screen width.
                window.setLayout((int) (((float) rect.width()) * 0.85f), -2);
            }
        }
    }
}
