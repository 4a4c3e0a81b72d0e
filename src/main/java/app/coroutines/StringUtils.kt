package app.coroutines

import android.text.Editable

/** Text helpers of the create-folder dialog. */
object StringUtils {

    /** Empties [text] (an EditText's content) so the dialog opens with a blank name. */
    @JvmStatic
    fun clearText(text: Editable?) {
        text?.clear()
    }
}
