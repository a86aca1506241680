package app.address.map;

import app.address.LoginOrAddAddressView;

/** The view component's injector for LoginOrAddAddressView's fields. */
public interface AddressFragmentInjector {
    void injectLoginOrAddAddressView(LoginOrAddAddressView view);
}
