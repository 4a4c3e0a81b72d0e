/*
 * Binds a list of AllFilesModel entries to rows of cleanable_single_file_layout and routes taps to
 * a CleanableFilesListener. Row creation inflates the layout into a CleanableFileHolder. Binding
 * fills in the name, size, selection check and install status, attaches a FileItemClickListener to
 * the row and an ActionClickListener to the icon, then picks an icon from the file's path and
 * type. updateFiles swaps in a new list and an optional selection mode, and the click listeners
 * read this adapter's context and listener fields.
 */
package app.cleanable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.z1_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;

import java.util.ArrayList;
import java.util.List;

import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.models.AllFilesModel;

import app.ext.AppUtils;

import app.cleanup.CleanUpSelectionListener;

import app.files2.FileIconMapper;

import app.util2.AppUtilsKt;

import cleaner.FileSizeFormatter;

import imageoptions.ImageRequestOptions;

import listeners.CleanableFilesListener;

import logging.LogTree;

import text.StringUtils;

public final class CleanableFilesAdapter extends u0_2 {
    public final Context context;
    /**
     * Replaced wholesale by updateFiles; the count and bind methods read it on every call, so its
     * size bounds the valid positions.
     */
    public List files;
    public final CleanableFilesListener listener;
    /**
     * When true, binding shows the install status line; otherwise that line is set to GONE
     * (visibility 8).
     */
    public boolean selectionMode;
    
    /**
     * The list reference is stored as given, so changes the caller makes to it show up at the next
     * bind.
     */
    public CleanableFilesAdapter(Context context, ArrayList arrayList, CleanUpSelectionListener cleanUpSelectionListener) {
        AppUtils.checkNotNullParameter(context, "context");
        AppUtils.checkNotNullParameter(arrayList, "cleanableFilesList");
        this.context = context;
        this.files = arrayList;
        this.listener = cleanUpSelectionListener;
    }

    @Override // androidx.recyclerview.widget.u0_2
    public final int a() {
        // The row count equals the list size, so an empty list shows no rows.
        return this.files.size();
    }

    @Override // androidx.recyclerview.widget.u0_2
    public final void f(z1_2 holder, int position) {
        // The cast relies on h, which creates only CleanableFileHolder instances.
        CleanableFileHolder holder2 = (CleanableFileHolder) holder;
        Object[] objArr = new Object[0];
        LogTree.log(objArr);
        AllFilesModel data = (AllFilesModel) this.files.get(position);
        holder2.nameText.setText(data.getFileName());
        Number file_size = data.getFile_size();
        // A null size leaves the text empty; a size of 0 is formatted as 4000 instead, while a
        // size such as 2048 is formatted unchanged.
        holder2.sizeText.setText(file_size != null ? FileSizeFormatter.formatSize((file_size.longValue() == 0 ? 4000L : file_size.longValue())) : null);
        ImageView imageView = holder2.okIcon;
        if (imageView != null) {
            imageView.setSelected(data.isItemSelected());
        }
        // Only Boolean.TRUE counts as installed; null and false both show the not-installed
        // string.
        holder2.installStatusText.setText(this.context.getString(AppUtils.areEqual(data.isInstalled(), Boolean.TRUE) ? R.string.installed : R.string.notInstalled));
        holder2.installStatusText.setVisibility(this.selectionMode ? 0 : 8);
        LinearLayout linearLayout = holder2.itemLayout;
        // Both listeners capture this row's model and bind-time position, so they only see a moved
        // row after it is bound again.
        FileItemClickListener listener = new FileItemClickListener(this, data, holder2, position);
        linearLayout.setOnClickListener(listener);

        View.OnClickListener listener2 = new ActionClickListener(this, position, data, 0);
        holder2.iconView.setOnClickListener(listener2);

        ImageView iconView = holder2.iconView;
        // The fallback icon for trash entries whose type suffix is too short or is not a valid
        // MIME type.
        int icon = R.drawable.ic_temp_files_icon;

        String tempPath = data.getFilePath();
        // Icons are chosen in priority order: a path containing .temp, then .cache, then a zero
        // size, then .log, .thumbnail, the JUNK_files type, the APK MIME type, an .apk path and a
        // trash type, with the temp icon as the final fallback. For example, a zero-size file
        // whose path contains .cache still gets the cache icon, because the path checks run first.
        if (tempPath != null && StringUtils.contains(tempPath, ".temp", false)) {
            FileSizeFormatter.loadDrawable(context, iconView, R.drawable.ic_temp_files_icon);
        } else {
            String str2 = data.getFilePath();
            if (str2 != null && StringUtils.contains(str2, ".cache", false)) {
                FileSizeFormatter.loadDrawable(context, iconView, R.drawable.ic_chech_files_icon);
            } else if (!AppUtils.areEqual(data.getFile_size(), 0L)) {
                String logPath = data.getFilePath();
                String thumbnailPath = logPath != null && StringUtils.contains(logPath, ".log", false) ? null : data.getFilePath();
                if (logPath != null && StringUtils.contains(logPath, ".log", false))
                    FileSizeFormatter.loadDrawable(context, iconView, R.drawable.ic_log_files_icon);
                else if (thumbnailPath != null && StringUtils.contains(thumbnailPath, ".thumbnail", false))
                    FileSizeFormatter.loadDrawable(context, iconView, R.drawable.ic_thumbnail_files_icon);
                else if (AppUtils.areEqual(data.getFile_type(), "JUNK_files"))
                    FileSizeFormatter.loadDrawable(context, iconView, R.drawable.ic_junk_files_sub_icon);
                else if (AppUtils.areEqual(data.getFile_type(), "application/vnd.android.package-archive")) {
                    // Both APK branches build the icon model from the file path, which must be
                    // non-null here; checkNotNull enforces that.
                    String loadablePath = data.getFilePath();
                    AppUtils.checkNotNull(loadablePath);
                    Object loadable = AppUtilsKt.getApkIconModel(context, loadablePath);
                    b_2.b(context).c(context).l(loadable).C(iconView);
                } else {
                    String apkPath = data.getFilePath();
                    if (apkPath != null && StringUtils.contains(apkPath, ".apk", false)) {
                        // Any Throwable while loading an .apk icon is caught and handed to
                        // createFailure instead of propagating from this point.
                        try {
                            String loadablePath2 = data.getFilePath();
                            AppUtils.checkNotNull(loadablePath2);
                            Object loadable2 = AppUtilsKt.getApkIconModel(context, loadablePath2);
                            b_2.b(context).c(context).l(loadable2).I(ImageRequestOptions.defaultOptions()).C(iconView);
                        } catch (Throwable th) {
                            AppUtils.createFailure(th);
                        }
                    } else {
                        String file_type = data.getFile_type();
                        if (file_type != null && StringUtils.startsWith(file_type, "trash", false)) {
                            try {
                                String trashType = data.getFile_type();
                                String result = null;
                                if (trashType != null && trashType.length() >= 6) {
                                    String trashType2 = data.getFile_type();
                                    AppUtils.checkNotNull(trashType2);
                                    // Keeps the type from index 6 onward, so a 15-character type
                                    // yields 9 characters. A type shorter than 6 skips this and
                                    // keeps the default icon.
                                    String substring = trashType.substring(6, trashType2.length());
                                    AppUtils.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                                    // For instance, trash_image/png yields image/png; if
                                    // isValidMimeType accepts it, FileIconMapper supplies the
                                    // icon, otherwise the temp icon stays.
                                    if (AppUtilsKt.isValidMimeType(substring)) result = substring;
                                    if (result != null) icon = FileIconMapper.getIcon(result).iconRes;
                                }
                                l_2 requestBuilder = (l_2) b_2.b(context).c(context).m(data.getFilePath()).e(icon);
                                requestBuilder.C(iconView);
                            } catch (Throwable th2) {
                                AppUtils.createFailure(th2);
                            }
                        } else FileSizeFormatter.loadDrawable(context, iconView, R.drawable.ic_temp_files_icon);
                    }
                }
            } else FileSizeFormatter.loadDrawable(context, iconView, R.drawable.ic_empty_files_sub_icon);
        }
    }
    
    @Override // androidx.recyclerview.widget.u0_2
    public final z1_2 h(RecyclerView parent, int i) {
        AppUtils.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, so the RecyclerView parent adds the row rather than
        // the inflater.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cleanable_single_file_layout, parent, false);
        AppUtils.checkNotNullExpressionValue(inflate, "view");
        return new CleanableFileHolder(inflate);
    }
    
    /**
     * A null flag keeps the current selection mode; the new list reference is stored before d() is
     * called.
     */
    public final void updateFiles(java.util.ArrayList arrayList, Boolean bool) {
        AppUtils.checkNotNullParameter(arrayList, "selected_files_list");
        this.files = arrayList;
        if (bool != null) {
            this.selectionMode = bool.booleanValue();
        }
        d();
    }
    
}
