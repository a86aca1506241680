/*
 * RxJava consumer whose behaviour is picked by type. Type 0 logs a triggered event name as info;
 * any other type logs a throwable's message as a fetch error.
 */
package app.messaging;

import io.reactivex.functions.Consumer;
import utils.AppUtils;

public final class EventLogger implements Consumer {

    public final int type;

    public EventLogger(int i) {
        this.type = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                StringBuilder sb = new StringBuilder();
                sb.append("Event Triggered: ");
                sb.append(str);
                AppUtils.logInfo(sb.toString());
                return;
            default:
                // Casts obj to Throwable, so this branch must only be wired to error callbacks.
                AppUtils.logError("Service fetch error: " + ((Throwable) obj).getMessage());
                return;
        }
    }
}
