/*
 * Builds the cleaner list on Dispatchers.IO. A list already cached in viewModel.items is reused
 * when present; otherwise loadStorageStats builds one. When FileSizeFormatter.checkActivity
 * passes, the list also goes through mergeItems.
 */
package app.cleaner

import kotlinx.coroutines.Dispatchers
import androidx.appcompat.app.AppCompatActivity
import cleaner.FileSizeFormatter
import kotlinx.coroutines.withContext

suspend fun listLoad(
    activity : AppCompatActivity,
    viewModel: CleanerViewModel
): ArrayList<*>? {
  if(FileSizeFormatter.checkActivity(activity)){
    val existing = viewModel.items.f() as ArrayList<*>?
    if(existing != null){
      return withContext(Dispatchers.IO) {
          mergeItems(existing , activity)
      } as ArrayList<*>?
    }
    val storageList: ArrayList<*>? = withContext(Dispatchers.IO) {
        loadStorageStats(activity , viewModel)
    } as ArrayList<*>?
    val merged = withContext(Dispatchers.IO) {
        mergeItems(storageList , activity)
    } as ArrayList<*>?
    return merged
  } else{
    // If the check fails, a cached list is returned as is and never reaches mergeItems.
    val existing = viewModel.items.f() as ArrayList<*>?
    if(existing != null){
      return existing
    }
    val loaded =  withContext(Dispatchers.IO) {
        loadStorageStats(activity , viewModel)
    } as ArrayList<*>?
    return loaded
  }
}
