package app.ui

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * A small two-button question dialog, shown with [show]. The positive button has the id
 * R.id.wrapTextButton and the negative one R.id.negative_button; each press closes the dialog and
 * then tells the button's [DialogActionListener], if it has one, that id.
 *
 * [sideBySide] lays the buttons out in a row instead of one above the other; [force] keeps the
 * dialog open on a touch outside it; [themeRes] is the dialog's theme. One that the system
 * brings back after the activity is recreated has lost its buttons and closes.
 */
class ContentDialog(
    private val sideBySide: Boolean = false,
    private val force: Boolean = false,
    private val themeRes: Int = 0
) : DialogFragment() {

    /** The form the screens build it by; the dialog is drawn in the activity that shows it. */
    constructor(activity: AppCompatActivity, sideBySide: Boolean, force: Boolean, themeRes: Int) :
        this(sideBySide, force, themeRes)

    private class Button(val text: String, val highlighted: Boolean, val listener: DialogActionListener?)

    private var negative: Button? = null
    private var positive: Button? = null

    /** The negative button; [highlighted] shows its text in bold. */
    fun setNegativeButton(text: String, highlighted: Boolean): ContentDialog {
        negative = Button(text, highlighted, null)
        return this
    }

    /** The positive button and what it reports to; [highlighted] shows its text in bold. */
    fun setPositiveButton(text: String, highlighted: Boolean, listener: DialogActionListener): ContentDialog {
        positive = Button(text, highlighted, listener)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val dialog = AppCompatDialog(activity, themeRes)
        val row = LinearLayout(activity)
        row.orientation = if (sideBySide) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        row.gravity = Gravity.END
        negative?.let { row.addView(buttonView(it, R.id.negative_button)) }
        positive?.let { row.addView(buttonView(it, R.id.wrapTextButton)) }
        dialog.setContentView(row)
        dialog.setCanceledOnTouchOutside(!force)
        return dialog
    }

    private fun buttonView(button: Button, id: Int): TextView {
        val activity = requireActivity()
        val view = TextView(activity)
        view.id = id
        view.text = button.text
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        view.setPadding(padding, padding, padding, padding)
        if (button.highlighted) view.setTypeface(view.typeface, Typeface.BOLD)
        view.setOnClickListener {
            dismiss()
            button.listener?.onAction(id)
        }
        return view
    }
}
