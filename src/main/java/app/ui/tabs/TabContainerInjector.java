/*
 * Injection entry BaseTabContainer calls through its generated component.
 */
package app.ui.tabs;

import com.elmerio.controller.fragments.auth.signIn.views.TabContainer;

public interface TabContainerInjector {

    void injectTabContainer(TabContainer view);
}
