package ui.binding

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import myfiles.filemanager.fileexplorer.cleaner.R

/** The task items drawn inside the task list's tutorial overlay (tutorialTaskItems). */
class TutorialItemsBinding private constructor(
    val root: View,
    val idConstraintTaskItemJunks1: ConstraintLayout,
    val idConstraintTaskItemBoost1: ConstraintLayout,
    val idConstraintTaskItemSaver1: ConstraintLayout,
    val idConstraintTaskItemDeepCleaner1: ConstraintLayout,
    val idConstraintTaskItemDeleteDuplicateData1: ConstraintLayout,
    val idConstraintTaskItemWhatsAppCleaner1: ConstraintLayout
) {
    /**
     * The form the task list's hand-made binding factory (app.ui.TaskListBindingFactory) builds: three of the
     * tutorial's task buttons and its boost, junk and saver items; the items come from the include they sit in.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        junksButton: Button,
        saverButton: Button,
        boostButton: Button,
        boost: ConstraintLayout,
        junks: ConstraintLayout,
        saver: ConstraintLayout
    ) : this(
        boost.parent as View,
        junks,
        boost,
        saver,
        (boost.parent as View).findViewById(R.id.idConstraintTaskItemDeepCleaner1),
        (boost.parent as View).findViewById(R.id.idConstraintTaskItemDeleteDuplicateData1),
        (boost.parent as View).findViewById(R.id.idConstraintTaskItemWhatsAppCleaner1)
    )

    companion object {
        fun bind(root: View) = TutorialItemsBinding(
            root,
            root.findViewById(R.id.idConstraintTaskItemJunks1),
            root.findViewById(R.id.idConstraintTaskItemBoost1),
            root.findViewById(R.id.idConstraintTaskItemSaver1),
            root.findViewById(R.id.idConstraintTaskItemDeepCleaner1),
            root.findViewById(R.id.idConstraintTaskItemDeleteDuplicateData1),
            root.findViewById(R.id.idConstraintTaskItemWhatsAppCleaner1)
        )
    }
}
