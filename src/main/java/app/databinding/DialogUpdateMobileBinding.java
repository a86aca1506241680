package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.nilecode.adelpharma.R;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.ConstraintLoadingView;
import com.elmerio.view.commonViews.MobileInputView;
import com.elmerio.widgets.ElmerioTextView;

/**
 * Base binding of dialog_update_mobile (the phone update dialog): the mobile input, the confirm
 * button, the loading view, the PIN field, the header and the hint, with the dialog's words.
 * PhoneVerifyBinding is the mapper's binding for the layout. The getters give the views under the
 * names the dialog reads them by.
 */
public abstract class DialogUpdateMobileBinding extends ViewDataBinding {

    public final MobileInputView mobileInputView;

    public final ElmerioTextView confirmButton;

    /** The same confirm button, under the name the request's observer reads. */
    public final ElmerioTextView btnSubmit;

    public final ConstraintLoadingView loadingView;

    public final PinView pinView;

    public final LinearLayout titleContainer;

    public final ElmerioTextView hint;

    /** The name field, looked up by its id, since the mapper's binding hands on the others. */
    public final EditText nameInput;

    protected LanguageWords words;

    protected DialogUpdateMobileBinding(Object bindingComponent, View root, MobileInputView mobileInputView,
            ElmerioTextView confirmButton, ConstraintLoadingView loadingView, PinView pinView,
            LinearLayout titleContainer, ElmerioTextView hint) {
        super(bindingComponent, root, 0);
        this.mobileInputView = mobileInputView;
        this.confirmButton = confirmButton;
        this.btnSubmit = confirmButton;
        this.loadingView = loadingView;
        this.pinView = pinView;
        this.titleContainer = titleContainer;
        this.hint = hint;
        this.nameInput = root.findViewById(R.id.name_input);
    }

    public abstract void setWords(LanguageWords words);

    public LanguageWords getLanguageWords() { return words; }

    public void setLanguageWords(LanguageWords words) { setWords(words); }

    public MobileInputView getMobileInput() { return mobileInputView; }

    public MobileInputView getOtpView() { return mobileInputView; }

    public ElmerioTextView getSubmitButton() { return confirmButton; }

    public LinearLayout getHeaderView() { return titleContainer; }

    public ConstraintLoadingView getContentView() { return loadingView; }

    public static DialogUpdateMobileBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_update_mobile, null, false);
    }
}
