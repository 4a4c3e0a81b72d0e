/*
 * Provides fourteen shared no-argument actions, STEP_0 to STEP_13, built once in the static block
 * with steps 0 to 13. invoke() picks one of three paths by step: steps 0 to 5 run runStep and
 * return kc.l_2.a, even steps 6 to 12 return a new AdsManager from createTask, and 7, 9, 11 and
 * any other value return another shared instance from nextAction. Invoking an odd step's result
 * from nextAction therefore yields a fresh AdsManager one call later.
 */
package app.cleanup;

import explorer.AdsManager;
import extra.blue.line.adsmanager.InterDelayTimer;

public final class DelayedAdAction extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final DelayedAdAction STEP_0;
    public static final DelayedAdAction STEP_1;
    public static final DelayedAdAction STEP_10;
    public static final DelayedAdAction STEP_11;
    public static final DelayedAdAction STEP_12;
    public static final DelayedAdAction STEP_13;
    public static final DelayedAdAction STEP_2;
    public static final DelayedAdAction STEP_3;
    public static final DelayedAdAction STEP_4;
    public static final DelayedAdAction STEP_5;
    public static final DelayedAdAction STEP_6;
    public static final DelayedAdAction STEP_7;
    public static final DelayedAdAction STEP_8;
    public static final DelayedAdAction STEP_9;
    public final int step;

    static {
        // The instances are created in step order and each field holds the instance whose step
        // matches its suffix, so code can compare or reuse them by reference.
        DelayedAdAction delayedAdAction = new DelayedAdAction(0);
        STEP_0 = delayedAdAction;
        DelayedAdAction delayedAdAction2 = new DelayedAdAction(1);
        STEP_1 = delayedAdAction2;
        DelayedAdAction delayedAdAction3 = new DelayedAdAction(2);
        STEP_2 = delayedAdAction3;
        DelayedAdAction delayedAdAction4 = new DelayedAdAction(3);
        STEP_3 = delayedAdAction4;
        DelayedAdAction delayedAdAction5 = new DelayedAdAction(4);
        STEP_4 = delayedAdAction5;
        DelayedAdAction delayedAdAction6 = new DelayedAdAction(5);
        STEP_5 = delayedAdAction6;
        DelayedAdAction delayedAdAction7 = new DelayedAdAction(6);
        STEP_6 = delayedAdAction7;
        DelayedAdAction delayedAdAction8 = new DelayedAdAction(7);
        STEP_7 = delayedAdAction8;
        DelayedAdAction delayedAdAction9 = new DelayedAdAction(8);
        STEP_8 = delayedAdAction9;
        DelayedAdAction delayedAdAction10 = new DelayedAdAction(9);
        STEP_9 = delayedAdAction10;
        DelayedAdAction delayedAdAction11 = new DelayedAdAction(10);
        STEP_10 = delayedAdAction11;
        DelayedAdAction delayedAdAction12 = new DelayedAdAction(11);
        STEP_11 = delayedAdAction12;
        DelayedAdAction delayedAdAction13 = new DelayedAdAction(12);
        STEP_12 = delayedAdAction13;
        DelayedAdAction delayedAdAction14 = new DelayedAdAction(13);
        STEP_13 = delayedAdAction14;
    }

    /**
     * The Lambda superclass is given arity 0, matching the no-argument invoke.
     */
    public DelayedAdAction(int i) {
        super(0);
        this.step = i;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.step;
        kc.l_2 unit = kc.l_2.a;
        // Steps 0 to 5 share one path that does work in runStep and then falls through to return
        // kc.l_2.a; the other steps return straight from their case.
        switch (i) {
            case 0:
                runStep();
                break;
            case 1:
                runStep();
                break;
            case 2:
                runStep();
                break;
            case 3:
                runStep();
                break;
            case 4:
                runStep();
                break;
            case 5:
                runStep();
                break;
            case 6:
                // Steps 6, 8, 10 and 12 return the AdsManager itself, not kc.l_2.a, so callers get
                // a different result type depending on the step.
                return createTask();
            case 7:
                return nextAction();
            case 8:
                return createTask();
            case 9:
                return nextAction();
            case 10:
                return createTask();
            case 11:
                return nextAction();
            case 12:
                return createTask();
            default:
                return nextAction();
        }
        return unit;
    }

    /**
     * Maps 7→STEP_6, 9→STEP_8 and 11→STEP_10. Every other value, including 13, maps to STEP_12.
     * Calling `invoke()` on the result yields a new `AdsManager`.
     */
    public final kotlin.jvm.functions.Function0<?> nextAction() {
        int i = this.step;
        if (i == 7) {
            return STEP_6;
        }
        if (i == 9) {
            return STEP_8;
        }
        if (i == 11) {
            return STEP_10;
        }
        return STEP_12;
    }

    /**
     * Each branch constructs a new AdsManager, so every step that reaches this method gets a
     * separate instance and none is cached.
     */
    public final AdsManager createTask() {
        int i = this.step;
        if (i == 6) {
            return new AdsManager();
        }
        if (i == 8) {
            return new AdsManager();
        }
        if (i == 10) {
            return new AdsManager();
        }
        return new AdsManager();
    }

    /**
     * Only steps 0, 1 and 4 do anything here; steps 2, 3 and 5 pass through without side effects.
     */
    public final void runStep() {
        int i = this.step;
        if (i == 0) {
            of.a_2.b(new Object[0]);
        } else if (i == 1) {
            of.a_2.b(new Object[0]);
        } else if (i == 4) {
            InterDelayTimer.INSTANCE.isDelaySpent(Boolean.FALSE);
        }
    }
}
