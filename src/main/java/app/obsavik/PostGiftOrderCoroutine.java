/*
 * Wraps postGiftOrder as a two-argument function that a coroutine builder can run. The view model,
 * order id and order data are captured at construction, and invoke forwards them with the
 * continuation it is given, returning postGiftOrder's result unchanged.
 */
package app.obsavik;

import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that sends the gift order (postGiftOrder), for callers that launch it from
 * Java.
 */
public final class PostGiftOrderCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final ObsaVikViewModel viewModel;
    private final long orderId;
    private final JsonObject data;

    /**
     * The completion argument is accepted but not stored; invoke uses the continuation passed to
     * it instead.
     */
    public PostGiftOrderCoroutine(ObsaVikViewModel viewModel, long orderId, JsonObject data, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.orderId = orderId;
        this.data = data;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return PostGiftOrderCoroutineKt.postGiftOrder(viewModel, orderId, data, continuation);
    }
}
