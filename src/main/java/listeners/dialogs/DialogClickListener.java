/*
 * Two button clicks are handled here, and the stored DialogFragment is cast per branch. The gift
 * branch reads all form values from the sheet's binding. Each failed check posts one localized
 * message to the view model's messageData. When every check passes, it builds a JSON order and
 * launches PostGiftOrderCoroutine in the view model's coroutine scope. Results and errors reach
 * the screen only through the view model. The only failure thrown from the click itself is a
 * non-numeric quantity.
 */
package listeners.dialogs;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.dialogs.MainDialog;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikViewModel;
import com.elmerio.model.components.Product;
import com.elmerio.view.commonViews.MobileInputView;

import kotlinx.coroutines.BuildersKt;
import app.databinding.ObsaVikBindingBase;
import app.view.util.LayoutUtils;
import utils.AppUtils;
import app.obsavik.PostGiftOrderCoroutine;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Click listeners used inside dialog fragments.
 *
 * [selector = 0] → {@link MainDialog}: runs the optional callback, then
 * dismisses the dialog.
 * [other selector] → {@link ObsaVikBottomSheetFragment}: on the second
 * step validates the form and posts the gift order; then moves the sheet to
 * the second step.
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each instance always handles the same dialog.
     */
    public final int selector;
    public final DialogFragment target;

    /**
     * selector 0 needs a MainDialog target and any other value needs a
     * ObsaVikBottomSheetFragment. A mismatched pair fails with ClassCastException at the cast
     * in onClick.
     */
    public DialogClickListener(DialogFragment target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {

            // ----------------------------------------------------------------------
            // [0] MAIN DIALOG CONFIRM BUTTON
            // ----------------------------------------------------------------------
            case 0: {
                // Throws ClassCastException when the target is not a MainDialog.
                MainDialog this_ = (MainDialog) target;
                int i = MainDialog.DEFAULT_VALUE;
                // Throws NullPointerException with this message when the target is null.
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Executes the callback provided by whoever opened the dialog (if any),
                // then dismisses the dialog.
                kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this_.onButtonClick;
                if (function0 != null) {
                    function0.invoke();
                }
                // The dialog is dismissed whether or not a callback was set. The callback runs
                // first, while the dialog is still showing.
                this_.dismiss();
                break;
            }

            // ----------------------------------------------------------------------
            // SEND AS GIFT SUBMIT BUTTON
            // ----------------------------------------------------------------------
            default: {
                ObsaVikBottomSheetFragment this_ = (ObsaVikBottomSheetFragment) target;
                int i = ObsaVikBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Only on the second step the form is validated and the gift order is sent.
                if (((ObsaVikBindingBase) this_.createBinding()).stepperMotionLayout
                        .getCurrentState() == R.id.show_second_step) {
                    String valueOf = ((ObsaVikBindingBase) this_.createBinding()).giftContainer.giftText.getText()
                            .toString();
                    String valueOf2 = ((ObsaVikBindingBase) this_.createBinding()).receiverContainer.senderNameInput
                            .getText().toString();
                    String valueOf3 = ((ObsaVikBindingBase) this_.createBinding()).receiverContainer.receiverNameInput
                            .getText().toString();
                    MobileInputView mobileInputView = ((ObsaVikBindingBase) this_.createBinding()).receiverContainer.receiverPhoneInput;
                    Intrinsics.checkNotNullExpressionValue(mobileInputView, "binding.containerReceive\u2026ion.etReceiverPhoneNumber");
                    String date = ((ObsaVikBindingBase) this_.createBinding()).receiverContainer.dateInput
                            .getDate$app_automation_appRelease();
                    // Integer.parseInt throws NumberFormatException for text such as an empty
                    // field or "2a". That ends the click before validation or any step change.
                    int parseInt = Integer.parseInt(((ObsaVikBindingBase) this_.createBinding()).giftContainer.quantityView.input
                            .getText().toString());
                    // Checked in order:
                    // 1. [gift message] non-empty
                    // 2. [sender name] non-empty
                    // 3. [receiver name] non-empty
                    // 4. [mobile number] valid
                    // 5. [delivery date] valid
                    boolean validDate = true;

                    // 1. Gift message — must not be blank after trimming
                    if (StringsKt.trim(valueOf).toString().length() > 0) {
                        // 2. Sender name — must not be blank after trimming
                        if (StringsKt.trim(valueOf2).toString().length() > 0) {
                            // 3. Receiver name — must not be blank after trimming
                            if (StringsKt.trim(valueOf3).toString().length() > 0) {
                                // 4. Phone — uses the view's own validity flag.
                                if (mobileInputView.isValidMobile) {
                                    // 5. Delivery date — checked when the check box is on or a
                                    // date was entered; it must parse with the strict format.
                                    if (((ObsaVikBindingBase) this_.createBinding()).receiverContainer.sendNowCheckBox
                                            .isChecked() ||
                                            (StringsKt.trim(date).toString().length() != 0)) {
                                        // The date is parsed only when the send-now box is checked
                                        // or a non-blank date was entered. For example, a checked
                                        // box with an empty date fails to parse and gives
                                        // incorrect_date, while an unchecked box with a blank date
                                        // skips the check and keeps validDate true.
                                        try {
                                            // Locale.ENGLISH makes the AM and PM markers match in
                                            // English whatever the device language is.
                                            DateFormat dateFormat = new SimpleDateFormat("YYYY-MM-dd hh:mm a",
                                                    Locale.ENGLISH);
                                            // Non-lenient parsing rejects out-of-range fields,
                                            // such as month 13 or hour 13 in the 12-hour field,
                                            // instead of rolling them over.
                                            dateFormat.setLenient(false);
                                            // The parsed value is thrown away. The parse only
                                            // serves as a check, and the raw text is what gets
                                            // sent.
                                            dateFormat.parse(date);
                                        } catch (ParseException unused) {
                                            validDate = false;
                                        }
                                    }

                                    if (!validDate) {
                                        // [delivery date was invalid]. Surface the
                                        // 'incorrect_date' string and post nothing.
                                        ObsaVikViewModel obsaVikViewModel = (ObsaVikViewModel) this_
                                                .getViewModel();
                                        // The date message comes from the buyAsGift block. The
                                        // mobile message below comes from the app-wide strings
                                        // instead.
                                        HashMap buyAsGift = (HashMap) this_.getLanguage().getBlocks().getBuyAsGift();

                                        Object value = buyAsGift.get("incorrect_date");
                                        // postValue hands the message to the main thread
                                        // asynchronously, so observers see it after this click
                                        // returns.
                                        obsaVikViewModel.messageData.postValue((String) value);

                                    } else {

                                        // [all checks passed] — assemble the payload and hand it to the view model.
                                        ObsaVikViewModel viewModel = (ObsaVikViewModel) this_
                                                .getViewModel();
                                        // A missing product or product id is sent as 0.
                                        Product productDetails = this_.getProductDetails();
                                        long longValue = 0;
                                        if (productDetails != null) {

                                            Long l = productDetails.getId();
                                            if (l != null)
                                                longValue = l;
                                        }
                                        String countryCode = mobileInputView.getCountryIso$app_automation_appRelease();
                                        String fullMobileNo = mobileInputView.getFullMobileNo();
                                        Locale locale = Locale.ROOT;
                                        // Locale.ROOT keeps lowercasing the same on every device,
                                        // so "10:30 PM" is sent as "10:30 pm".
                                        String lowerCase = date.toLowerCase(locale);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase,
                                                "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                        String value = ((ObsaVikViewModel) this_
                                                .getViewModel()).imageUrl.getValue();
                                        // No chosen image is sent as an empty image_url, not as a
                                        // missing field.
                                        if (value == null) {
                                            value = "";
                                        }

                                        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
                                        Intrinsics.checkNotNullParameter(fullMobileNo, "mobile");
                                        // The receiver object holds name, country_code and mobile,
                                        // and is nested under "receiver" in the order. The gift
                                        // text and both names are sent as typed, untrimmed,
                                        // because trimming was only used for the checks.
                                        JsonObject jsonObject = new JsonObject();
                                        jsonObject.addProperty("name", valueOf3);
                                        jsonObject.addProperty("country_code", countryCode);
                                        jsonObject.addProperty("mobile", fullMobileNo);
                                        JsonObject jsonObject2 = new JsonObject();
                                        jsonObject2.addProperty("text", valueOf);
                                        jsonObject2.addProperty("sender_name", valueOf2);
                                        jsonObject2.add("receiver", jsonObject);
                                        jsonObject2.addProperty("quantity", parseInt);
                                        jsonObject2.addProperty("deliver_at", lowerCase);
                                        jsonObject2.addProperty("image_url", value);
                                        // The device's default time zone ID goes with the order,
                                        // so the server can read deliver_at, which has no offset.
                                        jsonObject2.addProperty("time_zone", TimeZone.getDefault().getID());

                                        PostGiftOrderCoroutine postGiftOrderCoroutine = new PostGiftOrderCoroutine(
                                                viewModel,
                                                longValue,
                                                jsonObject2,
                                                null);
                                        // Launched with the default start and an empty extra
                                        // context, so the click returns at once and the result
                                        // arrives later through the view model.
                                        BuildersKt.launch(LayoutUtils.viewModelCoroutineScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                                kotlinx.coroutines.CoroutineStart.DEFAULT,
                                                postGiftOrderCoroutine);
                                    }
                                } else {
                                    // [mobile number was invalid]. Surface the
                                    // 'incorrect_mobile' string from the app-wide strings.
                                    ObsaVikViewModel obsaVikViewModel2 = (ObsaVikViewModel) this_
                                            .getViewModel();
                                    HashMap statusStrings = (HashMap) this_.getLanguage().getMobileApp().getStrings();

                                    Object value2 = statusStrings.get("incorrect_mobile");
                                    // The text is cast to String, so a non-string value in the
                                    // strings table throws ClassCastException.
                                    obsaVikViewModel2.messageData.postValue((String) value2);

                                }
                            } else {
                                // [receiver name was empty]. Surface the
                                // 'incorrect_receiver_name' string.
                                ObsaVikViewModel obsaVikViewModel3 = (ObsaVikViewModel) this_
                                        .getViewModel();
                                HashMap buyAsGift2 = (HashMap) this_.getLanguage().getBlocks().getBuyAsGift();

                                Object value3 = buyAsGift2.get("incorrect_receiver_name");
                                obsaVikViewModel3.messageData.postValue((String) value3);

                            }
                        } else {
                            // [sender name was empty]. Surface the
                            // 'incorrect_sender_name' string.
                            ObsaVikViewModel obsaVikViewModel4 = (ObsaVikViewModel) this_
                                    .getViewModel();
                            HashMap buyAsGift3 = (HashMap) this_.getLanguage().getBlocks().getBuyAsGift();

                            Object value4 = buyAsGift3.get("incorrect_sender_name");
                            obsaVikViewModel4.messageData.postValue((String) value4);

                        }
                    } else {
                        // [gift message was empty]. Surface the
                        // 'incorrect_gift_text' string.
                        ObsaVikViewModel obsaVikViewModel5 = (ObsaVikViewModel) this_
                                .getViewModel();
                        HashMap buyAsGift4 = (HashMap) this_.getLanguage().getBlocks().getBuyAsGift();

                        Object value5 = buyAsGift4.get("incorrect_gift_text");
                        obsaVikViewModel5.messageData.postValue((String) value5);

                    }
                }

                // Move the sheet to the receiver information and the stepper to the
                // second step, then update the title and the step counter.
                MotionLayout motionLayout = ((ObsaVikBindingBase) this_.createBinding()).motionLayout;
                Intrinsics.checkNotNullExpressionValue(motionLayout, "binding.motionLayout");
                // This runs after the validation block on every path, including a failed check or
                // a launched order. On the second step it re-applies the states the sheet is
                // already in.
                com.google.gson.internal.c_2.E(motionLayout, R.id.show_receiver_information);
                MotionLayout stepperMotionLayout = ((ObsaVikBindingBase) this_.createBinding()).stepperMotionLayout;
                Intrinsics.checkNotNullExpressionValue(stepperMotionLayout, "binding.stepperMotionLayout");
                com.google.gson.internal.c_2.E(stepperMotionLayout, R.id.show_second_step);
                ((ObsaVikBindingBase) this_.createBinding()).toolbar
                        .setTitle(AppUtils.getString("send_gift",
                                this_.getLanguage().getBlocks().getBuyAsGift()));
                ((ObsaVikBindingBase) this_.createBinding()).stepCounter.setText("2/2");

                break;
            }
        }
    }
}
