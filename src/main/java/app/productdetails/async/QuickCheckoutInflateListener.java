/*
 * Builds the quick checkout card after its ViewStub inflates, using the optional QuickCheckout
 * setting. A theme taken from the setting's customize color picks the card background and the
 * colors of the text and the button. The button, subtitle and details views then get their texts
 * from the setting's data, and the button's click goes to CounterClickListener with kind 2. Any
 * null link in quickCheckout, data or customize leaves the texts null and the theme at its
 * default.
 */
package app.productdetails.async;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.TextRowBinding;

import app.cart.ui.CounterClickListener;

import com.google.gson.internal.c_2;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.model.AppSetting;
import com.elmerio.model.singleton.AppSettingsHolder;
import com.elmerio.widgets.ElmerioTextView;

import compat.ColorUtils;

import utils.DrawableFactory;

public final class QuickCheckoutInflateListener implements ViewStub.OnInflateListener {
    public final CommentsAndOffersFragment fragment;
    public final AppSetting.QuickCheckout quickCheckout;

    public QuickCheckoutInflateListener(CommentsAndOffersFragment commentsAndOffersFragment, AppSetting.QuickCheckout quickCheckout) {
        this.fragment = commentsAndOffersFragment;
        this.quickCheckout = quickCheckout;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        Fragment fragment = this.fragment;
        AppSetting.QuickCheckout quickCheckout = this.quickCheckout;
        TextRowBinding binding = (TextRowBinding) DataBindingUtil.bind(view);
        if (binding != null) {
            Context context = fragment.requireContext();
            // Black text, a black button and white button text are the starting colors. Themes 1
            // and 2 keep them; any other theme replaces all three.
            int textColor = ColorUtils.Resolver.getColor(context, R.color.black);
            int buttonColor = ColorUtils.Resolver.getColor(fragment.requireContext(), R.color.black);
            int buttonTextColor = ColorUtils.Resolver.getColor(fragment.requireContext(), R.color.white);
            AppSetting.Data data;
            AppSetting.Customize customize;
            AppSetting.QuickCheckoutTheme color;
            if (quickCheckout != null && (data = quickCheckout.getData()) != null && (customize = data.getCustomize()) != null) {
                color = customize.getColor();
            } else {
                color = null;
            }
            int theme;
            if (color == null) {
                // With no color the theme stays -1, which falls into the default branch below.
                theme = -1;
            } else {
                // The fragment's WhenMappings table turns the enum's ordinal into a case number.
                // Only 1 and 2 have their own branches.
                theme = CommentsAndOffersFragment.WhenMappings.$SwitchMap$com$elmerio$model$AppSetting$QuickCheckoutTheme[color.ordinal()];
            }
            int backgroundColor;
            if (theme != 1) {
                if (theme != 2) {
                    backgroundColor = c_2.g();
                    // Default theme: the background comes from c_2.g(), the text and button share
                    // the app-wide joker text color, and the button text takes the background
                    // color. The button is drawn in the text color, with its label in the
                    // background color.
                    textColor = AppSettingsHolder.Companion.getInstance().getTextJokerColor$app_automation_appRelease();
                    buttonColor = textColor;
                    buttonTextColor = backgroundColor;
                } else {
                    // Theme 2 gives a white card with the default black text and white-on-black
                    // button.
                    backgroundColor = ColorUtils.Resolver.getColor(fragment.requireContext(), R.color.white);
                }
            } else {
                // Theme 1 gives a gray_F3 card with the same black and white defaults.
                backgroundColor = ColorUtils.Resolver.getColor(fragment.requireContext(), R.color.gray_F3);
            }
            View container = binding.container;
            // The card shape takes a border value computed from 1.0F in the light_border color, a
            // value computed from 8.0F, and the themed background.
            container.setBackground(DrawableFactory.createShape(c_2.o(container, 1.0F),
                    c_2.h(R.color.light_border, container), c_2.q(container, 8.0F), backgroundColor,
                    16));
            // The title view acts as the button: it gets a shape background in the button color,
            // the button text color, and the setting's button alert placeholder as its text.
            ElmerioTextView button = binding.title;
            button.setBackground(DrawableFactory.createShape(0, 0, c_2.q(button, 8.0F), buttonColor, 19));
            button.setTextColor(buttonTextColor);
            AppSetting.Data buttonData;
            String buttonAlertPlaceholder;
            if (quickCheckout != null && (buttonData = quickCheckout.getData()) != null) {
                buttonAlertPlaceholder = buttonData.getButtonAlertPlaceholder();
            } else {
                buttonAlertPlaceholder = null;
            }
            button.setText(buttonAlertPlaceholder);
            button.setOnClickListener(new CounterClickListener(2, fragment, quickCheckout));
            TextView subtitleText = binding.subtitle;
            subtitleText.setTextColor(textColor);
            AppSetting.Data subtitleData;
            String subTitle;
            if (quickCheckout != null && (subtitleData = quickCheckout.getData()) != null) {
                subTitle = subtitleData.getSubTitle();
            } else {
                subTitle = null;
            }
            subtitleText.setText(subTitle);
            // The details view shows the setting's title, while the subtitle view shows its
            // subtitle. Both use the themed text color.
            TextView titleText = binding.details;
            titleText.setTextColor(textColor);
            AppSetting.Data titleData;
            String title;
            if (quickCheckout != null && (titleData = quickCheckout.getData()) != null) {
                title = titleData.getTitle();
            } else {
                title = null;
            }
            titleText.setText(title);
        }
    }
}
