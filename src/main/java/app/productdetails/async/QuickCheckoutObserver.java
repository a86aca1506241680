/*
 * Observes the quick checkout request for the comments-and-offers fragment and reports each state
 * to the user. Status 0 shows the setting's thanks message as a toast, and status 1 shows the
 * response's error messages as a toast. Statuses 2 and 3 ask the fragment's callback to show and
 * hide the loader. Any toast is skipped when its text or the fragment's context is null;
 * getContext returns null once the fragment is detached.
 */
package app.productdetails.async;

import android.content.Context;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;

import app.network.Resource;

import status.ResponseStatus;

import utils.AppUtils;

public final class QuickCheckoutObserver implements Observer {
    public final CommentsAndOffersFragment fragment;
    public final AppSetting.QuickCheckout quickCheckout;

    public QuickCheckoutObserver(CommentsAndOffersFragment commentsAndOffersFragment, AppSetting.QuickCheckout quickCheckout) {
        this.fragment = commentsAndOffersFragment;
        this.quickCheckout = quickCheckout;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        CommentsAndOffersFragment fragment = this.fragment;
        AppSetting.QuickCheckout quickCheckout = this.quickCheckout;
        Resource resource = (Resource) o;
        int status = ResponseStatus.ordinalOf(resource.status);
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status == 3) {
                        FragmentActionListener listener = fragment.callback;
                        if (listener != null) {
                            // Unlike ProductInfoObserver, every loader change is passed on here,
                            // without any request id check.
                            listener.onAction(FragmentFunctionType.HideLoader, null);
                        }
                    }
                } else {
                    FragmentActionListener listener = fragment.callback;
                    if (listener != null) {
                        listener.onAction(FragmentFunctionType.ShowLoader, null);
                    }
                }
            } else {
                BaseModel model = (BaseModel) resource.data;
                if (model != null) {
                    BaseModel.Error error = model.getError();
                    if (error != null) {
                        String message = error.getArrayErrorMessages$app_automation_appRelease();
                        if (message != null) {
                            Context context = fragment.getContext();
                            if (context != null) {
                                // Error toasts use style value 2, while the thanks toast below
                                // uses 1.
                                AppUtils.showToast(context, message, 2);
                            }
                        }
                    }
                }
            }
        } else if (quickCheckout != null) {
            AppSetting.Data data = quickCheckout.getData();
            if (data != null) {
                String thanksMsg = data.getThanksMsg();
                if (thanksMsg != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AppUtils.showToast(context, thanksMsg, 1);
                    }
                }
            }
        }
    }
}
