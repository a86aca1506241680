/*
 * Binding whose get() depends on kind. Kind 0 takes an Application from the source supplier and
 * wraps it in a new ApplicationModule. Every other kind ignores source and returns a fixed service
 * host string.
 */
package app.messaging;

import android.app.Application;

import binding.BindingFactory;

import supply.InstanceSupplier;

public final class ModuleProvider implements BindingFactory {
    public final int kind;
    public final Object source;

    public ModuleProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch(kind) {
            case 0:
                Application gimme = ((InstanceSupplier<Application>) source).get();
                return new ApplicationModule(gimme);
        }
        return "firebaseinappmessaging.googleapis.com";
    }
}
