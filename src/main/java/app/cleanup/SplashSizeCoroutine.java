/*
 * Coroutine body for the splash screen that chooses how to launch the next screen from a
 * percentage and then sets up the splash ad flow. It calls launchNext with false when the
 * percentage is above 85 and with true otherwise. It then stores a new SplashConsentController on
 * the activity. If the activity's AppOpenController has a flow state, it launches a
 * LifecycleCollector that passes that state to SplashAdStateSuspend.
 */
package app.cleanup;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import ads.appopen.AppOpenController;
import app.ads.SplashConsentController;
import app.ext.AppUtils;
import app.files.FileUtils;
import app.files.LifecycleCollector;
import app.flow.ReadOnlyFlowState;
import app.util2.AppUtilsKt;
import myfiles.filemanager.fileexplorer.cleaner.view.activities.SplashActivity1;

public final class SplashSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final float percent;
   public final SplashActivity1 activity;

   public SplashSizeCoroutine(float f, SplashActivity1 SplashActivity1, Continuation continuation) {
      super(2, continuation);
      this.percent = f;
      this.activity = SplashActivity1;
   }

   @Override // kotlin.jvm.functions.Function2
   public final Object invoke(Object obj, Object obj2) {
      // invoke runs the body on a fresh copy from create and returns Unit.
      SplashSizeCoroutine continuation = (SplashSizeCoroutine)this.create((CoroutineScope)obj, (Continuation)obj2);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Continuation create(Object obj, Continuation continuation) {
      return new SplashSizeCoroutine(this.percent, activity, continuation);
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object obj) {
      AppUtils.throwOnFailure(obj);
      // The comparison is strict: 90.0 gives false, while exactly 85.0 gives true.
      if (this.percent > 85.0F) {
         SplashActivity1.launchNext(this.activity, false);
      } else {
         SplashActivity1.launchNext(this.activity, true);
      }

      SplashActivity1 host = this.activity;
      SplashConsentController consentController = new SplashConsentController(host);
      host.adHolder = consentController;
      AppOpenController appOpen = host.getConsentHolder();
      // A missing holder or a null state skips the collector without any error; the consent
      // controller is stored on the activity either way.
      if (appOpen != null) {
         ReadOnlyFlowState state = appOpen.stateValue;
         if (state != null) {
            SplashAdStateSuspend collector = new SplashAdStateSuspend(host, (Continuation)null);
            SimpleDateFormat dateFormat = FileUtils.DATE_FORMAT;
            AppUtilsKt.launchCoroutineJob(com.bumptech.glide.c_2.t(host), null, 0, new LifecycleCollector(host, state, collector, (Continuation)null), 3);
         }
      }

      return Unit.INSTANCE;
   }
}
