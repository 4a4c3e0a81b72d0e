/*
 * Caches the views of one cleanable-file row, looked up once by id when the holder is created so
 * binding can set them directly.
 */
package app.cleanable;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.z1_2;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class CleanableFileHolder extends z1_2 {
    public final ImageView iconView;
    public final LinearLayout itemLayout;
    /**
     * Shown only while the adapter is in selection mode; its text tells whether the app is
     * installed.
     */
    public final TextView installStatusText;
    public final TextView nameText;
    /**
     * findViewById returns null when the inflated layout has no such id, so code that uses this
     * field checks it for null first.
     */
    public final ImageView okIcon;
    public final TextView sizeText;

    public CleanableFileHolder(View view) {
        super(view);
        this.nameText = (TextView) view.findViewById(R.id.cleanable_file_name);
        this.sizeText = (TextView) view.findViewById(R.id.cleanable_file_size);
        this.iconView = (ImageView) view.findViewById(R.id.cleanable_file_icon);
        this.okIcon = (ImageView) view.findViewById(R.id.cleanable_file_size_ok_icon);
        this.itemLayout = (LinearLayout) view.findViewById(R.id.cleanable_file_item_lay);
        this.installStatusText = (TextView) view.findViewById(R.id.cleanable_file_name_instalCheck);
    }
}
