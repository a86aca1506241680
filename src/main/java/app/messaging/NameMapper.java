/*
 * Acts as an RxJava Function that maps each NamedEntry to its name, and as lf_2.b_2, whose a()
 * returns SmartlookBase.E() for kind 1 and SmartlookBase.G() for all other kinds.
 */
package app.messaging;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

import io.reactivex.functions.Function;

import messages.NamedEntry;

public final class NameMapper implements Function, lf_2.b_2 {
    public final int kind;

    public NameMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String a() {
        switch (kind) {
            case 1:
                return SmartlookBase.E();
        }
        return SmartlookBase.G();
    }

    @Override
    public Object apply(Object o) {
        return ((NamedEntry) o).getName();
    }
}
