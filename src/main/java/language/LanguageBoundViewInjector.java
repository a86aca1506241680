package language;

import orderdetails.AttachmentItemView;
import orderdetails.ProductOrderView;

/**
 * Injection entry points for an order's line and its attachment rows, which need the language
 * words.
 */
public interface LanguageBoundViewInjector {
    void injectLanguageBoundView(AttachmentItemView view);

    void injectProductOrderView(ProductOrderView view);
}
