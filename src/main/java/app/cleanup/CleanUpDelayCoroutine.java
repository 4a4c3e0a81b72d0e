/*
 * Coroutine body that logs an event and then, 10 ms later on the main thread, runs CleanUpTask
 * variant 2 with the stored activity and done flag. invoke builds a fresh instance through create
 * and runs its body straight away. The body has no suspension points and returns Unit.
 */
package app.cleanup;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ext.AppUtils;
import app.logging.Logger2;
import app.logging.LoggerHolder;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.CleanUpActivity;

public final class CleanUpDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final CleanUpActivity activity;
   public final boolean showDone;

   public CleanUpDelayCoroutine(CleanUpActivity CleanUpActivity, boolean flag, Continuation continuation) {
      super(2, continuation);
      this.activity = CleanUpActivity;
      this.showDone = flag;
   }

   /** The body not yet started; the coroutine that runs it passes its own completion to create. */
   public CleanUpDelayCoroutine(CleanUpActivity cleanUpActivity, boolean flag) {
      this(cleanUpActivity, flag, null);
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      // create is called instead of reusing this, so the instance built by the two-argument
      // constructor stays a template and each start gets its own copy bound to the caller's
      // continuation.
      CleanUpDelayCoroutine continuation = (CleanUpDelayCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Continuation create(Object obj, Continuation continuation) {
      // The copy carries over only the activity and the flag; the continuation is the one passed
      // in.
      return new CleanUpDelayCoroutine(activity, showDone, continuation);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object obj) {
      AppUtils.throwOnFailure(obj);
      // The handler is bound to the main looper, so the task runs on the UI thread even when this
      // body runs on a background dispatcher.
      LoggerHolder.instance.getClass();
      Logger2.logEvent(new Object[0]);
      (new Handler(Looper.getMainLooper())).postDelayed(new CleanUpTask(activity, showDone, 2), 10L);
      return Unit.INSTANCE;
   }
}
