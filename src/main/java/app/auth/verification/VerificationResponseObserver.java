/*
 * Forwards each value emitted by the observed source, cast to Resource, to the view model's
 * onResult function when it is set. When onResult is null the value is dropped, and a value that
 * is not a Resource throws ClassCastException.
 */
package app.auth.verification;

import androidx.lifecycle.Observer;

import com.elmerio.controller.fragments.auth.verificationCode.VerificationViewModel;

import kotlin.jvm.functions.Function1;
import app.network.Resource;

public final class VerificationResponseObserver implements Observer<Object> {
    public final VerificationViewModel viewModel;

    public VerificationResponseObserver(VerificationViewModel verificationViewModel) {
        this.viewModel = verificationViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        VerificationViewModel verificationViewModel = this.viewModel;
        Resource resource = (Resource) obj;
        Function1 onResult = verificationViewModel.onResult;
        if (onResult != null) {
            onResult.invoke(resource);
        }
    }
}
