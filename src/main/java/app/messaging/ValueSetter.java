/*
 * RxJava action that stores a protobuf message into its target. Type 0 sets the FetchResponse of a
 * ServiceSettings. Any other type replaces a StateHolder's held state with Maybe.just of a
 * CachedResponse, so later loadState calls skip storage.
 */
package app.messaging;

import messages.CachedResponse;
import campaignproto.FetchResponse;
import io.reactivex.Maybe;
import io.reactivex.functions.Action;

public final class ValueSetter implements Action {

    public final int type;

    public final Object target;

    public final com.google.protobuf.MessageLite value;

    /**
     * Arguments come in the order target, message, type, unlike the other type-switched classes
     * here, which take the type first.
     */
    public ValueSetter(Object obj, com.google.protobuf.MessageLite message, int i) {
        this.type = i;
        this.target = obj;
        this.value = message;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.type) {
            case 0:
                ((ServiceSettings) this.target).settings = (FetchResponse) this.value;
                return;
            default:
                StateHolder stateHolder = (StateHolder) this.target;
                CachedResponse response = (CachedResponse) this.value;
                CachedResponse defaultState = StateHolder.DEFAULT_STATE;
                stateHolder.state = Maybe.just(response);
                return;
        }
    }
}
