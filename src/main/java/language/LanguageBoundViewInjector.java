package language;

import orderdetails.AttachmentItemView;

/**
 * Injection entry point for the order's attachment row, which needs the language words.
 */
public interface LanguageBoundViewInjector {
    void injectLanguageBoundView(AttachmentItemView view);
}
