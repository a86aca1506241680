/*
 * androidx Observer that handles network results for one of two targets chosen by kind: the main
 * activity's slider menu, or a rating view model's order ratings and rating-submission results.
 * Results are dispatched on the ordinal of their response status. The stored index is passed on
 * with rating outcomes and to the coroutine launched for the activity.
 */
package app.restaurant;

import androidx.lifecycle.Observer;

import com.elmerio.controller.activities.mainRestaurantActivity.MainRestaurantActivity;
import com.elmerio.controller.fragments.sub.rating.RatingViewModel;
import com.elmerio.model.ResponseListModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import app.network.Resource;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import status.ResponseStatus;

public final class RestaurantObserver implements Observer {

    public final int kind;
    public final Object target;
    public final int index;

    /**
     * Arguments come in the order index, kind, target, unlike the field order.
     */
    public RestaurantObserver(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object obj2 = this.target;
        int index = this.index;
        switch (kind) {
            case 0:
                MainRestaurantActivity mainRestaurantActivity = (MainRestaurantActivity) obj2;
                Resource resource = (Resource) obj;
                int status = ResponseStatus.ordinal(resource.status);
                // Status ordinal 1 starts AboutAndCurrenciesObserver on the activity's lifecycle
                // scope with the index; any other non-zero status is ignored.
                if (status != 0) {
                    if (status == 1) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainRestaurantActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AboutAndCurrenciesObserver(mainRestaurantActivity, index, null));
                    }
                    return;
                }
                // Only request id 1 fills the slider menu; a null response passes null to
                // populateSliderMenu.
                if (resource.requestId == 1) {
                    ResponseListModel responseListModel = (ResponseListModel) resource.data;
                    mainRestaurantActivity.populateSliderMenu(responseListModel != null ? responseListModel.getData() : null);
                    return;
                }
                return;
            default:
                RatingViewModel ratingViewModel = (RatingViewModel) obj2;
                Resource resource2 = (Resource) obj;
                int status2 = ResponseStatus.ordinal(resource2.status);
                if (status2 == 0) {
                    ResponseListModel responseListModel2 = (ResponseListModel) resource2.data;
                    ArrayList data;
                    if (responseListModel2 == null || (data = responseListModel2.getData()) == null) {
                        // A missing response or list becomes an empty list, so orderRatings never
                        // receives null from this path.
                        data = new ArrayList<>();
                    }
                    ratingViewModel.orderRatings.setValue(data);
                    return;
                }
                // Ordinal 2 reports success and ordinal 3 failure to onRatingResult together with
                // the index, e.g. (true, 4) for index 4. Other ordinals and an unset callback do
                // nothing.
                if (status2 != 2) {
                    if (status2 == 3) {
                        Function2 function2 = ratingViewModel.onRatingResult;
                        if (function2 != null) {
                            function2.invoke(Boolean.FALSE, Integer.valueOf(index));
                            return;
                        }
                        return;
                    }
                    return;
                }
                Function2 function22 = ratingViewModel.onRatingResult;
                if (function22 != null) {
                    function22.invoke(Boolean.TRUE, Integer.valueOf(index));
                    return;
                }
                return;
        }
    }
}
