/*
 * Runs one of four deferred steps on the task list screen, chosen by the int variant: loading the
 * banner ad, running the first tutorial animation, running the second animation with a typewriter
 * title, or showing the leave-confirmation sheet with the remaining task count. Variant 1 posts a
 * new instance with variant 2 one second later, so the two tutorial steps always run in that
 * order. Any value other than 0, 1 or 2 shows the sheet. The branches touch views and the fragment
 * manager, so they have to run on the main thread.
 */
package app.ui;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import peldero.AppBannerAdUnit;
import app.core.Results;
import kotlin.Unit;
import app.util2.AppUtilsKt;
import app.res.ResourceUtils;
import app.ui.BackPressBottomSheet;
import app.text.Strings;
import cleaner.FileSizeFormatter;
import app.ext.AppUtils;
import myfiles.filemanager.fileexplorer.cleaner.R;
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.TaskListActivity;

public final class TaskListActionRunnable implements Runnable {
    // Selects which of the bundled actions this instance performs.
    public final int variant;

    public final TaskListActivity activity;

    public TaskListActionRunnable(TaskListActivity taskListActivity, int i) {
        this.variant = i;
        this.activity = taskListActivity;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        TaskListActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.ad_BannerTaskList);
                    // The banner loads only when its container exists in the current layout;
                    // otherwise this step does nothing.
                    if (frameLayout != null) {
                        AppBannerAdUnit placement = AppBannerAdUnit.BANNER_AD_TASK_LIST;
                        View viewFindViewById = activity.findViewById(R.id.ad_BannerTaskList);
                        AppUtils.checkNotNullNamed(viewFindViewById, "findViewById<FrameLayout>(R.id.ad_BannerTaskList)");
                        FrameLayout frameLayout2 = (FrameLayout) viewFindViewById;
                        FrameLayout frameLayout3 = (FrameLayout) activity.findCachedViewById(R.id.ad_BannerPlaceHolder);
                        Boolean bool = Boolean.TRUE;
                        // The container, its placement and the placeholder go to the shared banner
                        // loader, together with a TaskListBindingFactory of variant 1 as the
                        // callback.
                        AppUtilsKt.loadBannerAd(frameLayout, placement, frameLayout2, frameLayout3, bool, new TaskListBindingFactory(activity, 1), "TaskList Banner", bool);
                    }
                    return;
                }
            case 1:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    ImageView imageView = (ImageView) activity.findCachedViewById(R.id.idBotJunksFiles);
                    AppUtils.checkNotNullNamed(imageView, "idBotJunksFiles");
                    // This first tutorial step zooms in the bot icon with btn_zoomin1.
                    FileSizeFormatter.startAnimation(activity, imageView, R.anim.btn_zoomin1, (ImageView) activity.findCachedViewById(R.id.idBotJunksFiles), 8);
                    ((TextView) activity.getBinding().idTutorialLayout.idBotJunksFilesText).postDelayed(new TaskListActionRunnable(activity, 2), 1000L);
                    return;
                }
            case 2:
                {
                    int i = TaskListActivity.INITIAL_STATE;
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    TextView textView = (TextView) activity.getBinding().idTutorialLayout.idBotJunksFilesText;
                    AppUtils.checkNotNullNamed(textView, "binding.idTutorialLayout.idBotJunksFilesText");
                    FileSizeFormatter.startAnimation(activity, textView, R.anim.btn_zoomin1, (TextView) activity.getBinding().idTutorialLayout.idBotJunksFilesText, 8);
                    // The typewriter job starts in the activity's own coroutine scope, with null
                    // passed as the dispatcher argument.
                    TaskTitleTypewriter typewriter = new TaskTitleTypewriter(activity, null);
                    AppUtilsKt.launchCoroutineJob(activity.coroutineScope, null, 0, typewriter, 3);
                    return;
                }
            default:
                {
                    AppUtils.checkParameterNotNull(activity, "this$0");
                    int i = TaskListActivity.INITIAL_STATE;
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    // The count is padded with a space on each side so it stands apart from the
                    // words around it; for example, taskState 2 gives " 2 ". A taskState of -1 is
                    // shown as the fixed text " 3 ".
                    String b = Strings.concat(" ", activity.taskState, " ");
                    if (activity.taskState == -1) {
                        b = " 3 ";
                    }
                    SpannableString spannableString = new SpannableString(b);
                    // Only the count is red, and the two message parts on either side of it are
                    // black.
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, b.length(), 0);
                    String string = activity.getString(R.string.remaing_task);
                    AppUtils.checkNotNullNamed(string, "getString(R.string.remaing_task)");
                    SpannableString spannableString2 = new SpannableString(string);
                    spannableString2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, string.length(), 0);
                    String string2 = activity.getString(R.string.remaing_task2);
                    AppUtils.checkNotNullNamed(string2, "getString(R.string.remaing_task2)");
                    SpannableString spannableString3 = new SpannableString(string2);
                    spannableString3.setSpan(new ForegroundColorSpan(Color.BLACK), 0, string2.length(), 0);
                    // The message is built as the first text, then the red count, then the second
                    // text, for example "[text1] 2 [text2]".
                    sb.append(spannableString2);
                    sb.append(spannableString);
                    sb.append(spannableString3);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    int style = DialogDefaults.STYLE;
                    ResourceUtils.getDrawable(activity, R.drawable.ic_baseline_block_24);
                    String title = activity.getString(R.string.go_back_dialog_new_title);
                    AppUtils.checkNotNullNamed(title, "getString(R.string.go_back_dialog_new_title)");
                    String continueText = activity.getString(R.string.continue_text);
                    AppUtils.checkNotNullNamed(continueText, "getString(R.string.continue_text)");
                    String goBackText = activity.getString(R.string.go_back);
                    AppUtils.checkNotNullNamed(goBackText, "getString(R.string.go_back)");
                    // The sheet gets the title, the styled message, the continue and go-back
                    // labels, and a LeaveDialogCallback of variant 0 that handles the user's
                    // choice.
                    DialogFragment sheet = BackPressBottomSheet.newInstance(title, sb, continueText, goBackText, new LeaveDialogCallback(0, activity));
                    Object result;
                    try {
                        // Showing a dialog after the fragment state has been saved throws
                        // IllegalStateException, and a destroyed activity can't host the sheet, so
                        // in either case the sheet is not shown.
                        if (!supportFragmentManager.isStateSaved() && !activity.isDestroyed()) {
                            sheet.show(supportFragmentManager, "BackPressBottomSheet");
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Any throwable raised while showing the sheet is caught and wrapped as a
                        // failure result, so the runnable does not crash.
                        result = AppUtils.wrapInFailure(th);
                    }
                    Results.exceptionOf(result);
                    return;
                }
        }
    }
}
