package ui.binding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.m3_2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import myfiles.filemanager.fileexplorer.cleaner.R

/**
 * View binding of activity_task_list: the toolbar, state texts and bot image, the task items
 * ([idIncludeCleanerItems]) and the tutorial overlay ([idTutorialLayout]).
 */
class ActivityTaskListBinding private constructor(
    val root: ConstraintLayout,
    val topAppBarTask: MaterialToolbar,
    val static1: ImageView,
    val idTextTaskList: TextView,
    val idTextHooreyTaskList: TextView,
    val idIncludeCleanerItems: Items,
    @JvmField val idTutorialLayout: Tutorial
) {
    /**
     * The form the task list's hand-made binding factory (app.ui.TaskListBindingFactory) builds from the views
     * it has looked up; the task items and the tutorial overlay are bound again from [root].
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        root: ConstraintLayout,
        afterCleaningAnimation: LottieAnimationView,
        cleanerItems: CleanerItemsBinding,
        idTextHooreyTaskList: TextView,
        idTextTaskList: TextView,
        tutorial: m3_2,
        topAppBarTask: MaterialToolbar
    ) : this(
        root,
        topAppBarTask,
        root.findViewById(R.id.static1),
        idTextTaskList,
        idTextHooreyTaskList,
        Items(root.findViewById(R.id.idIncludeCleanerItems)),
        Tutorial(root.findViewById(R.id.idTutorialLayout))
    )

    /** The task items with their action buttons and the native/banner ad slots. */
    class Items(root: View) {
        val adNativePlaceHolder: FrameLayout = root.findViewById(R.id.ad_nativePlaceHolder)
        val uicNative: FrameLayout = root.findViewById(R.id.ad_nativeTaskList)
        val showAnyAds: FrameLayout = root.findViewById(R.id.ad_BannerPlaceHolder)
        val bannerAdContainer: FrameLayout = root.findViewById(R.id.ad_BannerTaskList)
        val cleanRamButton: Button = root.findViewById(R.id.idBtnPhoneBoost)
        val cleanDeepCacheButton: Button = root.findViewById(R.id.idBtnDC)
        val cleanThumbnailButton: Button = root.findViewById(R.id.idBtnDuplicate)
        val idConstraintTaskItemJunks: ConstraintLayout = root.findViewById(R.id.idConstraintTaskItemJunks)
        val idConstraintTaskItemBoost: ConstraintLayout = root.findViewById(R.id.idConstraintTaskItemBoost)
        val idConstraintTaskItemSaver: ConstraintLayout = root.findViewById(R.id.idConstraintTaskItemSaver)
        val idConstraintTaskItemDeepCleaner: ConstraintLayout = root.findViewById(R.id.idConstraintTaskItemDeepCleaner)
        val idConstraintTaskItemDeleteDuplicateData: ConstraintLayout =
            root.findViewById(R.id.idConstraintTaskItemDeleteDuplicateData)
        val idConstraintTaskItemWhatsAppCleaner: ConstraintLayout =
            root.findViewById(R.id.idConstraintTaskItemWhatsAppCleaner)
        val idTaskMailContainer: ConstraintLayout = root.findViewById(R.id.idTaskMailContainer)
        val idTaskDownloadContainer: ConstraintLayout = root.findViewById(R.id.idTaskDownloadContainer)
        val idTaskAntiVirusContainer: ConstraintLayout = root.findViewById(R.id.idTaskAntiVirusContainer)
    }

    /** The first-visit tutorial overlay: heading, highlight line, its own task items and "Got it". */
    class Tutorial(val root: FrameLayout) {
        val tutTaskListHeading: TextView = root.findViewById(R.id.tutTaskListHeading)
        /** The tutorial bot's speech line, typed in one character at a time (app.ui.CharAppender). */
        @JvmField val idBotJunksFilesText: TextView = root.findViewById(R.id.idBotJunksFilesText)
        val ltHightline: View = root.findViewById(R.id.ltHightline)
        val txtGotIt: TextView = root.findViewById(R.id.txtGotIt)
        val tutorialTaskItems: TutorialItemsBinding = TutorialItemsBinding.bind(root.findViewById(R.id.tutorialTaskItems))
    }

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityTaskListBinding {
            val root = inflater.inflate(R.layout.activity_task_list, null, false) as ConstraintLayout
            return ActivityTaskListBinding(
                root,
                root.findViewById(R.id.topAppBarTask),
                root.findViewById(R.id.static1),
                root.findViewById(R.id.idTextTaskList),
                root.findViewById(R.id.idTextHooreyTaskList),
                Items(root.findViewById(R.id.idIncludeCleanerItems)),
                Tutorial(root.findViewById(R.id.idTutorialLayout))
            )
        }
    }
}
