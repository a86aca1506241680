package app.address.map;

import app.address.BranchView;

/** The view component's injector for BranchView's fields. */
public interface AddressInjector {
    void injectBranchView(BranchView view);
}
