package app.obsavik;

import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment;

/**
 * Injection entry point for the buy-as-gift sheet.
 */
public interface ObsaVikInjector {
    void injectObsaVikBottomSheetFragment(ObsaVikBottomSheetFragment fragment);
}
