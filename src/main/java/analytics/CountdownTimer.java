/*
 * Abstract countdown driven by a Handler that keeps re-posting message 1 to itself. start() turns
 * pendingDuration into an absolute finishTime and posts the first message. Each handled message
 * computes the time left, calls onTick and queues the next message, until the time reaches zero
 * and onFinished runs. Subclasses supply onTick and onFinished, and the handler does its work
 * under the timer's monitor.
 */
package analytics;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    public final long intervalMillis;
    public boolean enabled;
    public long finishTime;
    /**
     * Below are variables for managing the
     * state of the timer
     */
    public long pendingDuration;
    public long durationMillis;

    public Handler handler;

    public CountdownTimer() {
        // Handler() with no arguments binds to the Looper of the thread running the constructor,
        // so onTick and onFinished run on that thread.
        handler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                synchronized (CountdownTimer.this) {
                    long millisLeft = pendingDuration > 0 ? pendingDuration : finishTime - SystemClock.elapsedRealtime();
                    if (millisLeft < 0) {
                        millisLeft = 0;
                    }
                    if (millisLeft <= 0) {
                        handler.removeMessages(1);
                        onFinished();
                        return;
                    }

                    // With less than one interval left, no tick is sent and the message is
                    // re-queued for the remainder. For example, 600 ms left with a 1000 ms
                    // interval waits 600 ms and then finishes.
                    if (millisLeft < intervalMillis) {
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        long lastMillis = SystemClock.elapsedRealtime();
                        onTick(millisLeft);
                        // take into account user's onTick taking time to execute
                        long delay = lastMillis + intervalMillis - SystemClock.elapsedRealtime();
                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += intervalMillis;
                        // For example, with a 1000 ms interval and an onTick that takes 2500 ms,
                        // delay starts at -1500, goes to -500, then to 500, so the next tick lands
                        // on the following interval boundary.
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };
        durationMillis = 30000L;
        enabled = true;
        this.intervalMillis = 1000L;
    }

    public final void start() {
        // Does nothing unless pendingDuration is positive. The value is cleared afterwards, so a
        // second call without a new pendingDuration does not restart the timer.
        if (pendingDuration > 0) {
            durationMillis = pendingDuration;
            finishTime = SystemClock.elapsedRealtime() + durationMillis;
            Message msg = handler.obtainMessage(1);
            handler.sendMessage(msg);
            pendingDuration = 0;
        }
    }

    public abstract void onFinished();

    public abstract void onTick(long millisRemaining);
}
