package app.ui.handlers;

import com.elmerio.controller.activities.mainActivity.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that checks the main activity's cart again after a pause
 * (checkCartStatusContinuation), for callers that launch it from Java.
 */
public final class CheckCartStatusContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final MainActivity activity;

    public CheckCartStatusContinuation(MainActivity activity, Continuation<? super Unit> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return CheckCartStatusContinuationKt.checkCartStatusContinuation(activity, continuation);
    }
}
