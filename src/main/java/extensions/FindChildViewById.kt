package extensions

import android.view.View

/**
 * androidx.viewbinding's ViewBindings.findChildViewById under the top-level name these fragments
 * import, taking (id, root): the first view with this id below one of the root's direct children, or null.
 */
fun findChildViewById(id: Int, rootView: View): View? = la.f_2.t(id, rootView)
