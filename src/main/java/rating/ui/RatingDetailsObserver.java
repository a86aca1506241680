/*
 * Turns each Resource emitted by a request into updates on RatingDetailsViewModel. Loading changes
 * go to its loadingListener; errors become a message shown through AppUtils.showMessage plus a
 * hasError flag; successes fill either ratingDetails or successMessage. The constructor captures a
 * request type that picks the success target and is also passed to the loading listener so it can
 * tell requests apart.
 */
package rating.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.sub.ratingDetails.RatingDetailsViewModel;
import com.elmerio.model.OrderDetailsRating;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.components.order.BaseModel;

import java.util.HashMap;

import app.network.Resource;
import status.ResponseStatus;
import utils.AppUtils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RatingDetailsObserver implements Observer {
    /**
     * On success, 2 routes the response data into ratingDetails, while any other value routes the
     * response message into successMessage.
     */
    public final int type;
    public final RatingDetailsViewModel viewModel;
    public final Context context;

    public RatingDetailsObserver(int type, RatingDetailsViewModel ratingDetailsViewModel, Context context) {
        this.type = type;
        this.viewModel = ratingDetailsViewModel;
        this.context = context;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        RatingDetailsViewModel this$0 = this.viewModel;
        Context $context = this.context;

        Resource response = (Resource) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");

        // 0: success, 1: error, 2: loading started, 3: loading finished
        int i = ResponseStatus.ordinal(response.status);
        // Ordinals above 3 fall through every branch and are ignored.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // The listener is optional; when none is set, loading events are dropped.
                        // Example: type 2 starting produces invoke(true, 2), and finishing
                        // produces invoke(false, 2).
                        Function2 function2 = this$0.loadingListener;
                        if (function2 != null) {
                            function2.invoke(Boolean.FALSE, Integer.valueOf(type));
                        }
                    }
                } else {
                    Function2 function22 = this$0.loadingListener;
                    if (function22 != null) {
                        function22.invoke(Boolean.TRUE, Integer.valueOf(type));
                    }
                }
            } else {
                // Prefers the server's array error messages; if the body, its error or the
                // messages are missing, it falls back to the app config string under
                // login_with_correct_account.
                BaseModel baseModel = (BaseModel) response.data;
                String str = null;
                if (baseModel != null) {
                    BaseModel.Error error = baseModel.getError();
                    if (error != null) {
                        str = error.getArrayErrorMessages$app_automation_appRelease();
                    }
                }
                if (str == null) {
                    str = (String) ((HashMap) this$0.appConfig.getMobileApp().getStrings()).get("login_with_correct_account");
                }
                AppUtils.showMessage($context, str, 2);
                // postValue queues the update to the main thread, so hasError observers run after
                // the message has been shown; the setValue calls below update synchronously
                // instead.
                this$0.hasError.postValue(Boolean.TRUE);
            }
        } else if (2 == type) {
            MutableLiveData eMessages = this$0.ratingDetails;
            ResponseModel model = (ResponseModel) response.data;
            eMessages.setValue(model != null ? (OrderDetailsRating) model.getData() : null);
        } else {
            MutableLiveData message = this$0.successMessage;
            BaseModel model = (ResponseModel) response.data;
            message.setValue(model != null ? model.getMessage() : null);
        }
    }
}
