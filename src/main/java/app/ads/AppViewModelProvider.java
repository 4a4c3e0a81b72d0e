/*
 * Returns one of three app-level objects from get(), chosen by the switchId fixed at construction.
 * Id 0 yields the CleanerViewModel from the app's view-model provider. Id 1 builds an
 * AppOpenController for the splash app-open unit string, and any other id yields the
 * SharedViewModel.
 */
package app.ads;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.baseApp.FileManagerApp;

import ads.appopen.AppOpenController;
import app.cleaner.CleanerViewModel;
import app.ext.AppUtils;
import providers.ValueProvider;
import app.imageviewer.ImageViewerIntents;
import app.runtime.Lambda;
import app.shared.SharedViewModel;

public final class AppViewModelProvider extends Lambda implements ValueProvider {
    public final int switchId;
    public final FileManagerApp app;

    public AppViewModelProvider(FileManagerApp app, int switchId) {
        super(0);
        this.switchId = switchId;
        this.app = app;
    }

    @Override
    public final Object get() {
        switch (switchId){
            case 0:  return
                    ImageViewerIntents.viewModelProvider(app).
                            get(
                                    CleanerViewModel.class);

            // A new AppOpenController is constructed on every get() call with this id; nothing
            // here caches it.
            case 1:
                String openID = this.app.getString(R.string.app_open_splash_am);
                AppUtils.checkNotNullNamed(openID, "getString(com.blue.line.\u2026tring.app_open_splash_am)");
                return new AppOpenController(this.app, openID);

            // Every id other than 0 and 1 lands here, so an unexpected id quietly returns the
            // SharedViewModel instead of failing.
            default:
                return ImageViewerIntents.viewModelProvider(this.app).get(
                        SharedViewModel.class);
        }

    }
}
