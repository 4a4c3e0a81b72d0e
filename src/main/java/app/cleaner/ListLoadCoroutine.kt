package app.cleaner

import app.coroutines.b0_2
import androidx.appcompat.app.AppCompatActivity
import cleaner.FileSizeFormatter
import app.util2.f_2

suspend fun listLoad(
    activity : AppCompatActivity,
    viewModel: CleanerViewModel
): ArrayList<*>? {
  if(FileSizeFormatter.checkActivity(activity)){
    // Items already held skip loadStorageStats in both branches; only this branch also passes them
    // through mergeItems.
    val existing = viewModel.items.f() as ArrayList<*>?
    if(existing != null){
      return f_2.u1(b0_2.b) {
          mergeItems(existing , activity)
      } as ArrayList<*>?
    }
    val storageList: ArrayList<*>? = f_2.u1(b0_2.b) {
        loadStorageStats(activity , viewModel)
    } as ArrayList<*>?
    val merged = f_2.u1(b0_2.b) {
        // mergeItems is called even when storageList is null.
        mergeItems(storageList , activity)
    } as ArrayList<*>?
    return merged
  } else{
    val existing = viewModel.items.f() as ArrayList<*>?
    if(existing != null){
      return existing
    }
    val loaded =  f_2.u1(b0_2.b) {
        loadStorageStats(activity , viewModel)
    } as ArrayList<*>?
    return loaded
  }
}
