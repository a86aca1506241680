/*
 * Binds the comments-and-offers layout once its ViewStub inflates and wires it to the owning
 * fragment. The binding is stored on fragment.relatedProductsBinding first, and each later step
 * reads it back from there. The binding then gets the language words, the view model and the
 * lifecycle owner, and its RecyclerView is configured.
 */
package app.productdetails.async;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentsOffersBinding2;

import com.google.gson.internal.c_2;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment;
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;

import decoration.ProductSpacingDecoration;

public final class CommentsInflateListener implements ViewStub.OnInflateListener {
    public final CommentsAndOffersFragment fragment;

    public CommentsInflateListener(CommentsAndOffersFragment commentsAndOffersFragment) {
        this.fragment = commentsAndOffersFragment;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        CommentsAndOffersFragment fragment = this.fragment;
        CommentsOffersBinding2 binding = (CommentsOffersBinding2) DataBindingUtil.bind(view);
        // Stored before any other step so the fragment's field holds the new binding. Each later
        // step rereads the field and does nothing if bind returned null.
        fragment.relatedProductsBinding = binding;
        if (binding != null) {
            binding.setLanguageWords(fragment.getLanguageWords());
        }
        CommentsOffersBinding2 viewModelBinding = fragment.relatedProductsBinding;
        if (viewModelBinding != null) {
            viewModelBinding.setViewModel((CommentsAndOffersViewModel) fragment.getViewModel());
        }
        ViewDataBinding lifecycleBinding = fragment.relatedProductsBinding;
        if (lifecycleBinding != null) {
            // With the fragment as lifecycle owner, LiveData used in the layout updates while the
            // fragment is active.
            lifecycleBinding.setLifecycleOwner(fragment);
        }
        CommentsOffersBinding2 commentsOffersBinding = fragment.relatedProductsBinding;
        if (commentsOffersBinding != null) {
            RecyclerView recyclerView = commentsOffersBinding.recyclerView;
            recyclerView.setHasFixedSize(true);
            // Keeps up to 20 off-screen item views cached instead of rebinding them when they
            // scroll back in.
            recyclerView.setItemViewCacheSize(20);
            int spacing = c_2.o(recyclerView, 6.0f);
            // The same spacing value fills all four slots of the decoration's array.
            recyclerView.addItemDecoration(new ProductSpacingDecoration(new int[]{spacing, spacing, spacing, spacing}));
        }
    }
}
