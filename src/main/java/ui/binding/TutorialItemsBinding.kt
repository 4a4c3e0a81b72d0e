package ui.binding

import android.view.View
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
