/*
 * Handles clicks on the settings screen, with the action number given at construction choosing the
 * handler for one row or control. Toggle actions flip a switch or radio pair and save the new
 * switch state through FileSizeFormatter, while link, mail and share actions leave the app. The
 * four link and mail actions also clear the enabled flag on the app-open manager held by
 * FileManagerApp.
 */
package app.cleanup;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.switchmaterial.SwitchMaterial;

import admanager.AppOpenPrefs;
import app.permissions.RateUsDialog;
import app.util2.AppUtilsKt;
import cleaner.FileSizeFormatter;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.action = i;
        this.activity = settingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared once for the whole switch because four branches reuse it to reach the app-open
        // manager.
        AppOpenPrefs appOpenPrefs;
        int i = this.action;
        SettingsActivity settingsActivity = this.activity;
        switch (i) {
            case 0:
                // Action 0 runs after the switch has already changed, so it saves the switch's
                // current checked state as is; action 3 handles clicks on the row and flips the
                // switch itself first.
                FileSizeFormatter.setShowHiddenFiles(settingsActivity, ((SwitchCompat) settingsActivity.findCachedView(R.id.settings_show_hiden_files_switch)).isChecked());
                break;
            case 1:
                try {
                    // The link is a string resource formatted with this app's package name, so it
                    // always points at this app's own store listing.
                    String string = settingsActivity.getString(R.string.app_install_link, settingsActivity.getPackageName());
                    AppUtilsKt.openUrl(settingsActivity, true, string);
                    Application appContext1 = AppUtilsKt.getApplication();
                    // The Application is used only when it is a FileManagerApp; any other type, or
                    // a null appOpenManager, leaves no flag to clear.
                    FileManagerApp app = appContext1 instanceof FileManagerApp ? (FileManagerApp) appContext1 : null;
                    if (app != null) {
                        appOpenPrefs = app.appOpenManager;
                    } else {
                        appOpenPrefs = null;
                    }
                    if (appOpenPrefs != null) {
                        appOpenPrefs.enabled = false;
                    }
                } catch (ActivityNotFoundException e) {
                }
                break;
            case 2:
                // Action 2 only reads FileSizeFormatter.handler into a local and changes no state.
                Handler handler = FileSizeFormatter.handler;
                break;
            case 3:
                // After setChecked the state is read back from the switch, so the saved value
                // always matches what the switch shows.
                if (((SwitchCompat) settingsActivity.findCachedView(R.id.settings_show_hiden_files_switch)).isChecked()) {
                    ((SwitchCompat) settingsActivity.findCachedView(R.id.settings_show_hiden_files_switch)).setChecked(false);
                    FileSizeFormatter.setShowHiddenFiles(settingsActivity, ((SwitchCompat) settingsActivity.findCachedView(R.id.settings_show_hiden_files_switch)).isChecked());
                } else {
                    ((SwitchCompat) settingsActivity.findCachedView(R.id.settings_show_hiden_files_switch)).setChecked(true);
                    FileSizeFormatter.setShowHiddenFiles(settingsActivity, ((SwitchCompat) settingsActivity.findCachedView(R.id.settings_show_hiden_files_switch)).isChecked());
                }
                break;
            case 4:
                FileSizeFormatter.setShowRecent(settingsActivity, ((SwitchMaterial) settingsActivity.findCachedView(R.id.settings_show_recent)).isChecked());
                break;
            case 5:
                // Same pattern as action 3, applied to the show-recent switch.
                if (((SwitchMaterial) settingsActivity.findCachedView(R.id.settings_show_recent)).isChecked()) {
                    ((SwitchMaterial) settingsActivity.findCachedView(R.id.settings_show_recent)).setChecked(false);
                    FileSizeFormatter.setShowRecent(settingsActivity, ((SwitchMaterial) settingsActivity.findCachedView(R.id.settings_show_recent)).isChecked());
                } else {
                    ((SwitchMaterial) settingsActivity.findCachedView(R.id.settings_show_recent)).setChecked(true);
                    FileSizeFormatter.setShowRecent(settingsActivity, ((SwitchMaterial) settingsActivity.findCachedView(R.id.settings_show_recent)).isChecked());
                }
                break;
            case 6:
                // Exactly one of radio1 and radio2 is checked afterwards; whichever state radio1
                // had, the click flips it and sets radio2 to the opposite.
                if (((RadioButton) settingsActivity.findCachedView(R.id.radio1)).isChecked()) {
                    ((RadioButton) settingsActivity.findCachedView(R.id.radio1)).setChecked(false);
                    ((RadioButton) settingsActivity.findCachedView(R.id.radio2)).setChecked(true);
                } else {
                    ((RadioButton) settingsActivity.findCachedView(R.id.radio1)).setChecked(true);
                    ((RadioButton) settingsActivity.findCachedView(R.id.radio2)).setChecked(false);
                }
                break;
            case 7:
                // The tag RateUsBottomSheet names the fragment in the activity's support fragment
                // manager.
                new RateUsDialog(0).show(settingsActivity.getSupportFragmentManager(), "RateUsBottomSheet");
                break;
            case 8:
                // The mail intent carries one recipient from the feedback_email resource and a
                // fixed subject line.
                String[] strArr = new String[1];
                strArr[0] = settingsActivity.getString(R.string.feedback_email);
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:"));
                // setPackage limits the intent to one mail app package, so resolveActivity returns
                // null and nothing starts when that app is not installed.
                intent.setPackage("com.google.android.gm");
                intent.putExtra("android.intent.extra.EMAIL", strArr);
                intent.putExtra("android.intent.extra.SUBJECT", "Phone Cleaner 3 Feedback");
                if (intent.resolveActivity(settingsActivity.getPackageManager()) != null) {
                    settingsActivity.startActivity(intent);
                }
                // The app-open flag is cleared whether or not the mail activity actually started.
                Application contextProviders = AppUtilsKt.getApplication();
                FileManagerApp fileManagerApp = contextProviders instanceof FileManagerApp ? (FileManagerApp) contextProviders : null;
                if (fileManagerApp != null) {
                    appOpenPrefs = fileManagerApp.appOpenManager;
                } else {
                    appOpenPrefs = null;
                }
                if (appOpenPrefs != null) {
                    appOpenPrefs.enabled = false;
                }
                break;
            case 9:
                // The two share strings are joined with a newline into a single text body.
                AppUtilsKt.shareText(settingsActivity, settingsActivity.getString(R.string.share_content_setting1) + "\n" + settingsActivity.getString(R.string.share_content_setting));
                break;
            case 10:
                // Unlike action 1, this call passes false as the second argument to openUrl and
                // has no ActivityNotFoundException handler around it.
                String string2 = settingsActivity.getString(R.string.privacy_policy_link);
                AppUtilsKt.openUrl(settingsActivity, false, string2);
                Application contextProviders2 = AppUtilsKt.getApplication();
                FileManagerApp fileManagerApp2 = contextProviders2 instanceof FileManagerApp ? (FileManagerApp) contextProviders2 : null;
                if (fileManagerApp2 != null) {
                    appOpenPrefs = fileManagerApp2.appOpenManager;
                } else {
                    appOpenPrefs = null;
                }
                if (appOpenPrefs != null) {
                    appOpenPrefs.enabled = false;
                }
                break;
            // Any action value above 10, or a negative one, opens the terms and conditions link.
            default:
                String string3 = settingsActivity.getString(R.string.terms_condition);
                AppUtilsKt.openUrl(settingsActivity, false, string3);
                Application contextProviders3 = AppUtilsKt.getApplication();
                FileManagerApp fileManagerApp3 = contextProviders3 instanceof FileManagerApp ? (FileManagerApp) contextProviders3 : null;
                if (fileManagerApp3 != null) {
                    appOpenPrefs = fileManagerApp3.appOpenManager;
                } else {
                    appOpenPrefs = null;
                }
                if (appOpenPrefs != null) {
                    appOpenPrefs.enabled = false;
                }
                break;
        }
    }
}
