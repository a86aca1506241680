package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersViewModel;

/**
 * Holds a container, a list and three ViewStubProxy fields. viewModel starts null, and nothing here assigns
 * it.
 */
public abstract class CommentsOffersBinding extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public final androidx.databinding.ViewStubProxy commentsList;
    public final androidx.databinding.ViewStubProxy offersList;
    public final androidx.databinding.ViewStubProxy emptyList;
    public CommentsAndOffersViewModel viewModel;
    /** The names the product screen reads the list and the stubs above by. */
    public final RecyclerView offers;
    public final androidx.databinding.ViewStubProxy suggestionsProductsView;
    public final androidx.databinding.ViewStubProxy quickCheckoutStub;
    public com.elmerio.model.LanguageWords languageWords;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * commentsList, offersList and emptyList share a type. Only their argument order keeps them
     * apart, so a swap still compiles.
     */
    public CommentsOffersBinding(Object _bindingComponent, View _root
        , ConstraintLayout container
        , RecyclerView recyclerView
        , androidx.databinding.ViewStubProxy commentsList
        , androidx.databinding.ViewStubProxy offersList
        , androidx.databinding.ViewStubProxy emptyList
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.commentsList = commentsList;
        this.offersList = offersList;
        this.emptyList = emptyList;
        this.offers = recyclerView;
        this.suggestionsProductsView = commentsList;
        this.quickCheckoutStub = emptyList;
    }

    public void setLanguageWords(com.elmerio.model.LanguageWords languageWords) {
        this.languageWords = languageWords;
    }

    public abstract void setViewModel(CommentsAndOffersViewModel ViewModel);

    // The product details screen names the stubs by what they inflate: offersList holds the
    // view_comments_with_section stub and commentsList the suggestions_products_view stub.
    public androidx.databinding.ViewStubProxy getCommentsStub() {
        return offersList;
    }

    public androidx.databinding.ViewStubProxy getRelatedProductsStub() {
        return commentsList;
    }
}
