/*
 * Gives callers the cleaner items include's views as plain fields. The constructor copies each
 * argument into the field of the same name and does nothing else: no lookup, no null check and no
 * listener setup. The fields are public and final with no accessors, so they are fixed once
 * construction returns, and a caller must build a new instance to bind a freshly inflated include.
 */
package ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The task list's cleaner items include (idIncludeCleanerItems) as the task list's hand-made binding factory
 * (app.ui.TaskListBindingFactory) binds it: the four ad frames, the six task buttons and the six task items.
 */
public final class CleanerItemsBinding {
    public final FrameLayout adBannerPlaceHolder;
    public final FrameLayout adBannerTaskList;
    public final FrameLayout adNativePlaceHolder;
    public final FrameLayout adNativeTaskList;
    public final Button idBtnDC;
    public final Button idBtnDuplicate;
    public final Button idBtnJunksBtn;
    public final Button idBtnPhoneBS;
    public final Button idBtnPhoneBoost;
    public final Button idBtnWC;
    public final ConstraintLayout idConstraintTaskItemBoost;
    public final ConstraintLayout idConstraintTaskItemDeepCleaner;
    public final ConstraintLayout idConstraintTaskItemDeleteDuplicateData;
    public final ConstraintLayout idConstraintTaskItemJunks;
    public final ConstraintLayout idConstraintTaskItemSaver;
    public final ConstraintLayout idConstraintTaskItemWhatsAppCleaner;

    public CleanerItemsBinding(FrameLayout adBannerPlaceHolder, FrameLayout adBannerTaskList,
                               FrameLayout adNativePlaceHolder, FrameLayout adNativeTaskList,
                               Button idBtnDC, Button idBtnDuplicate, Button idBtnJunksBtn, Button idBtnPhoneBS,
                               Button idBtnPhoneBoost, Button idBtnWC,
                               ConstraintLayout idConstraintTaskItemBoost, ConstraintLayout idConstraintTaskItemDeepCleaner,
                               ConstraintLayout idConstraintTaskItemDeleteDuplicateData,
                               ConstraintLayout idConstraintTaskItemJunks, ConstraintLayout idConstraintTaskItemSaver,
                               ConstraintLayout idConstraintTaskItemWhatsAppCleaner) {
        // Every assignment pairs a parameter with the field of the same name. When adding a view,
        // add the parameter, the field and this assignment together, because a mix-up between
        // views of the same type still compiles.
        this.adBannerPlaceHolder = adBannerPlaceHolder;
        this.adBannerTaskList = adBannerTaskList;
        this.adNativePlaceHolder = adNativePlaceHolder;
        this.adNativeTaskList = adNativeTaskList;
        this.idBtnDC = idBtnDC;
        this.idBtnDuplicate = idBtnDuplicate;
        this.idBtnJunksBtn = idBtnJunksBtn;
        this.idBtnPhoneBS = idBtnPhoneBS;
        this.idBtnPhoneBoost = idBtnPhoneBoost;
        this.idBtnWC = idBtnWC;
        this.idConstraintTaskItemBoost = idConstraintTaskItemBoost;
        this.idConstraintTaskItemDeepCleaner = idConstraintTaskItemDeepCleaner;
        this.idConstraintTaskItemDeleteDuplicateData = idConstraintTaskItemDeleteDuplicateData;
        this.idConstraintTaskItemJunks = idConstraintTaskItemJunks;
        this.idConstraintTaskItemSaver = idConstraintTaskItemSaver;
        this.idConstraintTaskItemWhatsAppCleaner = idConstraintTaskItemWhatsAppCleaner;
    }
}
