/*
 * Binds the favorites screen: the empty-state title from languageWords, and the refresh spinner
 * from the view model's loadingState live data. setLanguageWords() sets bit 0x2,
 * setFavoritesViewModel() sets 0x4, a change in the observed live data sets 0x1 through
 * onFieldChange(), and invalidateAll() sets 0x8. executeBindings() reads and clears these bits,
 * registers the live data again when the view model or its value may have changed, and then sets
 * the title and the refreshing state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;

import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.main.settings.settingsView.extensionView.LoginView;
import com.elmerio.utils.BaseViewModel;
import com.elmerio.view.emptyStateView.EmptyStateView;

public final class FavoritesBinding extends FavoritesListBinding {
    /**
     * Ids fill slots 3 and 4, and the 5-slot array reaches index 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // bit 0: loading state, bit 1: language words, bit 2: view model, bit 3: full rebind
    public long dirtyFlags = -1;

    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rv_favorites, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
    }

    public FavoritesBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private FavoritesBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, (LoginView) bindings[4],
                (EmptyStateView) bindings[2],
                (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[1]);

        this.emptyStateView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.elmerio.model.LanguageWords languageWords = this.languageWords;
        // Read through the BaseViewModel type; loadingState is the one member used from it.
        BaseViewModel favoritesViewModel = this.favoritesViewModel;
        java.lang.String javaLangStringWishlist_empty_state_message_auth_user = null;
        com.elmerio.model.LanguageWords.MobileApp languageWordsMobileApp = null;
        com.elmerio.model.LanguageWords.ElmerioHashMap languageWordsMobileAppStrings = null;
        androidx.lifecycle.MutableLiveData<Boolean> favoritesViewModelLoadingState = null;
        java.lang.Boolean booleanTrue = null;
        boolean booleanTrue1 = false;

        // 0xa is the language bit 0x2 plus the full bit 0x8. A loading change alone (0x1) skips
        // this block.
        if ((dirtyFlags & 0xaL) != 0) {
                if (languageWords != null) {
                    // read languageWords.mobileApp
                    languageWordsMobileApp = languageWords.getMobileApp();
                }
                if (languageWordsMobileApp != null) {
                    // read languageWords.mobileApp.strings
                    languageWordsMobileAppStrings = languageWordsMobileApp.getStrings();
                }

                if (languageWordsMobileAppStrings != null) {
                    // read languageWords.mobileApp.strings.get("wishlist_empty_state_message_auth_user")
                    javaLangStringWishlist_empty_state_message_auth_user = languageWordsMobileAppStrings.get("wishlist_empty_state_message_auth_user");
                }
        }
        // 0xd covers loading 0x1, view model 0x4 and full 0x8. For example, after
        // setFavoritesViewModel() the flags are 0x4, and 0x4 & 0xd = 0x4, so the new model's live
        // data is registered and read.
        if ((dirtyFlags & 0xdL) != 0) {
                if (favoritesViewModel != null) {
                    // read favoritesViewModel.loadingState
                    favoritesViewModelLoadingState = favoritesViewModel.loadingState;
                }
                // This call happens even when the live data is null. Local field 0 is the id that
                // onFieldChange() routes to onChangeFavoritesViewModelLoadingState.
                updateLiveDataRegistration(0, favoritesViewModelLoadingState);

                if (favoritesViewModelLoadingState != null) {
                    // read favoritesViewModel.loadingState.getValue()
                    booleanTrue = favoritesViewModelLoadingState.getValue();
                }

                // an unset value counts as false
                if (booleanTrue != null) {
                    booleanTrue1 = booleanTrue;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The title is set even when it is null, for example when the strings map lacks this
            // key.
            ComposeUtils.setEmptyTitle(this.emptyStateView, javaLangStringWishlist_empty_state_message_auth_user);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs in the same cases as the read above, so the spinner follows the latest
            // loadingState value.
            ComposeUtils.setRefreshingState(this.refreshLayout, booleanTrue1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x8 falls in both masks, so the first pass sets the title and registers the live
            // data.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the id registered in executeBindings(); any other id falls through to
            // false.
            case 0 :
                return onChangeFavoritesViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoritesViewModelLoadingState(androidx.lifecycle.MutableLiveData FavoritesViewModelLoadingState, int fieldId) {
        // A live data change arrives with field id 0. Setting 0x1 and returning true asks for a
        // rebind that reads loadingState again without touching the title.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLanguageWords(com.elmerio.model.LanguageWords LanguageWords) {
        this.languageWords = LanguageWords;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property id 4, then schedules the pass.
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setFavoritesViewModel(com.elmerio.controller.fragments.sub.favoritesList.FavoritesListViewModel FavoritesViewModel) {
        this.favoritesViewModel = FavoritesViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the typed setters are the only way to supply values.
        return false;
    }
}
