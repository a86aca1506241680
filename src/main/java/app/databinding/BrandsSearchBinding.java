/*
 * Binds the brand search layout. The layout's views are mapped into the parent binding's fields.
 * The search hint, the empty-results title, the empty-state and list visibility and the
 * pull-to-refresh spinner then follow a LanguageWords object and a BrandsViewModel. Setters and
 * LiveData callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and touches just the views whose bits are set. The
 * bits are 0x1 empty-state LiveData, 0x2 loading LiveData, 0x4 words, 0x8 view model and 0x10 full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.ComposeUtils;
import com.nilecode.adelpharma.R;
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel;
import com.elmerio.model.LanguageWords;
import com.elmerio.view.emptyStateView.EmptyStateView;
import com.elmerio.view.tapView.TabView;
import com.elmerio.widgets.ElmerioEditText;

public final class BrandsSearchBinding extends BrandsFragmentBinding {

    /**
     * Gives the slots in the bindings array for ids that carry no binding expression; mapBindings
     * fills the remaining slots from the layout's other views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 5);
        sViewsWithIds.put(R.id.tab_view, 6);
    }

    /**
     * The -1 is replaced by 0x10 when the constructor calls invalidateAll, and 0x10 passes every
     * mask in executeBindings, so the first pass runs every branch.
     */
    public long dirtyFlags = -1L;

    public BrandsSearchBinding(@androidx.annotation.NonNull final View root,
                               @androidx.annotation.NonNull final DataBindingComponent bindingComponent) {
        // The 7 is the size of the bindings array: the root at 0 plus slots 1 to 6. The null means
        // the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BrandsSearchBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, which differs from slot
        // order.
        super(bindingComponent, root,
                (EmptyStateView) bindings[4],
                (ElmerioEditText) bindings[1],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (TabView) bindings[6]);
        this.emptyState.setTag(null);
        this.searchEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        // The root's keyed tag holds this binding, so the binding can be found again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a full invalidation replaces any pending bits,
            // since 0x10 alone already passes every mask.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags; there are no child bindings to
            // ask.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setWords(LanguageWords Words) {
        // Example: after only this call dirtyFlags is 0x4. 0x4 & 0x14 is non-zero, so the hint and
        // empty title are rewritten. 0x4 & 0x1b and 0x4 & 0x10 are zero, so visibility, spinner
        // and background are left alone.
        this.mWords = Words;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(BrandsViewModel viewModel) {
        // Bit 0x8 passes the masks 0x19 and 0x1a, so a new view model re-reads and re-registers
        // both LiveData objects but leaves the texts untouched.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEmptyState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEmptyState(androidx.lifecycle.MutableLiveData ViewModelIsEmptyState, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets the bit; any other id
        // returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(androidx.lifecycle.MutableLiveData ViewModelLoadingState, int fieldId) {
        // Same rule as above, for the loading LiveData in slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits and gets its own rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageWords words = mWords;
        BrandsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmptyState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingState = null;
        java.lang.Boolean viewModelIsEmptyStateGetValue = null;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        boolean viewModelIsEmptyStateBooleanFalseViewModelGetIsEmptyStateGetValue = false;
        boolean viewModelIsEmptyStateNot = false;
        boolean isLoading = false;
        java.lang.String searchBrandsHint = null;
        java.lang.String emptySearchResultsText = null;
        LanguageWords.MobileApp wordsMobileApp = null;
        LanguageWords.PagesWords wordsPages = null;
        LanguageWords.ElmerioHashMap pagesWords$checkout = null;
        LanguageWords.ElmerioHashMap mobileAppStrings = null;

        // 0x14 is words (0x4) or full invalidation (0x10). Each level of the words →
        // MobileApp/Pages → map → key chain is null-checked, so a missing level leaves that text
        // null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (words != null) {
                    // read words.MobileApp
                    wordsMobileApp = words.getMobileApp();
                    // read words.Pages
                    wordsPages = words.getPages();
                }


                if (wordsMobileApp != null) {
                    // read words.MobileApp.Sting
                    mobileAppStrings = wordsMobileApp.getStrings();
                }
                if (wordsPages != null) {
                    // read words.Pages.checkout
                    pagesWords$checkout = wordsPages.getCheckout();
                }


                if (mobileAppStrings != null) {
                    // read words.MobileApp.Sting.search_brands_hint
                    searchBrandsHint = mobileAppStrings.get("search_brands_hint");
                }
                if (pagesWords$checkout != null) {
                    // read words.Pages.checkout.empty_search_results
                    emptySearchResultsText = pagesWords$checkout.get("empty_search_results");
                }
        }
        // 0x1b is every bit except words; it guards both LiveData reads.
        if ((dirtyFlags & 0x1bL) != 0) {

                // 0x19 is an empty-state change, a new view model or a full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isEmptyState
                        ViewModelIsEmptyState = viewModel.isEmptyState;
                    }
                    // Called even with a null LiveData, so swapping or clearing the view model
                    // stops observing the old one. Slot 0 must match the case in onFieldChange.
                    updateLiveDataRegistration(0, ViewModelIsEmptyState);

                    if (ViewModelIsEmptyState != null) {
                        // read ViewModel.isEmptyState.getValue()
                        viewModelIsEmptyStateGetValue = ViewModelIsEmptyState.getValue();
                    }
                    // A null LiveData or null value leaves the flag false, so with no data the
                    // list counts as not empty.
                    if (viewModelIsEmptyStateGetValue != null) {
                        viewModelIsEmptyStateBooleanFalseViewModelGetIsEmptyStateGetValue = viewModelIsEmptyStateGetValue;
                    }

                    // read !ViewModel.isEmptyState.getValue()
                    viewModelIsEmptyStateNot = !viewModelIsEmptyStateBooleanFalseViewModelGetIsEmptyStateGetValue;
                }
                // 0x1a is a loading change, a new view model or a full invalidation. The
                // registration below must stay in slot 1 to match onFieldChange.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.loadingState
                        ViewModelLoadingState = viewModel.loadingState;
                    }
                    updateLiveDataRegistration(1, ViewModelLoadingState);

                    if (ViewModelLoadingState != null) {
                        // read ViewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = ViewModelLoadingState.getValue();
                    }
                    // A null loading value leaves isLoading false, which stops the spinner.
                    if (viewModelLoadingStateGetValue != null) {
                        isLoading = viewModelLoadingStateGetValue;
                    }
                }
        }
        // The two views always get opposite values. Example: with the empty flag true, emptyState
        // receives false and recyclerView receives true; with it false or unknown, the reverse.
        if ((dirtyFlags & 0x19L) != 0) {
            ComposeUtils.setViewGone(this.emptyState, viewModelIsEmptyStateNot);
            ComposeUtils.setViewGone(this.recyclerView, viewModelIsEmptyStateBooleanFalseViewModelGetIsEmptyStateGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ComposeUtils.setEmptyTitle(this.emptyState, emptySearchResultsText);
            this.searchEditText.setHint(searchBrandsHint);
        }
        // The search field's background depends on no variable, so only a full invalidation
        // redraws it.
        if ((dirtyFlags & 0x10L) != 0) {
            ElmerioEditText searchEditText = this.searchEditText;
            ComposeUtils.setBackgroundShape(searchEditText, ViewDataBinding.getColorFromResource(searchEditText, R.color.lighter_border), 0.0f, 0, 8.0f, 0.0f, 0.0f, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.refreshLayout.setRefreshing(isLoading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
