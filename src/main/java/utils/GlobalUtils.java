/*
 * Gathers static helpers for several jobs that share no state beyond the constant arrays.
 * scanPatterns locates two bar patterns in a BitMatrix by calling scanCandidates once per pattern,
 * which probes rows with findRange, which in turn scores each window of runs with patternError.
 * Two helpers read OneSignal flags from manifest meta-data. errorMessage turns network and HTTP
 * exceptions into display text, falling back to httpErrorMessage, and for a 303 response it also
 * posts a cart redirect. The rest load classes by name with Sentry logging and start a request
 * coroutine on the IO dispatcher.
 */
package utils;

import app.observers.CallbackDispatcher;
import app.observers.MultiTypeListener;

import analytics.RequestLogger;

import app.network.CartRedirectTask;
import app.network.SendRequestAsyncContinuation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.o_2;
import com.google.gson.internal.p_2;
import com.onesignal.OneSignal;
import com.elmerio.model.components.order.BaseModel;


import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;


import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import io.sentry.SentryLevel;
import logging.Logger2;
import io.sentry.ILogger;
import io.sentry.SentryOptions;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.zxing.ResultPoint;

import providers.Provider;

import retrofit2.HttpException;

import text.StringBuilders;

import com.google.zxing.common.BitMatrix;

public final class GlobalUtils implements Provider, p_2 {
    /**
     * Slots in scanPatterns' eight-point array for the first scan's points: top start, top end,
     * bottom start and bottom end go to 0, 4, 1 and 5.
     */
    public static final int[] cornerOrderA = {0, 4, 1, 5};
    /**
     * Relative widths of the alternating runs that findRange matches, beginning with a run of set
     * pixels; they total 17 units.
     */
    public static final int[] timingPatternA = {8, 1, 1, 1, 1, 1, 1, 3};
    /**
     * Slots for the second scan's points, in the same order: 6, 2, 7 and 3.
     */
    public static final int[] cornerOrderB = {6, 2, 7, 3};
    /**
     * Run widths for the second scan: nine runs totalling 18 units.
     */
    public static final int[] timingPatternB = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Returns a list with at most one eight-point entry, or an empty list for a matrix with no
     * rows. The second scan starts from the first scan's top-end point when one was found,
     * otherwise again from (0, 0), and the entry is kept only if slot 0 or slot 3 holds a point.
     */
    public static ArrayList<ResultPoint[]> scanPatterns(BitMatrix matrix) {
        ArrayList<ResultPoint[]> results = new ArrayList<>();

        int startX = 0;
        int startY = 0;
        int height = matrix.getHeight();

        if (height > 0) {
            int width = matrix.getWidth();
            ResultPoint[] points = new ResultPoint[8];

            ResultPoint[] patternA = scanCandidates(matrix, height, width, startY, startX, timingPatternA);

            for (int i = 0; i < 4; i++) {
                points[cornerOrderA[i]] = patternA[i];
            }

            ResultPoint center = points[4];
            if (center != null) {
                startX = (int) center.getX();
                startY = (int) center.getY();
            }

            ResultPoint[] patternB = scanCandidates(matrix, height, width, startY, startX, timingPatternB);

            for (int i = 0; i < 4; i++) {
                points[cornerOrderB[i]] = patternB[i];
            }

            if (points[0] != null || points[3] != null) {
                results.add(points);
            }
        }
        return results;
    }


    /**
     * Scans row y rightward from x up to limit for consecutive runs of set and unset pixels whose
     * widths match pattern, using counts as scratch of the same length; returns the start and end
     * x of the match, or null.
     */
    public static int[] findRange(BitMatrix matrix, int x, int y, int limit, int[] pattern, int[] counts) {
        Arrays.fill(counts, 0, counts.length, 0);

        // Step left onto the start of the pattern, moving at most three pixels.
        int pixelDrift = 0;
        while (matrix.get(x, y) && x > 0 && pixelDrift++ < 3) {
            x--;
        }

        int start = x;
        int length = pattern.length;
        int sum = 0;
        boolean isWhite = false;

        while (x < limit) {
            // counts[sum] grows while the colour stays the same; a colour change closes the
            // current run.
            if (matrix.get(x, y) != isWhite) {
                counts[sum]++;
            } else {
                // When every slot is filled, a match returns at once; otherwise the first two runs
                // (one set, one unset) are dropped so slot 0 still holds a set run, and start
                // moves past them. With 8 runs, runs 2 to 7 move to slots 0 to 5 and the new run
                // goes into slot 6.
                if (sum == length - 1) {
                    if (patternError(counts, pattern) < 0.42f) {
                        return new int[]{start, x};
                    }
                    start += counts[0] + counts[1];
                    System.arraycopy(counts, 2, counts, 0, sum - 1);
                    counts[sum - 1] = 0;
                    counts[sum] = 0;
                    sum--;
                } else {
                    sum++;
                }
                counts[sum] = 1;
                isWhite = !isWhite;
            }
            x++;
        }

        // A window that runs into limit is still tested, ending at the last scanned pixel.
        if (sum == length - 1 && patternError(counts, pattern) < 0.42f) {
            return new int[]{start, x - 1};
        }

        return null;
    }

    /**
     * Returns four points (top start, top end, bottom start, bottom end) of a vertical stack of
     * rows matching pattern, or four nulls.
     */
    public static ResultPoint[] scanCandidates(BitMatrix matrix, int height, int width, int startY, int startX, int[] pattern) {
        ResultPoint[] result = new ResultPoint[4];
        boolean baseFound = false;
        int[] baseRange = null;
        int[] repeat = new int[pattern.length];
        // Probes every fifth row from startY; on the first hit it walks upward one row at a time
        // while rows still match, to find the top row.
        for (; startY < height; startY += 5) {
            int[] range = findRange(matrix, startX, startY, width, pattern, repeat);
            if (range != null) {
                baseRange = range;
                int yOffset = startY;
                while (yOffset > 0) {
                    yOffset--;
                    range = findRange(matrix, startX, yOffset, width, pattern, repeat);
                    if (range != null) {
                        baseRange = range;
                    } else {
                        yOffset++;
                        break;
                    }
                }
                startY = yOffset;
                result[0] = new ResultPoint(baseRange[0], yOffset);
                result[1] = new ResultPoint(baseRange[1], yOffset);
                baseFound = true;
                break;
            }
        }
        int lastRowSeen = startY + 1;
        if (baseFound) {
            int skippedRowCount = 0;
            int[] previousRange = {(int) result[0].getX(), (int) result[1].getX()};
            int y = lastRowSeen;
            // Follows the match downward, starting each row at the previous start x and accepting
            // a row only when both ends moved less than 5 pixels; up to 26 consecutive missed rows
            // are tolerated, and the 27th ends the search.
            for (; y < height; y++) {
                int[] range = findRange(matrix, previousRange[0], y, width, pattern, repeat);
                if (range != null && Math.abs(previousRange[0] - range[0]) < 5 && Math.abs(previousRange[1] - range[1]) < 5) {
                    previousRange = range;
                    skippedRowCount = 0;
                } else {
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
            }
            // Backs up to the last accepted row: breaking at y after 26 misses gives y minus 27,
            // and reaching the bottom with no misses gives height minus 1.
            lastRowSeen = y - (skippedRowCount + 1);
            result[2] = new ResultPoint(previousRange[0], lastRowSeen);
            result[3] = new ResultPoint(previousRange[1], lastRowSeen);
        }
        // A stack spanning fewer than 10 rows counts as no match; with no hit at all, lastRowSeen
        // is startY plus 1, so this case is cleared too.
        if (lastRowSeen - startY < 10) {
            Arrays.fill(result, null);
        }
        return result;
    }

    /**
     * Returns the mean absolute deviation per pixel between the measured runs and pattern scaled
     * to the same total, or infinity when there are fewer pixels than pattern units or any single
     * run is off by more than 0.8 units; pattern needs at least as many entries as counter. For
     * example, runs 16,2,2,2,2,2,2,6 against timingPatternA give a unit of 2, no deviation and an
     * error of 0, under findRange's limit of 0.42.
     */
    public static float patternError(int[] counter, int[] pattern) {
        int numCounters = counter.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counter[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }

        float unitBarWidth = (float) total / patternLength;
        float totalVariance = 0.8f * unitBarWidth;

        float totalError = 0.0f;
        for (int j = 0; j < numCounters; j++) {
            int improvedRowNumberA = counter[j];
            float variance = pattern[j] * unitBarWidth;
            float scaledUnitBarWidth = improvedRowNumberA > variance ? improvedRowNumberA - variance : variance - improvedRowNumberA;
            if (scaledUnitBarWidth > totalVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalError += scaledUnitBarWidth;
        }
        return totalError / total;
    }

    /**
     * Returns true unless the meta-data value for com.onesignal.NotificationOpened.DEFAULT is
     * exactly "DISABLE"; a missing key, missing meta-data or failed lookup all leave it enabled.
     */
    public static boolean isNotificationOpenEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle metaData = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            metaData = applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            OneSignal.onesignalLog(OneSignal.LOG_LEVEL.ERROR, "Manifest application info not found");
        }

        return !Intrinsics.areEqual("DISABLE", metaData != null ? metaData.getString("com.onesignal.NotificationOpened.DEFAULT") : null);
    }

    /**
     * Returns false when the meta-data is absent or the lookup fails, and Bundle.getBoolean also
     * gives false for a missing key.
     */
    public static boolean shouldSuppressLaunchUrls(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle metaData = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            metaData = applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            OneSignal.onesignalLog(OneSignal.LOG_LEVEL.ERROR, "Manifest application info not found");
        }

        return metaData != null ? metaData.getBoolean("com.onesignal.suppressLaunchURLs") : false;
    }

    /**
     * HTTP errors prefer the messages in the JSON error body and fall back to the text for the
     * status code; other exception types map to fixed texts.
     */
    public static String errorMessage(Exception exception) {
        String errorMessages=null;
        if (exception instanceof HttpException) {
            try {
                String s;
                retrofit2.Response<?> errorResponse = ((HttpException) exception).response();
                if (errorResponse != null) {
                    ResponseBody responseBody = errorResponse.errorBody();
                    if (responseBody != null) {
                        try {
                            s = responseBody.string();
                        } catch (IOException ioException) {
                            // A failure while reading the body is rethrown unchecked and leaves
                            // this method without producing a message.
                            throw sneakyThrow(ioException);
                        }
                    } else {
                        s = "";
                    }
                } else {
                    s = "";
                }
                // the response body
                JSONObject errorObject = new JSONObject(s);

                BaseModel errorModel = (BaseModel) new Gson().fromJson(errorObject.toString(), BaseModel.class);

                // The redirect task is posted to the main thread before the cart id is read; if
                // data.cart_id is missing, the JSONException comes after the post and the caller
                // gets the 303 text, "Something went wrong".
                if (((HttpException) exception).code() == 303) {


                    Response rawResponse = null;
                    HttpUrl url = null;

                    retrofit2.Response<?> redirectResponse = ((HttpException) exception).response();
                    if (redirectResponse != null) {
                        rawResponse = redirectResponse.raw();
                    }

                    if (rawResponse != null) {
                        Request request = rawResponse.request();
                        if (request != null) {
                            url = request.url();
                        }
                    }


                    Logger2.log(new RequestLogger(String.valueOf(url), errorObject));
                    new Handler(Looper.getMainLooper()).post(new CartRedirectTask());
                    // Replaces any parsed error with a fresh one whose code is "303", so the
                    // messages below are read from that new object.
                    errorModel.setError(new BaseModel.Error());
                    BaseModel.Error error = errorModel.getError();
                    if (error != null) {
                        error.setCode("303");
                    }
                    errorModel.setNewCartId(errorObject.getJSONObject("data").getLong("cart_id"));

                }
                BaseModel.Error error = errorModel.getError();
                if(error != null) {
                    errorMessages = error.getArrayErrorMessages$app_automation_appRelease();
                }
                if(errorMessages == null) {
                    errorMessages = httpErrorMessage(((HttpException) exception).code());
                }

            } catch (JSONException jsonException) {
                Logger2.log(new MultiTypeListener(0, (HttpException) exception));
                errorMessages = httpErrorMessage(((HttpException) exception).code());
            }
        } else if (exception instanceof SocketTimeoutException) {
            errorMessages = "Network access timed out";
        } else if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            errorMessages = "The network cannot connect";
        } else if (exception instanceof NoRouteToHostException) {
            errorMessages = "Can't access the network";
        } else if (exception instanceof JsonSyntaxException) {
            Logger2.log(new CallbackDispatcher(1, exception));
            errorMessages = "Response data format error";
        } else {
            // Coroutine cancellations are not logged but still get the generic text with their
            // message appended.
            if (!Intrinsics.areEqual(exception.getMessage(), "StandaloneCoroutine was cancelled")) {
                Logger2.log(new CallbackDispatcher(1, exception));
            }
            errorMessages = StringBuilders.of("unknown mistake + ").append(exception.getLocalizedMessage()).toString();
        }
        return errorMessages;
    }


    /**
     * 403 gives "illegal behavior", 400 and 405 share "Illegal request", and any unlisted code,
     * 303 included, gives "Something went wrong".
     */
    public static String httpErrorMessage(int httpCode) {
        if (httpCode == 400) {
            return "Illegal request";
        } else if (httpCode == 401) {
            return "UnAuth";
        } else if (httpCode != 403) {
            if (httpCode == 404) {
                return "No resources found";
            } else if (httpCode != 405) {
                if (httpCode != 408) {
                    if (httpCode == 500) {
                        return "Internal server error";
                    } else if (httpCode == 502) {
                        return "Server gateway error";
                    } else if (httpCode == 504) {
                        return "Server gateway timeout";
                    } else {
                        return "Something went wrong";
                    }
                } else {
                    return "Request timed out";
                }
            } else {
                return "Illegal request";
            }
        } else {
            return "illegal behavior";
        }
    }

    /**
     * Uses the options' logger when options are given, so a null options argument checks silently.
     */
    public static boolean isClassAvailable(String className, SentryOptions options) {
        ILogger logger = null;
        if (options != null) {
            logger = options.getLogger();
        }
        return loadClass(className, logger) != null;
    }

    /**
     * Class.forName also initializes the class, so a failing static initializer lands in the
     * Throwable branch; missing classes are logged at DEBUG, link and initialization failures at
     * ERROR, and every failure returns null.
     */
    public static Class loadClass(String className, ILogger logger) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            if (logger != null) {
                logger.log(SentryLevel.DEBUG,"Class not available:" + className, e);
            }
        } catch (UnsatisfiedLinkError e) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR,"Failed to load (UnsatisfiedLinkError) " + className, e);
            }
        } catch (Throwable e) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR,"Failed to initialize " + className, e);
            }
        }
        return null;
    }

    /**
     * Each call builds a new scope on the IO dispatcher and starts SendRequestAsyncContinuation at
     * once; the caller gets the Deferred to await.
     */
    public static Deferred startDataSync(Deferred dataService) {
        Intrinsics.checkNotNullParameter(dataService, "dataService");
        return BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendRequestAsyncContinuation(dataService, null));
    }

    @Override
    public Object p() {
        return new o_2();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
