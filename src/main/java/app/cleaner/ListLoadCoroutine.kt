package app.cleaner

import app.coroutines.b0_2
import androidx.appcompat.app.AppCompatActivity
import cleaner.FileSizeFormatter
import kotlinx.coroutines.withContext

suspend fun listLoad(
    activity : AppCompatActivity,
    viewModel: CleanerViewModel
): ArrayList<*>? {
  if(FileSizeFormatter.checkActivity(activity)){
    // Items already held skip loadStorageStats in both branches; only this branch also passes them
    // through mergeItems.
    val existing = viewModel.items.f() as ArrayList<*>?
    if(existing != null){
      return withContext(b0_2.b) {
          mergeItems(existing , activity)
      } as ArrayList<*>?
    }
    val storageList: ArrayList<*>? = withContext(b0_2.b) {
        loadStorageStats(activity , viewModel)
    } as ArrayList<*>?
    val merged = withContext(b0_2.b) {
        // mergeItems is called even when storageList is null.
        mergeItems(storageList , activity)
    } as ArrayList<*>?
    return merged
  } else{
    val existing = viewModel.items.f() as ArrayList<*>?
    if(existing != null){
      return existing
    }
    val loaded =  withContext(b0_2.b) {
        loadStorageStats(activity , viewModel)
    } as ArrayList<*>?
    return loaded
  }
}
