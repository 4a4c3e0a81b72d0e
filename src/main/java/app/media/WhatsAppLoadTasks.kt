package app.media

import app.cleaner.CleanerViewModel
import app.dispatch.BaseActivity
import app.files2.FileItem
import kotlinx.coroutines.CoroutineScope
import scan.ClassPathEntry
import kotlin.coroutines.Continuation

/*
 * The WhatsApp cleaner landing screen's per-category loaders. Each is built like a compiled
 * coroutine lambda (a trailing completion, null at the call site) and launched with
 * AppUtilsKt.launchIn on the io dispatcher; its body lists one WhatsApp media folder and posts
 * the files to the category's LiveData in CleanerViewModel.
 */

/** Lists WhatsApp Images into [items] and posts them with their byte total to imagesData. */
class LoadImagesTask(
    val viewModel: CleanerViewModel,
    val items: ArrayList<FileItem>,
    val activity: BaseActivity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        items.clear()
        items.addAll(viewModel.listWhatsAppFolder("WhatsApp Images"))
        viewModel.imagesData.postValue(ClassPathEntry(items, items.sumOf { it.size }))
        return Unit
    }
}

/** Lists WhatsApp Audio into [items] and posts them to audioData. */
class LoadAudioTask(
    val viewModel: CleanerViewModel,
    val items: ArrayList<FileItem>,
    val activity: BaseActivity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        items.clear()
        items.addAll(viewModel.listWhatsAppFolder("WhatsApp Audio"))
        viewModel.audioData.postValue(items)
        return Unit
    }
}

/** Lists WhatsApp Documents into [items] and posts them to documentsData. */
class LoadDocsTask(
    val viewModel: CleanerViewModel,
    val items: ArrayList<FileItem>,
    val activity: BaseActivity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        items.clear()
        items.addAll(viewModel.listWhatsAppFolder("WhatsApp Documents"))
        viewModel.documentsData.postValue(items)
        return Unit
    }
}

/** Lists WhatsApp Stickers into [items] and posts them to stickersData. */
class LoadStickersTask(
    val viewModel: CleanerViewModel,
    val items: ArrayList<FileItem>,
    val activity: BaseActivity,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        items.clear()
        items.addAll(viewModel.listWhatsAppFolder("WhatsApp Stickers"))
        viewModel.stickersData.postValue(items)
        return Unit
    }
}

/** Lists WhatsApp Voice Notes (all week folders) and posts them to voiceNotesData. */
class LoadVoiceNotesTask(
    val activity: BaseActivity,
    val viewModel: CleanerViewModel,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.voiceNotesData.postValue(viewModel.listWhatsAppFolder("WhatsApp Voice Notes"))
        return Unit
    }
}

/** Lists the saved statuses (the hidden .Statuses folder) and posts them to statusData. */
class LoadStatusTask(
    val activity: BaseActivity,
    val viewModel: CleanerViewModel,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.statusData.postValue(viewModel.listWhatsAppFolder(".Statuses"))
        return Unit
    }
}
