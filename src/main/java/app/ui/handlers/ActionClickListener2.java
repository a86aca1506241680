/*
 * Runs one of two click actions, chosen by actionType, and casts target and payload to the objects
 * that action needs. Type 0 treats them as an ad and the main activity: it logs the ad click to
 * analytics, then turns the ad type's name into a navigationEvents broadcast or an external-URL
 * fragment action. Any other type treats them as a context and a DateView, and opens a date picker
 * whose selectable range comes from the view's product option. A bound string that fails to parse
 * is rethrown unchecked out of onClick.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import analytics.AnalyticsEvents;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.model.AdModel;
import com.elmerio.model.components.ProductOption;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.timeInputView.DateView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Value 0 runs the ad branch in onClick; every other value runs the date picker branch.
     */
    public final int actionType;
    /**
     * Cast to AdModel when actionType is 0 and to Context otherwise; the wrong runtime type throws
     * ClassCastException on the first click.
     */
    public final Object target;
    /**
     * Cast to MainActivity when actionType is 0 and to DateView otherwise.
     */
    public final Object payload;

    public ActionClickListener2(int actionType, Object target, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0 -> {
                AdModel ad = (AdModel) this.target;
                MainActivity activity = (MainActivity) this.payload;
                int startIndex = MainActivity.startIndex;
                // Both captured objects must be non-null; a null throws here, before any logging
                // or broadcast.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "$ad");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent is built before the switch so each navigation case only adds extras,
                // with actionName telling the receiver which screen to open.
                Intent intent = new Intent("navigationEvents");
                AdModel.Type type = ad.getType();
                // The click is logged before navigation and only when the type and its name exist,
                // so a name that matches no case below is still logged.
                if (type != null) {
                    String name = type.getName();
                    if (name != null) {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsEvents.firebaseAnalytics;
                        AnalyticsEvents.logAdClick(activity, name, ad.getCurrentPage());
                    }
                }
                AdModel.Type type1 = ad.getType();
                String name = type1 != null ? type1.getName() : null;
                if (name != null) {
                    // Each known name maps to one actionName: product and page send the id under
                    // their own keys, while category and offers both use productsCategory with
                    // item_id; any other name sends nothing.
                    switch (name) {
                        case "product": {
                            intent.putExtra("actionName", "productDetails");
                            intent.putExtra("product_id", ad.getType().getId());
                            activity.sendBroadcast(intent);
                            return;
                        }
                        case "page": {
                            intent.putExtra("actionName", "pageInfo");
                            intent.putExtra("page_id", ad.getType().getId());
                            activity.sendBroadcast(intent);
                            return;
                        }
                        case "category": {
                            intent.putExtra("actionName", "productsCategory");
                            // The id is converted to a string, so an id of 12 is sent as item_id
                            // "12", a string like the one the offers case puts under the same key.
                            intent.putExtra("item_id", String.valueOf(ad.getType().getId()));
                            activity.sendBroadcast(intent);
                            return;
                        }
                        case "offers": {
                            intent.putExtra("actionName", "productsCategory");
                            // Offers puts the type's name under item_id rather than an id.
                            intent.putExtra("item_id", ad.getType().getName());
                            activity.sendBroadcast(intent);
                            return;
                        }
                        case "external_link": {
                            // The URL goes to the activity's fragment-action handler, and the
                            // broadcast is sent after it.
                            activity.onFragmentAction(FragmentFunctionType.OpenExternalURL, ad.getType().getUrl());
                            activity.sendBroadcast(intent);
                            return;
                        }
                        default:
                            return;
                    }
                }
                return;
            }
            default -> {
                try {
                    Context context = (Context) this.target;
                    DateView dateView = (DateView) this.payload;
                    int defaultIndex = DateView.DEFAULT_INDEX;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateView, "this$0");
                    Calendar calendar = Calendar.getInstance();
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker
                    // opens on today; MONTH is zero-based, as the dialog expects. The DateView is
                    // passed as the dialog's date-set listener, so it receives the chosen date.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, dateView, calendar.get(1), calendar.get(2), calendar.get(5));
                    ProductOption productOption = dateView.productOption;
                    String toDateTime = productOption != null ? productOption.getToDateTime() : null;
                    // A maximum is set only when toDateTime is non-empty; with no product option
                    // or an empty value the picker has no upper bound.
                    if (toDateTime != null && toDateTime.length() != 0) {
                        Calendar maxCalendar = Calendar.getInstance();
                        // The fixed pattern and Locale.ENGLISH keep parsing independent of the
                        // device locale; text that does not match yyyy-MM-dd HH:mm:ss throws
                        // ParseException.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        ProductOption productOption2 = dateView.productOption;
                        maxCalendar.setTime(simpleDateFormat.parse(productOption2 != null ? productOption2.getToDateTime() : null));
                        DatePicker datePicker = datePickerDialog.getDatePicker();
                        datePicker.setMaxDate(maxCalendar.getTimeInMillis());
                    }
                    ProductOption productOption3 = dateView.productOption;
                    String fromDateTime = productOption3 != null ? productOption3.getFromDateTime() : null;
                    // Without a fromDateTime the minimum is the current moment held in calendar,
                    // so earlier days cannot be picked; otherwise the parsed fromDateTime becomes
                    // the minimum, even if it lies in the past.
                    if (fromDateTime == null || fromDateTime.length() == 0) {
                        DatePicker datePicker2 = datePickerDialog.getDatePicker();
                        datePicker2.setMinDate(calendar.getTimeInMillis());
                    } else {
                        Calendar minCalendar = Calendar.getInstance();
                        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                        ProductOption productOption4 = dateView.productOption;
                        minCalendar.setTime(simpleDateFormat2.parse(productOption4 != null ? productOption4.getFromDateTime() : null));
                        DatePicker datePicker3 = datePickerDialog.getDatePicker();
                        datePicker3.setMinDate(minCalendar.getTimeInMillis());
                    }
                    // The dialog is shown only after both bounds have been applied.
                    datePickerDialog.show();
                    return;
                } catch (ParseException exception) {
                    // rethrow never returns; the throw keyword lets the compiler treat this branch
                    // as ending here, while the original ParseException reaches the caller of
                    // onClick unchanged.
                    throw rethrow(exception);
                }
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time; T is inferred as an unchecked
        // type at the call site, so no throws clause is needed.
        throw (T) thrown;
    }
}
