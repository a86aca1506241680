package app.profile.callbacks;

import android.widget.CompoundButton;

import com.elmerio.controller.fragments.sub.profile.SelectGenderDialog;
import com.elmerio.model.User;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts only when the button becomes checked. Unchecking the male option reports nothing.
 */
public final class MaleCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * The dialog containing the user's gender.
     */
    public final SelectGenderDialog dialog;

    /**
     * Constructs a new instance of the MaleCheckedListener class with the given dialog.
     * @param dialog The dialog containing the user's gender.
     */
    public MaleCheckedListener(SelectGenderDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Called when the state of the switch button has changed.
     * @param view The switch button that has changed state.
     * @param isChecked Whether the switch button is checked or not.
     */
    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        // Check if the switch button is checked
        if (isChecked) {
            // Call the callback with the selected gender
            this.dialog.onGenderSelected.invoke(User.GenderType.male);
            // Dismiss the dialog
            this.dialog.dismiss();
        }
    }
}
