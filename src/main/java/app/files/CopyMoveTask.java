/*
 * Copies or moves a list of FileItem entries into one destination folder on a background thread,
 * then reports the outcome to a file-list fragment. doInBackground reads the list and the target
 * path from its TaskParams, picks a free name for each item with uniquePath, and applies the
 * per-path action in conflictActions when the target already exists. It hands each pair to
 * copyOrMoveFile, which records successes in copiedFiles. Progress percentages reach the fragment
 * through the weakly held listener. onPostExecute compares copiedFiles with totalCount to choose
 * the toast, resets the fragment's selection, clipboard and paste state, and then empties the
 * shared lists and drops the listener.
 */
package app.files;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import myfiles.filemanager.fileexplorer.cleaner.R;

import app.callback.PasteListener;
import app.clipboard.ClipboardStore;
import app.ext.AppUtils;
import app.cleaner.ui2.FileListBinding3;
import app.cleaner.ui2.FileListFragment;
import app.cleaner.ui2.FragmentHolder2;
import app.cleaner.ui2.ProgressUpdater;
import app.files2.FileItem;
import app.files3.FileOps;
import app.io.FileUtils;
import app.log.Logger2;
import app.log.LoggerHolder;
import app.task.TaskParams;
import app.text.StringUtils;
import app.util2.AppUtilsKt;
import app.work.coroutine.DialogClickListener;
import cleaner.FileSizeFormatter;

public final class CopyMoveTask extends AsyncTask {
   /**
    * Supplies strings, toasts, media scans and folder creation, and its finishing or destroyed
    * state decides whether onPostExecute touches the UI at all.
    */
   public final Activity activity;
   /**
    * True keeps the source after copying; false makes the run a move, so copyOrMoveFile deletes
    * the source once the copy has succeeded.
    */
   public final boolean copyMode;
   /**
    * When true, copyOrMoveFile returns at once for any source path that AppUtils.isSupportedImage
    * rejects, so such files are neither copied nor counted.
    */
   public final boolean skipMissingSource;
   /**
    * Keyed by destination path, holding an Integer action: 1 skips the file and 4 keeps both
    * copies; a missing key is treated as 1.
    */
   public final LinkedHashMap conflictActions;
   /**
    * Delay before the ClearRunnable posted in doInBackground runs; onPostExecute removes every
    * pending callback on the handler, so it only fires if the run outlasts this delay.
    */
   public final long timeoutMillis;
   /**
    * Holds the source items whose copy succeeded; its size against totalCount decides between the
    * full and partial success messages.
    */
   public final ArrayList copiedFiles;
   /**
    * If this list is not empty when the run ends, onPostExecute turns it into FileItems and opens
    * the conflict dialog with them.
    */
   public final ArrayList pendingFiles;
   public final LinkedHashMap pendingConflicts;
   /**
    * Replaced by the caller's list in doInBackground; its size, not totalCount, is the divisor for
    * the progress percentage.
    */
   public ArrayList files;
   /**
    * Starts as the number of files and drops by one for each file skipped by a conflict action, so
    * skipped files do not count against success.
    */
   public int totalCount;
   public String destinationPath;
   public static final int STATUS_NONE;
   /**
    * Built with the no-argument constructor, so it posts to the looper of the thread that creates
    * the task.
    */
   public final Handler handler;
   /**
    * Held weakly so the task does not keep the fragment alive; it is set to null after cleanup,
    * and later progress updates are then ignored.
    */
   public WeakReference listenerRef;

   public CopyMoveTask(Activity activity, boolean copyMode, boolean skipMissingSource, LinkedHashMap conflictActions, FragmentHolder2 listener) {
      super();
      this.activity = activity;
      this.copyMode = copyMode;
      this.skipMissingSource = skipMissingSource;
      this.conflictActions = conflictActions;
      this.timeoutMillis = 3000L;
      this.copiedFiles = new ArrayList();
      this.pendingFiles = new ArrayList();
      this.pendingConflicts = new LinkedHashMap();
      this.files = new ArrayList();
      this.destinationPath = "";
      this.handler = new Handler();
      this.listenerRef = new WeakReference(listener);
      new ArrayList();
      new ArrayList();
      new ArrayList();
      Notification notification = new Notification();
      notification.when = System.currentTimeMillis();
      notification.audioStreamType = -1;
      new ArrayList();
   }

   // Appends " (n)" before the extension until the path no longer exists.
   public static String uniquePath(String path) {
      File file = new File(path);

      for(int index = 1; file.exists(); ++index) {
         String ext = FileUtils.getExtension(file);
         String name = file.getName();
         AppUtils.checkNotNullNamed(name, "name");
         String base = StringUtils.substringBeforeLast(name, ".");
         Pattern pattern = Pattern.compile(" \\(\\d+\\)$");
         AppUtils.checkNotNullNamed(pattern, "compile(pattern)");
         // Strips an earlier " (n)" suffix so it does not pile up; for a path /d/a.txt that
         // exists, the first pass gives /d/a (1).txt, and if that exists too the name "a (1)" is
         // cut back to "a", giving /d/a (2).txt. A path that does not exist is returned unchanged.
         String cleanBase = pattern.matcher((CharSequence)base).replaceAll("");
         AppUtils.checkNotNullNamed(cleanBase, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
         path = file.getParent() + "/" + cleanBase + " (" + index + ")" + (ext.isEmpty() ? "" : "." + ext);
         file = new File(path);
      }

      return path;
   }

   /**
    * Sets the file's modification time to [time] (the source's); a time of 0 (unknown) is skipped.
    */
   public static void touchLastModified(FileItem item, long time) {
      if (time != 0L) {
         Logger2 logger = LoggerHolder.logger;
         Handler mainHandler = FileSizeFormatter.mainHandler;
         String formatted = TrackItemHolder.simpleDateFormat1.format(time);
         AppUtils.checkNotNullNamed(formatted, "simpleDateFormat1.format(this)");
         String message = "updateLastModifiedValues-->>" + formatted;
         Object[] args = new Object[0];
         logger.getClass();
         Logger2.log(args);
         (new File(item.path)).setLastModified(time);
      }
   }

   /**
    * Creates the destination folder first and shows a toast if that fails. It then copies, and for
    * a move deletes the source. Errors from either step are logged and swallowed, so the file is
    * simply left out of copiedFiles and the loop in doInBackground carries on.
    */
   public final void copyOrMoveFile(FileItem src, FileItem dest) {
      if (!this.skipMissingSource || app.ext.AppUtils.isSupportedImage(src.path)) {
         File file = new File(dest.path);
         String targetDir = AppUtilsKt.getPathKey(file);
         if (!AppUtils.ensureDirectoryExists(this.activity, targetDir)) {
            Activity context = this.activity;
            String message = this.activity.getString(R.string.could_not_create_folder);
            AppUtils.checkNotNullNamed(message, "activity.getString(R.str\u2026.could_not_create_folder)");
            message = String.format(message, Arrays.copyOf(new Object[]{targetDir}, 1));
            AppUtils.checkNotNullNamed(message, "format(format, *args)");
            FileSizeFormatter.toast(context, 1, message);
         } else {
            Exception error;
            failed: {
               File source;
               long sourceTime;
               try {
                  source = new File(src.path);
                  // The timestamp is read before the copy and any delete, because after a move the
                  // source is gone and its time would read as 0, which touchLastModified ignores.
                  sourceTime = source.lastModified();
                  FileUtils.copyTo(source, new File(dest.path), true, 4);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }

               try {
                  // The source is deleted only when the copy above returned normally, so a failed
                  // move never loses the original.
                  if (!this.copyMode) {
                     kotlin.io.FilesKt.deleteRecursively(source);
                  }

                  // The item is counted only after the copy, and for a move the delete, have both
                  // returned.
                  this.copiedFiles.add(src);
                  AppUtils.scanFileForMedia((Context)this.activity, dest.path);
                  // Keeping the source time is on by default; the destination is scanned again
                  // afterwards so the media index picks up the changed time.
                  if (FileSizeFormatter.getConfig((Context)this.activity).prefs.getBoolean("keep_last_modified", true)) {
                     touchLastModified(dest, sourceTime);
                     AppUtils.scanFileForMedia((Context)this.activity, dest.path);
                  }

                  if (!this.copyMode) {
                     // Scanning the old path after a move lets the media index drop the entry that
                     // no longer exists.
                     AppUtils.scanFileForMedia((Context)this.activity, src.path);
                  }

                  return;
               } catch (Exception e) {
                  error = e;
               }
            }

            // Reached from either try block; the error is logged and not rethrown.
            Logger2 logger = LoggerHolder.logger;
            error.getMessage();
            Object[] args = new Object[0];
            logger.getClass();
            Logger2.log(args);
         }
      }
   }

   @Override
   public final void onProgressUpdate(Object[] values) {
      // Each value is a percentage from doInBackground; an empty array gives null, and then the
      // update is only logged.
      Integer[] progressValues = (Integer[])values;
      AppUtils.checkParameterNotNull(progressValues, "values");
      Integer progress;
      if (progressValues.length == 0) {
         progress = null;
      } else {
         progress = progressValues[0];
      }

      Reference reference = this.listenerRef;
      // Once onPostExecute has cleared or nulled the reference, or the fragment has been
      // collected, the update is dropped.
      if (reference != null) {
         FragmentHolder2 listener = (FragmentHolder2)reference.get();
         if (listener != null) {
            if (progress != null) {
               int progressVal = progress;
               FileListFragment fragment = listener.fragment;
               Activity host = fragment.getActivity();
               if (host != null) {
                  // The progress view is updated through the host activity's UI thread, and only
                  // while the fragment is still attached to an activity.
                  host.runOnUiThread(new ProgressUpdater(fragment, progressVal, 1));
               }
               Logger2 logger = LoggerHolder.logger;
               Object[] args = new Object[0];
               logger.getClass();
               Logger2.log(args);
            } else {
               Logger2 logger = LoggerHolder.logger;
               Object[] args = new Object[0];
               logger.getClass();
               Logger2.log(args);
            }
         }
      }

   }

   @Override
   public final Object doInBackground(Object[] values) {
      TaskParams[] params = (TaskParams[])values;
      AppUtils.checkParameterNotNull(params, "params");
      Boolean result;
      if (params.length == 0) {
         result = Boolean.FALSE;
      } else {
         TaskParams p = params[0];
         ArrayList fileList = p != null ? (ArrayList)p.first : null;
         // A missing list or destination fails here, before any file is touched.
         AppUtils.requireNonNullValue(fileList);
         this.files = fileList;
         Logger2 logger = LoggerHolder.logger;
         fileList.size();
         Object[] args = new Object[0];
         logger.getClass();
         Logger2.log(args);
         Object destination = p.second;
         AppUtils.requireNonNullValue(destination);
         this.destinationPath = (String)destination;
         this.totalCount = this.files.size();
         long startTime = System.currentTimeMillis() / 1000L;
         // Posted once per run; onPostExecute cancels it along with any other callbacks on this
         // handler.
         this.handler.postDelayed((Runnable)(new app.handlers.ClearRunnable(1)), this.timeoutMillis);
         Iterator iterator = this.files.iterator();

         int progress = 0;
         while (iterator.hasNext()) {
            // The counter advances for skipped files as well, so the bar jumps past them; for
            // example, with 3 files the second reports 2*100/3 = 66.
            ++progress;
            FileItem file = (FileItem)iterator.next();

            try {
               String destFile = uniquePath(this.destinationPath + "/" + file.name);
               // The target copies the source's hidden flag, directory flag, size, date and MIME
               // type, with only the path and name changed.
               FileItem target = new FileItem(destFile, app.ext.AppUtils.getLastPathSegment(destFile), file.isHidden, file.isDirectory, 0, file.size, file.modifyDate, (String)null, file.mimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704);
               if (FileOps.exists((Context)this.activity, destFile)) {
                  // The lookup uses the name chosen by uniquePath, so an entry must be keyed by
                  // that final path to match.
                  Object conflictAction = this.conflictActions.get(destFile);
                  int action;
                  if (conflictAction == null) {
                     action = 1;
                  } else {
                     action = (Integer)conflictAction;
                  }

                  // 1 skips the file, 4 keeps both under a new name
                  if (action == 1) {
                     // Shrinking totalCount means a skipped file still allows the full success
                     // message when every other file is copied.
                     this.totalCount += -1;
                     continue;
                  }

                  // For action 4 the item is rebuilt from the File that FileOps.getUniqueFile
                  // returns. Any other value except 1 goes ahead with the target unchanged.
                  if (action == 4) {
                     File newFile = new File(target.path);
                     newFile = FileOps.getUniqueFile((Context)this.activity, newFile);
                     String path = newFile.getPath();
                     AppUtils.checkNotNullNamed(path, "newFile.path");
                     String name = newFile.getName();
                     AppUtils.checkNotNullNamed(name, "newFile.name");
                     boolean hidden = newFile.isHidden();
                     boolean directory = newFile.isDirectory();
                     long length = newFile.length();
                     long lastModified = newFile.lastModified();
                     String typeName = newFile.getName();
                     AppUtils.checkNotNullNamed(typeName, "newFile.name");
                     String mimeType = FileSizeFormatter.getMimeType(typeName);
                     target = new FileItem(path, name, hidden, directory, 0, length, lastModified, (String)null, mimeType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16776704);
                  }
               }

               this.copyOrMoveFile(file, target);
               Integer[] update = new Integer[]{progress * 100 / this.files.size()};
               // A percentage is published only after copyOrMoveFile returns; a skipped file
               // publishes nothing.
               this.publishProgress(update);
            } catch (Exception e) {
               Logger2 errorLogger = LoggerHolder.logger;
               e.getMessage();
               Object[] errorArgs = new Object[0];
               errorLogger.getClass();
               Logger2.log(errorArgs);
               return Boolean.FALSE;
            }
         }

         result = Boolean.TRUE;
      }

      return result;
   }

   @Override
   public final void onPostExecute(Object value) {
      boolean result = (Boolean)value;
      if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
         if (!this.pendingFiles.isEmpty()) {
            ArrayList newFiles = FileOps.toFileItems(this.activity, this.pendingFiles);
            // Only the pending items go to the dialog, and the dialog reports back to this task
            // through DialogClickListener.
            FileOps.showConflictDialog(this.activity, newFiles, (DialogClickListener)(new DialogClickListener(7, this)));
         }

         // Cancels the delayed ClearRunnable so it cannot fire after the run has ended.
         this.handler.removeCallbacksAndMessages((Object)null);
         Reference reference = this.listenerRef;
         if (reference != null) {
            FragmentHolder2 listener = (FragmentHolder2)reference.get();
            if (listener != null) {
               ArrayList files = this.copiedFiles;
               FileListFragment fragment = listener.fragment;
               done: {
                  if (result) {
                     // With 5 files and 1 skipped, totalCount is 4: four copied items give the
                     // full message, and three give the partial one.
                     boolean allDone = files.size() >= this.totalCount;
                     String destination = this.destinationPath;
                     boolean single = files.size() == 1;
                     AppUtils.checkParameterNotNull(destination, "destinationPath");
                     FileListBinding3 binding = fragment.binding;
                     if (binding == null) {
                        // This call throws, so the throw null after it is never reached.
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                     }

                     View progressView = (ConstraintLayout)binding.progressBarView.idConstraintParent;
                     AppUtils.checkNotNullNamed(progressView, "binding.progressBarView.idConstraintParent");
                     progressView.setVisibility(View.GONE);
                     // Selection, clipboard and paste state are cleared before the toast, so the
                     // next paste starts empty.
                     FileListFragment.clearSelection(fragment);
                     ClipboardStore.clear();
                     fragment.getViewModel().clearPasteState();
                     if (this.copyMode) {
                        Context context = fragment.requireContext();
                        AppUtils.checkNotNullNamed(context, "requireContext()");
                        String message;
                        if (allDone) {
                           if (single) {
                              message = fragment.getString(R.string.copy_file_toast);
                              // Literal text is used when the resource lookup returns null.
                              if (message == null) {
                                 message = "Copy File";
                              }
                           } else {
                              message = fragment.getString(R.string.copy_file_toast_success);
                              if (message == null) {
                                 message = "Copied Successfully";
                              }
                           }
                        } else {
                           message = "Copy Partial Success";
                        }

                        FileSizeFormatter.showToast(context, 0, message);
                        // A fragment marked isNew is closed while it is still attached, and the
                        // break skips the paste-listener hand-off below.
                        if (fragment.isNew) {
                           if (fragment.isAdded() && fragment.getActivity() != null) {
                              AppUtilsKt.closeFragment(fragment);
                           }
                           break done;
                        }
                     } else {
                        // Any Throwable raised while showing the toast is passed to createFailure,
                        // so it cannot stop the cleanup that follows.
                        try {
                           FragmentActivity host = fragment.getActivity();
                           if (host != null) {
                              String message;
                              if (allDone) {
                                 if (single) {
                                    message = fragment.getString(R.string.move_file_toast);
                                    if (message == null) {
                                       message = "Move File";
                                    }
                                 } else {
                                    message = fragment.getString(R.string.move_file_toast_success);
                                    if (message == null) {
                                       message = "Move Files Successfully";
                                    }
                                 }
                              } else {
                                 // A partial move shows its own text, as a partial copy does.
                                 message = "Move Partial Success";
                              }

                              FileSizeFormatter.showToast(host, 0, message);
                           }
                        } catch (Throwable e) {
                           AppUtils.createFailure(e);
                        }

                        if (fragment.isNew) {
                           if (fragment.isAdded() && fragment.getActivity() != null) {
                              AppUtilsKt.closeFragment(fragment);
                           }
                           break done;
                        }
                     }

                     // The paste listener gets the destination path once and is then cleared, so
                     // it cannot be called a second time.
                     fragment.setDeleting(false);
                     PasteListener pasteListener = fragment.pasteListener;
                     if (pasteListener != null) {
                        pasteListener.onPasteDone(destination);
                     }
                     fragment.pasteListener = null;
                  } else {
                     // The failure path does the same resets as the success path and also clears
                     // the deleting flag, but it never calls the paste listener.
                     FileListFragment.clearSelection(fragment);
                     ClipboardStore.clear();
                     fragment.getViewModel().clearPasteState();
                     fragment.setDeleting(false);
                     FileListBinding3 binding = fragment.binding;
                     if (binding == null) {
                        AppUtils.throwUninitializedProperty("binding");
                        throw null;
                     }

                     View progressView = (ConstraintLayout)binding.progressBarView.idConstraintParent;
                     AppUtils.checkNotNullNamed(progressView, "binding.progressBarView.idConstraintParent");
                     progressView.setVisibility(View.GONE);
                     try {
                        FragmentActivity host = fragment.getActivity();
                        if (host != null) {
                           String message = fragment.getString(R.string.move_file_toast_failed);
                           // The same failure resource is used in both modes, and "Copy Failed"
                           // stands in when it resolves to null.
                           FileSizeFormatter.showToast(host, 0, message == null ? "Copy Failed" : message);
                        }
                     } catch (Throwable e) {
                        AppUtils.createFailure(e);
                     }

                     fragment.pasteListener = null;
                  }
               }

               // This cleanup runs only when a listener was still present; the lists are emptied,
               // so the task holds no items once it is done.
               reference = this.listenerRef;
               if (reference != null) {
                  reference.clear();
               }

               files.clear();
               this.pendingFiles.clear();
               this.pendingConflicts.clear();
               this.files.clear();
               this.handler.removeCallbacksAndMessages((Object)null);
               this.listenerRef = null;
            }
         }

      }
   }

   static {
      STATUS_NONE = 0;
   }
}
