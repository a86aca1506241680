package app.profile.callbacks;

import android.widget.CompoundButton;

import com.elmerio.controller.fragments.sub.profile.SelectGenderDialog;
import com.elmerio.model.User;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * The FemaleCheckedListener class implements the OnCheckedChangeListener interface.
 * It listens for a change in a checkbox and then performs an action based on the state of the
 * checkbox.
 * 
 * @see SelectGenderDialog, OnCheckedChangeListener
 */
public final class FemaleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    
    /**
     * The dialog that is being used to select the user's gender.
     */
    public final SelectGenderDialog dialog;

    /**
     * Constructor for the FemaleCheckedListener class.
     * 
     * @param dialog the SelectGenderDialog that is being used to select the user's gender
     */
    public FemaleCheckedListener(SelectGenderDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * This method is called when the checkbox is checked or unchecked.
     * 
     * @param button the CompoundButton that was checked or unchecked
     * @param checked true if the checkbox is checked, false otherwise
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Mirrors MaleCheckedListener with the female value. An uncheck is ignored, so only a
        // newly checked button reports a gender.
        SelectGenderDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Check if the checkbox is checked
        if (checked) {
            // Call the onGenderSelected callback with the female gender type
            dialog.onGenderSelected.invoke(User.GenderType.female);

            // Dismiss the dialog
            dialog.dismiss();
        }
    }
}
