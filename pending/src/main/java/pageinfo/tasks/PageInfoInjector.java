package pageinfo.tasks;

import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment;

/**
 * Injection entry point for the store page.
 */
public interface PageInfoInjector {
    void injectPageInfoFragment(PageInfoFragment fragment);
}
