/*
 * Reacts to deep-link results by logging failures and, on success, opening a product or category
 * in MainActivity; when run as a Callable it instead reads one byte from a stream. A found link's
 * value comes from the product key, else from the category key. A p or c prefix whose remainder
 * passes AppUtils.isNumeric opens the target directly. Any other value is sent to the repository
 * to be decoded, with loading state shown and hidden around the request.
 */
package app.listeners;

import android.util.Log;

import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.elmerio.controller.activities.mainActivity.MainActivity;
import com.elmerio.controller.activities.mainActivity.MainViewModel;
import kotlin.Unit;

import app.ui.handlers.CartIdHandler;
import app.ui.handlers.HideLoadingStateAction;
import app.ui.handlers.ProductIdExtractor;
import app.ui.handlers.ShowLoadingStateAction;

import app.repository.coroutines.DataRepository;
import app.repository.coroutines.DecodeIdSuspendLambda;
import app.repository.coroutines.ToFlowJsonLambda;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One class serves two callbacks, and the fields change type with the callback. call() uses them
 * as a stream and an AtomicInteger; onDeepLinking uses them as a log tag and MainActivity.
 */
public final class DeepLinkHandler implements DeepLinkListener, java.util.concurrent.Callable<Object> {
    public final Object activity;
    public final Object logTag;

    public DeepLinkHandler(final Object logTag, final Object activity) {
        this.logTag = logTag;
        this.activity = activity;
    }

    @Override
    public final Object call() throws IOException {
        final io.sentry.instrumentation.file.SentryFileInputStream stream = (io.sentry.instrumentation.file.SentryFileInputStream) this.logTag;
        final AtomicInteger result = (AtomicInteger) this.activity;
        final int read = stream.read();
        result.set(read);
        // read yields 0 to 255, or -1 at end of stream; the holder receives either value, and the
        // return is 1 for a byte and 0 at the end, so byte 65 stores 65 and returns 1.
        return read != -1 ? 1 : 0;
    }

    @Override
    public final void onDeepLinking(final DeepLinkResult deepLinkResult) {
        final String logTag = (String)this.logTag;
        final MainActivity mainActivity = (MainActivity)this.activity;
        final DeepLinkResult.Status status = deepLinkResult.getStatus();
        switch (status) {
            case NOT_FOUND: {
                Log.d(logTag, "Deep link not found");
                break;
            }
            case ERROR: {
                Log.d(logTag, "There was an error getting Deep Link data: " + deepLinkResult.getError());
                break;
            }
            case FOUND: {
                Log.d(logTag, "Deep link found");
                final DeepLink deepLink = deepLinkResult.getDeepLink();
                // The product key wins; when both keys are set, the category value is ignored.
                String stringValue = deepLink.getStringValue("product");
                if (stringValue == null) {
                    stringValue = deepLink.getStringValue("category");
                }
                boolean isEmpty;
                if (stringValue != null && stringValue.length() != 0) {
                    isEmpty = false;
                }
                else {
                    isEmpty = true;
                }
                // A null or empty value ends handling with nothing opened.
                if (isEmpty) {
                    return;
                }
                final String productValue = deepLink.getStringValue("product");
                boolean productMissing = true;
                if (productValue != null && productValue.length() != 0) {
                    productMissing = false;
                }
                // isProduct is true only when the product key itself is non-empty, so a value
                // taken from the category key gives false whatever its prefix.
                final boolean isProduct = !productMissing;
                // The first character is compared in lower case, so p42 and P42 both strip to 42
                // and open product 42; if toLongOrNull cannot parse the remainder, nothing opens
                // but the method still returns.
                if ("p".equals(String.valueOf(Character.toLowerCase(stringValue.charAt(0))))) {
                    final String prefixedProduct = stringValue.substring(1);
                    if (AppUtils.isNumeric(prefixedProduct)) {
                        final String productId = stringValue.substring(1);
                        final Number number = StringsKt.toLongOrNull(productId);
                        if (number != null) {
                            mainActivity.getProductDetails(number.longValue());
                        }
                        return;
                    }
                }
                // A value such as c7 opens category "7", with the id kept as a string; a prefixed
                // value whose remainder is not numeric, such as pabc, falls through to decoding.
                if ("c".equals(String.valueOf(Character.toLowerCase(stringValue.charAt(0))))) {
                    final String prefixedCategory = stringValue.substring(1);
                    if (AppUtils.isNumeric(prefixedCategory)) {
                        final String categoryId = stringValue.substring(1);
                        mainActivity.openProductsCategory(categoryId, null);
                        return;
                    }
                }
                // Resolve the id through the repository and let the handler open the target
                final MainViewModel mainViewModel = (MainViewModel)mainActivity.getViewModel();
                final CartIdHandler targetHandler = new CartIdHandler(isProduct, mainActivity);
                final DataRepository dataRepository = mainViewModel.dataRepository;
                // The whole value, prefix included, is sent as the id to decode.
                final HashMap decodeId = MapsKt.hashMapOf(new kotlin.Pair<>("id", stringValue));
                final DecodeIdSuspendLambda decodeRequest = new DecodeIdSuspendLambda(dataRepository, decodeId);
                final ToFlowJsonLambda decodeFlow = new ToFlowJsonLambda(decodeRequest::invoke, dataRepository);
                // launchFlow's default onError: the error's message goes to messageData.
                mainViewModel.launchFlow(FlowKt.<Object>flow((collector, continuation) -> decodeFlow.invoke((FlowCollector<Object>) collector, continuation)), new ShowLoadingStateAction(mainViewModel), new ProductIdExtractor(targetHandler), (error, continuation) -> {
                    mainViewModel.getMessageData().setValue(error.getMessage());
                    return Unit.INSTANCE;
                }, new HideLoadingStateAction(mainViewModel));
                break;
            }
            default: {
                break;
            }
        }
    }
}
