package app.sizeguide;

import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment;

/**
 * Injection entry point for the size guide sheet.
 */
public interface SizeGuideInjector {
    void injectSizeGuideDetailsFragment(SizeGuideBottomSheetFragment fragment);
}
