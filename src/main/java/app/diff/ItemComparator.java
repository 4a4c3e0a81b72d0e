package app.diff;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil.ItemCallback under the name the app's diff callbacks extend.
 */
public abstract class ItemComparator extends DiffUtil.ItemCallback<Object> {
}
