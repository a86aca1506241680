package helpers;

import io.reactivex.functions.Consumer;
import utils.AppUtils;

/** Logs campaigns taken from the cache. */
public final class SubscribeLogger implements Consumer<Object> {
    @Override
    public void accept(Object response) {
        AppUtils.logDebug("Fetched from cache: " + response);
    }
}
