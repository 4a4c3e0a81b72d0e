package myfiles.filemanager.fileexplorer.cleaner.view.customViews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that is GONE while its text is empty and VISIBLE as soon as it has text, so callers
 * only set the text.
 */
public class AutoGoneTextView extends AppCompatTextView {

    public AutoGoneTextView(Context context) {
        this(context, null);
    }

    public AutoGoneTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoGoneTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
