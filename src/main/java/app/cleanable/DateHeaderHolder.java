/*
 * Holds the date TextView of a header row, found once by id when the holder is built.
 */
package app.cleanable;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.z1_2;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class DateHeaderHolder extends z1_2 {
    public final TextView dateText;

    public DateHeaderHolder(View view) {
        super(view);
        this.dateText = (TextView) view.findViewById(R.id.idTextViewDate);
    }
}
