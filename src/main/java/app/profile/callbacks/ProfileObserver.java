package app.profile.callbacks;

import androidx.lifecycle.Observer;

import app.network.Resource;

import com.elmerio.controller.fragments.sub.profile.ProfileViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * The ProfileObserver class passes observed responses to the result listener of a ProfileViewModel.
 */
public final class ProfileObserver implements Observer {

    /**
     * The ProfileViewModel instance.
     */
    public final ProfileViewModel viewModel;

    /**
     * Creates a new instance of the ProfileObserver class.
     *
     * @param viewModel The ProfileViewModel instance.
     */
    public ProfileObserver(final ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Passes the observed response to the ProfileViewModel's result listener.
     *
     * @param o The updated Resource object.
     */
    @Override
    public final void onChanged(Object o) {
        // Get the ProfileViewModel instance.
        ProfileViewModel viewModel = this.viewModel;
        // The cast runs before the listener check, so a value that is not a Resource throws even
        // when no listener is set.
        Resource theResponse = (Resource) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // Get the onResult listener.
        Function1 onResult = viewModel.onResult;

        // Invoke the listener if it is set.
        if (onResult != null) {
            Intrinsics.checkNotNullExpressionValue(theResponse, "theResponse");
            onResult.invoke(theResponse);
        }
    }
}
