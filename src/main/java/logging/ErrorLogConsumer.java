package logging;

import io.reactivex.functions.Consumer;
import utils.AppUtils;

/** Logs a cache error; the stream then goes on without the cache. */
public final class ErrorLogConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        AppUtils.logWarning("Cache read error: " + error.getMessage());
    }
}
