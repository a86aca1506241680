/*
 * Routes a LiveData value to one of three fragments, chosen by the kind passed at construction:
 * view events go to a bottom sheet, cart updates to the cart screen, and pages to the page-info
 * screen. The target is stored as a plain Fragment and cast on every change. The pair given to the
 * constructor must therefore match, or the first delivery fails with a ClassCastException.
 */
package app.observers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.elmerio.bases.NewBaseBottomSheetFragment;
import com.elmerio.controller.fragments.main.cart.CartFragment;
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;
import com.elmerio.model.CartModel;
import com.elmerio.model.appArchitecture.SchemaModel;
import com.elmerio.model.components.Page;
import com.elmerio.model.enums.FragmentFunctionType;
import com.elmerio.view.webVuw.ElmerioWebVuw;

import java.util.HashMap;

import analytics.FragmentActionListener;
import app.databinding.PageWebBindingBase;
import utils.AppUtils;

/**
 * Observer that forwards LiveData changes to the fragment selected by {@code kind}.
 */
public final class ActionObserver implements Observer {
    /**
     * Held for the observer's lifetime; onChanged casts it anew on each change rather than once
     * here.
     */
    public final Fragment target;

    /**
     * 0 selects the bottom-sheet event handling, 1 the cart, and every other value the page-info
     * handling.
     */
    public final int kind;

    public ActionObserver(Fragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(final Object p0) {
        switch (this.kind) {
            case 0: {
                final NewBaseBottomSheetFragment this$0 = (NewBaseBottomSheetFragment) this.target;
                final ViewEvent viewEvent = (ViewEvent) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only ShowMessage produces output; a null event fails this test, and the check in
                // the else branch then throws NullPointerException.
                if (viewEvent instanceof ViewEvent.ShowMessage) {
                    // getContext is null once the fragment is detached, and the toast is then
                    // dropped.
                    final Context context = this$0.getContext();
                    if (context != null) {
                        final String errorMessage = ((ViewEvent.ShowMessage) viewEvent).getErrorMessage();
                        // Fall back to the generic error text when the event carries no message
                        AppUtils.showToast(context,
                                errorMessage == null
                                ? (String) ((HashMap) this$0.getLanguageWords().getCommon().getErrors()).get((Object) "error_occurred")
                                : errorMessage, 2);
                    }
                }
                else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewEvent, "action");
                }
                return;
            }
            case 1: {
                final CartFragment this$0 = (CartFragment) this.target;
                final CartModel cartModel = (CartModel) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The cart model is passed through as delivered, including null.
                this$0.bindCart(cartModel);
                return;
            }
            default: {
                final PageInfoFragment this$0 = (PageInfoFragment) this.target;
                final Page page = (Page) p0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                final FragmentActionListener callback = this$0.callback;
                if (callback != null) {
                    // A null page still triggers the callback, with a null title.
                    callback.onFragmentAction(FragmentFunctionType.SetTitle, page != null ? page.getName() : null);
                }
                final ElmerioWebVuw webView = ((PageWebBindingBase) this$0.getBinding()).webView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
                String content;
                // A null page and a page without content both collapse to the empty string before
                // reaching the web view.
                if (page == null || (content = page.getContent()) == null) {
                    content = "";
                }
                final SchemaModel.Supported currentLang = this$0.currentLang;
                if (currentLang == null) {
                    // currentLang has no value until it is assigned; reading it unassigned throws
                    // UninitializedPropertyAccessException naming the property, and the throw null
                    // below only ends the branch so currentLang is non-null afterwards.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("currentLang");
                    throw null;
                }
                com.google.gson.internal.c_2.y(webView, content, 1, currentLang.getRtl());
                return;
            }
        }
    }
}
