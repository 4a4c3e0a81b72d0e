/*
 * Coroutine body that reads FileUtils.getMemorySize for the splash activity with the key "TR" and
 * returns the size boxed as a Long. Unlike the Unit-returning bodies, its invoke passes that Long
 * back to the caller.
 */
package app.cleanup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.ext.AppUtils;
import app.files.FileUtils;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

public final class SplashTrTimeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SplashActivity1 activity;

   public SplashTrTimeCoroutine(SplashActivity1 SplashActivity1, Continuation continuation) {
      super(2, continuation);
      this.activity = SplashActivity1;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      SplashTrTimeCoroutine continuation = (SplashTrTimeCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2);
      // invoke copies itself through create and returns the body's result directly, so the caller
      // receives the Long rather than Unit.
      return continuation.invokeSuspend(Unit.INSTANCE);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Continuation create(Object obj, Continuation continuation) {
      return new SplashTrTimeCoroutine(this.activity, continuation);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object obj) {
      AppUtils.throwOnFailure(obj);
      long memorySize = FileUtils.getMemorySize(this.activity, "TR");
      // new Long boxes the primitive so it can pass through the Object-typed return.
      return new Long(memorySize);
   }
}
