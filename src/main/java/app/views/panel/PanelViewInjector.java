package app.views.panel;

import com.elmerio.controller.fragments.sub.productDetails.views.offerComponenets.OfferCornerLabelView;

/** The view component's injector for OfferCornerLabelView's fields. */
public interface PanelViewInjector {
    void injectOfferCornerLabelView(OfferCornerLabelView view);
}
