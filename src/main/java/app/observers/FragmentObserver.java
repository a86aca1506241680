/*
 * Routes LiveData updates to one of four screen reactions, picked by the kind given at
 * construction, with target holding the object each branch casts to. Kind 0 turns a Boolean into a
 * show or hide loader action on an activity. Kind 1 hands a resource to a view model callback.
 * Kind 2 feeds paged order lists into a two-tab orders screen, and any other kind handles the
 * result of a product option request on a bottom sheet. Kind 2 and the product option branch map
 * the resource status to an ordinal and branch on it, so loading, failure and success each reach a
 * different view update.
 */
package app.observers;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import analytics.FragmentActionListener;
import app.databinding.FramedListBinding;
import app.databinding.TabbedLoginBindingBase;
import app.network.Resource;

import com.elmerio.bases.BaseActivity;
import com.elmerio.controller.fragments.main.cart.CardViewModel;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListFragment;
import com.elmerio.controller.fragments.sub.ordersList.OrdersListViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.ResponseListModel;
import com.elmerio.model.components.Pagination;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.emptyStateView.EmptyStateView;

import json.JsonUtils;

import kotlin.jvm.functions.Function1;

import status.ResponseStatus;

import utils.AppUtils;

import java.util.ArrayList;

/**
 * Shared observer whose behaviour is chosen by {@code kind}.
 */
public final class FragmentObserver implements Observer {
    /**
     * Selects the branch of onChanged; any value other than 0, 1 or 2 falls to the product option
     * branch.
     */
    public final int kind;
    /**
     * The activity, view model or fragment that the chosen branch casts to; a kind paired with a
     * target of another type throws ClassCastException on the first update.
     */
    public final Object target;

    public FragmentObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentActionListener loaderListener = (BaseActivity) this.target;
                // The value is unboxed, so a null Boolean throws NullPointerException instead of
                // hiding the loader; true shows it and false hides it.
                Boolean it = (Boolean) obj;
                loaderListener.onFragmentAction(it.booleanValue() ? FragmentFunctionType.ShowLoader : FragmentFunctionType.HideLoader, null);
                return;
            case 1:
                CardViewModel cardViewModel = (CardViewModel) this.target;
                Resource resource = (Resource) obj;
                // The callback is optional; when none is set the resource is dropped.
                Function1 function1 = cardViewModel.onItemSelected;
                if (function1 != null) {
                    function1.invoke(resource);
                    return;
                }
                return;
            case 2:
                OrdersListFragment ordersFragment = (OrdersListFragment) this.target;
                Resource ordersResource = (Resource) obj;
                // 0: success, 1: failure, 2: loading started, 3: loading finished
                int ordersStatus = ResponseStatus.ordinalOf(ordersResource.status);
                if (ordersStatus != 0) {
                    if (ordersStatus != 1) {
                        // Loading started and loading finished only toggle the pull-to-refresh
                        // spinner; an ordinal outside 0 to 3 is ignored.
                        if (ordersStatus == 2) {
                            ((TabbedLoginBindingBase) ordersFragment.getBinding()).refreshLayout.setRefreshing(true);
                            return;
                        } else {
                            if (ordersStatus != 3) {
                                return;
                            }
                            ((TabbedLoginBindingBase) ordersFragment.getBinding()).refreshLayout.setRefreshing(false);
                            return;
                        }
                    }
                    // Failure shows a toast only when the payload is a BaseModel whose error has a
                    // non-null message and the fragment has a callback; if any of these is
                    // missing, the branch returns without showing anything.
                    Object errorData = ordersResource.data;
                    if ((errorData != null ? (BaseModel) errorData : null) == null) {
                        return;
                    }
                    BaseModel.Error error = ((BaseModel) errorData).getError();
                    String message = error != null ? error.getMessage() : null;
                    if (message != null) {
                        FragmentActionListener ordersListener = ordersFragment.callback;
                        if (ordersListener != null) {
                            ordersListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, message);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Object listData = ordersResource.data;
                ResponseListModel responseListModel = (ResponseListModel) listData;
                // The request id tells which tab the page belongs to; the view model's loading
                // flag is cleared before either list is touched.
                int requestId = ordersResource.requestId;
                ((OrdersListViewModel) ordersFragment.getViewModel()).isLoading = false;
                // A missing body, list or pagination is replaced by an empty default, so
                // appendOrders and the isEmpty check below always get non-null values.
                ArrayList data = responseListModel != null ? responseListModel.getData() : null;
                if (data == null) {
                    data = new ArrayList<>();
                }
                Pagination pagination = responseListModel != null ? responseListModel.getPagination() : null;
                if (pagination == null) {
                    pagination = new Pagination();
                }
                // Id 1 fills the first tab and any other id, such as 2 or 3, fills the second tab,
                // but only ids 1 and 2 can reach the empty-state update below.
                if (requestId == 1) {
                    ((OrdersListViewModel) ordersFragment.getViewModel()).firstTabPagination = pagination;
                    ((OrdersListViewModel) ordersFragment.getViewModel()).firstTabList.appendOrders(data, pagination);
                } else {
                    ((OrdersListViewModel) ordersFragment.getViewModel()).secondTabPagination = pagination;
                    ((OrdersListViewModel) ordersFragment.getViewModel()).secondTabList.appendOrders(data, pagination);
                }
                // Only the list of the selected tab drives the empty state
                if (requestId == 1 && !((OrdersListViewModel) ordersFragment.getViewModel()).isSecondTabSelected || (requestId == 2 && ((OrdersListViewModel) ordersFragment.getViewModel()).isSecondTabSelected)) {
                    // For example, id 2 arriving while the first tab is shown updates the second
                    // list but leaves the empty state alone; when the update does run, c_2.t gets
                    // true if the page has items and false if it is empty.
                    EmptyStateView productCategoryEmptyState = ((TabbedLoginBindingBase) ordersFragment.getBinding()).errorStateView;
                    com.google.gson.internal.c_2.t(productCategoryEmptyState, !data.isEmpty());
                    return;
                }
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here and expects a product option bottom
                // sheet as target.
                ProductOptionBottomSheetFragment optionFragment = (ProductOptionBottomSheetFragment) this.target;
                Resource optionResource = (Resource) obj;
                int optionStatus = ResponseStatus.ordinalOf(optionResource.status);
                if (optionStatus != 0) {
                    if (optionStatus != 1) {
                        if (optionStatus != 2) {
                            // Under the status order noted above, loading finished (3) passes true
                            // and loading started (2) passes false to c_2.t for frameContainer.
                            if (optionStatus != 3) {
                                return;
                            }
                            FrameLayout progressParContainer = ((FramedListBinding) optionFragment.getBinding()).frameContainer;
                            com.google.gson.internal.c_2.t(progressParContainer, true);
                            return;
                        }
                        FrameLayout progressParContainer2 = ((FramedListBinding) optionFragment.getBinding()).frameContainer;
                        com.google.gson.internal.c_2.t(progressParContainer2, false);
                        return;
                    }
                    // The failure payload is cast to BaseModel and its array error messages are
                    // forwarded even when null, so the toast action can receive a null text.
                    Object failureData = optionResource.data;
                    BaseModel failureModel = (BaseModel) failureData;
                    BaseModel.Error optionError = failureModel == null ? null : failureModel.getError();
                    FragmentActionListener failureListener = optionFragment.activityCallback;
                    if (failureListener != null) {
                        failureListener.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, optionError != null ? optionError.getArrayErrorMessages$app_automation_appRelease() : null);
                        return;
                    }
                    return;
                }
                // onSuccess receives the raw payload before any toast is shown and before dismiss
                // is called.
                Function1 onSuccess = optionFragment.onSuccess;
                if (onSuccess != null) {
                    onSuccess.invoke(optionResource.data);
                }
                Object successData = optionResource.data;
                // The payload is serialized with AppUtils.toJson and parsed back as a JsonObject
                // only to read its top-level message field; with no data, no object or no message
                // the success toast is skipped.
                String json = successData != null ? AppUtils.toJson(successData) : null;
                com.google.gson.JsonObject jsonObject = json != null ? (com.google.gson.JsonObject) JsonUtils.parse(com.google.gson.JsonObject.class, json) : null;
                com.google.gson.JsonElement messageElement = jsonObject != null ? jsonObject.get("message") : null;
                String successMessage = messageElement != null ? messageElement.getAsString() : null;
                if (successMessage != null) {
                    FragmentActionListener successListener = optionFragment.activityCallback;
                    if (successListener != null) {
                        successListener.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, successMessage);
                    }
                }
                // The sheet is dismissed after every success, whether or not a toast was shown.
                optionFragment.dismiss();
                return;
        }
    }
}
