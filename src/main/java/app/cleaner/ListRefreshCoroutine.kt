/*
 * Reloads the list through listLoad, replaces the contents of displayItems with it, and passes
 * that same list object to viewModel.items.n.
 */
package app.cleaner

import kotlinx.coroutines.Dispatchers
import androidx.appcompat.app.AppCompatActivity
import of.a_2
import kotlinx.coroutines.withContext

suspend fun refreshItems(
    activity : AppCompatActivity,
    viewModel: CleanerViewModel,
    displayItems : java.util.ArrayList<Any?>
){
   val list = withContext(Dispatchers.IO) {
        listLoad(activity , viewModel)
    } as ArrayList<*>?
    a_2.b()
    displayItems.clear()
    // A null load leaves displayItems empty.
    list?.let {
        displayItems.addAll(list)
    }
    viewModel.items.n(displayItems)
}
