/*
 * Observes network Resource results, with two cases chosen by kind. Kind 0 is bound to a
 * UniqueDeviceActivity and reacts to a response by marking the stored cart as assigned and saving
 * it. Any other kind is bound to a QRCodeFragment and turns a product lookup into navigation, a
 * loading indicator or a not-found message. Statuses are compared through
 * ResponseStatus.ordinalOf, so the numbers tested are ordinals.
 */
package app.observers;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.activities.mainActivity.QRCodeFragment;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.components.Product;
import com.elmerio.model.components.ProductsCategory;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.components.order.GenerateCart;
import com.elmerio.model.enums.FragmentFunctionType;

import analytics.FragmentActionListener;
import app.databinding.QrScannerBinding;
import app.network.Resource;
import app.prefs.CartStorage;
import app.ui.handlers.QrScannerResumeTask;

import kotlinx.coroutines.BuildersKt;
import status.ResponseStatus;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationHelper;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResultObserver implements Observer {
    public final int kind;
    public final Object owner;

    public ResultObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        String noCode = null;
        switch (kind) {
            case 0: {
                UniqueDeviceActivity activity = (UniqueDeviceActivity) this.owner;
                Resource response = (Resource) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Status 0 marks the cart assigned, saves it and broadcasts a navigationEvents
                // intent; status 1 marks and saves only when the error code is "404"; every other
                // status is ignored.
                int status = ResponseStatus.ordinalOf(response.status);
                if (status != 0) {
                    if (status == 1) {
                        Object responseData = response.data;
                        // A null body gives a null error, and comparing null with "404" is false,
                        // so nothing is saved. For example, status 1 with error code "404" saves
                        // assign = TRUE but sends no broadcast.
                        BaseModel baseModel = (BaseModel) (responseData == null ? null : responseData);
                        BaseModel.Error error;
                        if (baseModel != null) {
                            error = baseModel.getError();
                        } else {
                            error = null;
                        }
                        if (Intrinsics.areEqual(error != null ? error.getCode() : noCode, "404")) {
                            Lazy cartKeyHolder = CartStorage.instanceLazy;
                            CartStorage.Instance.INSTANCE.getInstance().getClass();
                            GenerateCart cart = CartStorage.getCart(activity);
                            // Without a stored cart there is nothing to update.
                            if (cart != null) {
                                cart.setAssign(Boolean.TRUE);
                                CartStorage.Instance.INSTANCE.getInstance().getClass();
                                CartStorage.saveCart(activity, cart);
                            }
                        }
                    }
                } else {
                    Lazy cartKeyHolder = CartStorage.instanceLazy;
                    CartStorage.Instance.INSTANCE.getInstance().getClass();
                    GenerateCart cart = CartStorage.getCart(activity);
                    // The broadcast goes out only when a cart existed and was saved; with no
                    // stored cart a status 0 result does nothing.
                    if (cart != null) {
                        cart.setAssign(Boolean.TRUE);
                        CartStorage.Instance.INSTANCE.getInstance().getClass();
                        CartStorage.saveCart(activity, cart);
                        Intent intent = new Intent("navigationEvents");
                        intent.putExtra("actionName", "cartAssignSuccess");
                        activity.sendBroadcast(intent);
                    }
                }
                return;
            }
            default: {
                QRCodeFragment qRCodeFragment = (QRCodeFragment) this.owner;
                Resource resource = (Resource) value;
                int initialState = QRCodeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(qRCodeFragment, "this$0");
                // Status 2 shows the loading view and 3 hides it, 0 handles the data without
                // touching the loading view, and any other status is ignored.
                int status = ResponseStatus.ordinalOf(resource.status);
                if (status != 0) {
                    if (status != 2) {
                        if (status == 3) {
                            ((QrScannerBinding) qRCodeFragment.getBinding()).loadingView.hide();
                        }
                    } else {
                        ((QrScannerBinding) qRCodeFragment.getBinding()).loadingView.show();
                    }
                } else {
                    Object resourceData = resource.data;
                    // A null body or null list ends handling with no message and no scanner
                    // resume.
                    ResponseListModel productsCategory = (ProductsCategory) (resourceData == null ? null : resourceData);
                    if (productsCategory != null) {
                        ArrayList data = productsCategory.getData();
                        if (data != null) {
                            if (!data.isEmpty()) {
                                // Only the first product is used, and its name and id must be
                                // non-null or checkNotNull throws.
                                String name = ((Product) data.get(0)).getName();
                                Intrinsics.checkNotNull(name);
                                Long id = ((Product) data.get(0)).getId();
                                Intrinsics.checkNotNull(id);
                                long longValue = id.longValue();
                                Object firstItem = data.get(0);
                                Intrinsics.checkNotNullExpressionValue(firstItem, "items[0]");
                                // The whole first product is serialised to JSON and passed with
                                // its id and name under product_id, the_title and product to the
                                // details destination.
                                String convertToJSONString = AppUtils.convertToJSONString(firstItem);
                                Intrinsics.checkNotNullParameter(convertToJSONString, "convertToJSONString");
                                Bundle bundle = new Bundle();
                                bundle.putLong("product_id", longValue);
                                bundle.putString("the_title", name);
                                bundle.putString("product", convertToJSONString);
                                NavigationHelper.findNavController(qRCodeFragment).navigate(R.id.action_QRCodeFragment_to_productDetailsFragment, bundle, null);
                            } else {
                                // An empty list tells the host, if a callback is attached, with
                                // the localized this_product_not_found string, and then resumes
                                // scanning.
                                FragmentActionListener fragmentActionListener = qRCodeFragment.callback;
                                if (fragmentActionListener != null) {
                                    FragmentFunctionType fragmentFunctionType = FragmentFunctionType.ShowElmerioFailedToast;
                                    HashMap strings = (HashMap) qRCodeFragment.getLanguageWords().getMobileApp().getStrings();
                                    fragmentActionListener.onFragmentAction(fragmentFunctionType, strings.get("this_product_not_found"));
                                }
                                QrScannerResumeTask resumeTask = new QrScannerResumeTask(qRCodeFragment);
                                // QrScannerResumeTask runs as a coroutine in the fragment's
                                // lifecycle scope, so it is cancelled if that lifecycle is
                                // destroyed first.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(qRCodeFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> resumeTask.run(continuation));
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
