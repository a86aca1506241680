/*
 * Bundles several callback roles in one class: LiveData observer, RxJava Consumer and Function,
 * MetricsLogger.BytesSink and OnSuccessListener. Each interface method reads kind on its own
 * scale, so the same kind means different targets depending on which method runs. accept uses 0
 * and everything else, onSuccess uses 2 and everything else, and onChanged uses 0 to 3 and
 * everything else, while deliverBytes and apply ignore kind. target is cast inside each method, so
 * an instance must be registered only for the role its kind and target were built for. The
 * handlers cover impression clean-up, map and address location fixes, availability notices,
 * comment lists and option image uploads.
 */
package app.observers;

import android.content.Context;
import android.location.Location;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.controller.activities.MapActivity;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.fragments.restaurant.addNewAddress.AddNewAddressFragment;
import com.elmerio.controller.fragments.restaurant.menu.MenuViewModel;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageViewViewModel;
import com.elmerio.controller.fragments.sub.productDetails.ProductOptionBottomSheetFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.ImageModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.model.MapLocation;
import com.elmerio.model.ResponseModel;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.components.order.BaseModel;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.widgets.ElmerioTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import analytics.FragmentActionListener;
import app.databinding.FramedListBinding;
import app.databinding.PageWebBindingBase;
import app.inappmessaging.ImpressionFilter;
import app.messaging.ImpressionTracker;
import app.messaging.MetricsLogger;
import app.messaging.ServiceSettings;
import app.messaging.StateHolder;
import app.network.Resource;
import campaigns.ImpressionItem;
import comments.CommentsAdapter;
import delivery.ByteListener;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import responses.ImpressionsResponse;
import status.ResponseStatus;
import streams.StateObservable;
import tasks.ImpressionClearTask;
import transport.ByteMessage;
import transport.ByteTarget;
import strings.StringUtils;
import utils.AppUtils;

/**
 * Callback that dispatches to the screen, view model or messaging component selected by {@code kind}.
 */
public final class MultiCallback implements Observer, Consumer, Function, MetricsLogger.BytesSink, OnSuccessListener {
    /**
     * Cast differently per method and kind; deliverBytes needs an object that is both ByteTarget
     * and ByteListener, and apply needs an ImpressionItem.
     */
    public final Object target;

    public final int kind;

    /**
     * Takes kind before target, in the same order as AppObserver and ScreenObserver.
     */
    public MultiCallback(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each byte array is wrapped in a new ByteMessage and handed straight to the target; kind
     * plays no part.
     */
    public void deliverBytes(byte[] bytes) {
        final ByteTarget byteTarget = (ByteTarget) this.target;
        final ByteMessage message = new ByteMessage<>(bytes);
        ((ByteListener) byteTarget).onBytes(message);
    }

    @Override
    public void accept(final Object p0) {
        switch (this.kind) {
            case 0: {
                final ServiceSettings this$0 = (ServiceSettings) this.target;
                final Throwable t = (Throwable) p0;
                // Kind 0 handles an error: any Throwable just sets settings to null, and the error
                // itself is not read.
                this$0.settings = null;
                return;
            }
            default: {
                final ImpressionTracker this$0 = (ImpressionTracker) this.target;
                final ImpressionsResponse impressions = (ImpressionsResponse) p0;
                final StateHolder stateHolder = this$0.stateHolder;
                stateHolder.getClass();

                // A set, so two items that yield the same id, for example both with primary id a,
                // leave a single entry to clear.
                final HashSet impressionsToClear = new HashSet<>();
                // Each item contributes one id: the primary id when ResponseStatus.isSet accepts
                // its status with 1, otherwise the fallback id.
                for (ImpressionItem impression : (com.google.protobuf.Internal.ProtobufList<ImpressionItem>) impressions.getItemsList()) {
                    impressionsToClear.add(ResponseStatus.isSet(impression.getStatus(), 1)
                            ? impression.getPrimary().getId()
                            : impression.getFallback().getId());
                }

                AppUtils.logDebug(StringUtils.newBuilder("Potential impressions to clear: ").append(impressionsToClear.toString()).toString());

                // State is read with DEFAULT_STATE as its default. The filter pairs the holder
                // with the candidate ids, and the task is run as soon as it is built.
                final StateObservable state = stateHolder.observeState().withDefault(StateHolder.DEFAULT_STATE);
                final ImpressionFilter filter = new ImpressionFilter(stateHolder, impressionsToClear);
                new ImpressionClearTask<>(state, filter).execute();
                return;
            }
        }
    }

    @Override
    public Object apply(final Object p0) {
        // Ignores kind and the Boolean input: every value, true or false, maps to the same
        // ImpressionItem given as target, while a non-Boolean input still fails the cast.
        final ImpressionItem item = (ImpressionItem) this.target;
        final Boolean bool = (Boolean) p0;
        return item;
    }

    @Override
    public void onSuccess(final Object p0) {
        switch (this.kind) {
            case 2: {
                final MapActivity this$0 = (MapActivity) this.target;
                final Location location = (Location) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null location ends the callback without moving the camera or refreshing.
                if (location == null) {
                    return;
                }
                final MapLocation mapLocation = (MapLocation) this$0.locationData.getValue();
                LatLng latLng = null;
                // A saved location counts only when both coordinates are present; for example, lat
                // 30.0 with lng null falls back to the device location.
                if (mapLocation != null && mapLocation.getLat() != null && mapLocation.getLng() != null) {
                    latLng = new LatLng((double) mapLocation.getLat(), (double) mapLocation.getLng());
                }
                if (latLng != null) {
                    final GoogleMap map = this$0.map;
                    // With a null map the camera move is skipped, but refreshMap still runs.
                    if (map != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14.0f));
                    }
                    this$0.refreshMap();
                    return;
                }
                // Uses the same zoom level 14 as the saved-location branch, but goes through the
                // activity's own moveCamera.
                this$0.moveCamera(location.getLatitude(), location.getLongitude(), 14.0f);
                this$0.refreshMap();
                return;
            }
            default: {
                final AddNewAddressFragment this$0 = (AddNewAddressFragment) this.target;
                final Location location = (Location) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null location skips updateLocation.
                if (location != null) {
                    this$0.updateLocation(location.getLatitude(), location.getLongitude());
                }
                return;
            }
        }
    }

    @Override
    public void onChanged(final Object p0) {
        switch (this.kind) {
            case 0: {
                final NewBaseBottomSheetFragment this$0 = (NewBaseBottomSheetFragment) this.target;
                final String s = (String) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final Context context = this$0.getContext();
                if (context != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "it");
                    // Kind 0 here passes 1 as the third toast argument, where the other observers
                    // in this package pass 2 for a string message.
                    AppUtils.showToast(context, s, 1);
                }
                return;
            }
            case 1: {
                final MainActivity this$0 = (MainActivity) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final int index = ResponseStatus.toIndex(resource.status);
                // Index 0 shows the availability success toast, 1 shows the server's error text, 2
                // shows the loader and 3 hides it. The error path does not hide the loader itself.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                this$0.onFragmentAction(FragmentFunctionType.HideLoader, null);
                            }
                        }
                        else {
                            this$0.onFragmentAction(FragmentFunctionType.ShowLoader, null);
                        }
                    }
                    else {
                        final BaseModel baseModel = (BaseModel) resource.data;
                        // Each level of the error body may be absent, and the toast appears only
                        // when every level down to the message is present.
                        if (baseModel != null) {
                            final BaseModel.Error error = baseModel.getError();
                            if (error != null) {
                                final String message = error.getArrayErrorMessages$app_automation_appRelease();
                                if (message != null) {
                                    AppUtils.showToast(this$0, message, 2);
                                }
                            }
                        }
                    }
                }
                else {
                    this$0.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast,
                            ((HashMap) this$0.getLanguageWords().getPages().getProducts()).get((Object) "notify_availability_success"));
                }
                return;
            }
            case 2: {
                final MenuViewModel this$0 = (MenuViewModel) this.target;
                final Resource resource = (Resource) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final kotlin.jvm.functions.Function1 onResult = this$0.onResult;
                // Shares MenuViewModel.onResult with ScreenObserver kind 4, so both observers feed
                // the same handler.
                if (onResult != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resource, "theResponse");
                    onResult.invoke(resource);
                }
                return;
            }
            case 3: {
                final PageInfoFragment this$0 = (PageInfoFragment) this.target;
                final ArrayList list = (ArrayList) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // getReportClickEvent is used here as the CommentsAdapter that receives the list.
                final CommentsAdapter commentsAdapter = ((PageViewViewModel) this$0.getViewModel()).getReportClickEvent();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "commentsList");
                final LanguageWords languageWords = this$0.getLanguageWords();
                final SchemaModel.Supported currentLang = this$0.currentLang;
                // currentLang and appSetting both throw UninitializedPropertyAccessException if
                // read before being assigned.
                if (currentLang == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentLang");
                    throw null;
                }
                final Boolean rtl = currentLang.getRtl();
                final AppSetting appSetting = this$0.getAppSetting();
                if (appSetting == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appSetting");
                    throw null;
                }
                final Boolean feedbackReportingEnabled = appSetting.isFeedbackReportingEnabled();
                // The reporting flag counts as off when the setting is null, so only an explicit
                // true enables it.
                commentsAdapter.updateComments(list, 1, languageWords, rtl, feedbackReportingEnabled != null && feedbackReportingEnabled);
                final ElmerioTextView tvSectionTitle = ((PageWebBindingBase) this$0.getBinding()).titleView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvSectionTitle, "binding.tvSectionTitle");
                // The section title's call gets true only for an empty list; the show-all view's
                // call gets true for 0, 1 or 2 comments and false from 3 on.
                com.google.gson.internal.c_2.t(tvSectionTitle, list.isEmpty());
                final ElmerioTextView tvShowAll = ((PageWebBindingBase) this$0.getBinding()).displayAllView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvShowAll, "binding.tvShowAll");
                com.google.gson.internal.c_2.t(tvShowAll, list.size() < 3);
                return;
            }
            default: {
                final ProductOptionBottomSheetFragment this$0 = (ProductOptionBottomSheetFragment) this.target;
                final Resource resource = (Resource) p0;
                final int index = ResponseStatus.toIndex(resource.status);
                // Index 0 attaches the uploaded image and 1 reports failure through the activity
                // callback, while 2 and 3 pass false and true for the progress container.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                final FrameLayout progressParContainer = ((FramedListBinding) this$0.getBinding()).frameContainer;
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressParContainer, "binding.progressParContainer");
                                com.google.gson.internal.c_2.t(progressParContainer, true);
                            }
                        }
                        else {
                            final FrameLayout progressParContainer = ((FramedListBinding) this$0.getBinding()).frameContainer;
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressParContainer, "binding.progressParContainer");
                            com.google.gson.internal.c_2.t(progressParContainer, false);
                        }
                    }
                    else {
                        final BaseModel baseModel = (BaseModel) resource.data;
                        BaseModel.Error error = null;
                        if (baseModel != null) {
                            error = baseModel.getError();
                        }
                        final FragmentActionListener activityCallback = this$0.activityCallback;
                        if (activityCallback != null) {
                            String message = null;
                            if (error != null) {
                                message = error.getArrayErrorMessages$app_automation_appRelease();
                            }
                            // message stays null when the body or its error is missing, and the
                            // failed toast is still requested.
                            activityCallback.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, message);
                        }
                    }
                }
                else {
                    // Finds the list index of the option whose id equals optionId, or -1 when none
                    // does; for example, ids 5, 7, 9 with optionId 7 give 1. Null ids never match,
                    // since the null test comes before the unboxing compare.
                    final Iterator<ProductOption> iterator = this$0.options.iterator();
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        }
                        final Long id = iterator.next().getId();
                        final long selectedOptionId = this$0.optionId;
                        if (id != null && id == selectedOptionId) {
                            break;
                        }
                        ++position;
                    }
                    final ResponseModel responseModel = (ResponseModel) resource.data;
                    com.google.gson.JsonObject data;
                    com.google.gson.JsonElement filePath;
                    String path;
                    if (responseModel != null && (data = (com.google.gson.JsonObject) responseModel.getData()) != null
                            && (filePath = data.get("filePath")) != null) {
                        path = filePath.getAsString();
                    } else {
                        path = null;
                    }
                    // Any missing link in the chain (the response, its data object or its filePath
                    // member) yields an empty path rather than null.
                    final String imagePath = path == null ? "" : path;
                    final ImageModel imageModel = new ImageModel(null, imagePath);
                    this$0.options.get(position).getImagesUrl$app_automation_appRelease().add(imageModel);
                    // The adapter is notified one position past the list index, so option index 1
                    // refreshes adapter item 2.
                    this$0.optionAdapter.notifyItemChanged(position + 1);
                }
                return;
            }
        }
    }
}
