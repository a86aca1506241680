package listeners;

import io.reactivex.functions.Consumer;
import utils.AppUtils;

/** Logs a failed impression load; the stream then goes on with no impressions. */
public final class ImpressionErrorLogger implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        AppUtils.logWarning("Impression store read fail: " + error.getMessage());
    }
}
