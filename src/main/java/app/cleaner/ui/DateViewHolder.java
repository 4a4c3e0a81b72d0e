/*
 * Holds one date row's TextView, found once by R.id.idTextViewDate when the holder is created.
 */
package app.cleaner.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.z1_2;

import myfiles.filemanager.fileexplorer.cleaner.R;

public final class DateViewHolder extends z1_2 {
    public final TextView dateText;
    public DateViewHolder(final View view) {
        super(view);
        this.dateText = (TextView) view.findViewById(R.id.idTextViewDate);
    }
}
