package app.review

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.sentry.Sentry

/**
 * The end of the in-app review flow: a launch that failed is reported to Sentry, a finished one
 * needs nothing.
 */
class LoggerExceptionHandler<T> : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        task.exception?.let { Sentry.captureException(it) }
    }
}
