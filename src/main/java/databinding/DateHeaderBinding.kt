package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ConstraintItemBinding

/**
 * The album grid's date header row: the media grids' date row binding
 * (app.databinding.ConstraintItemBinding, layout media_date_header) inflated the way generated
 * bindings are, with the attach flag.
 */
object DateHeaderBinding {

    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ConstraintItemBinding {
        val binding = ConstraintItemBinding.inflate(inflater, parent)
        if (attachToParent) parent?.addView(binding.root)
        return binding
    }
}
