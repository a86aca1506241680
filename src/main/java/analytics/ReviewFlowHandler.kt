package analytics

import android.content.Intent
import app.observers.CallbackDispatcher
import app.review.LoggerExceptionHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import java.util.Objects
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

// Each callback reads the two captured values as its own types.
class ReviewFlowHandler(val firstArg: Any, val secondArg: Any) : ScopeCallback, OnCompleteListener<Any?>, lf_2.b_2 {

  /**
   * Here firstArg must be an Exception and secondArg a com.google.gson.JsonObject, or the casts throw
   * ClassCastException.
   */
  override fun run(theScope: Scope) {
    val exception = firstArg as Exception
    val jsonObject = secondArg as com.google.gson.JsonObject
    theScope.level = SentryLevel.ERROR
    Sentry.captureMessage("${exception.message}  jsonException =  $jsonObject")
  }
 
  /**
   * Here firstArg must be a ReviewManager and secondArg a MainActivity, or the casts throw.
   */
  override fun onComplete(task: Task<Any?>) {  
    val manager = firstArg as ReviewManager
    val activity = secondArg as MainActivity
    if (task.isSuccessful) { 
      val reviewInfo = task.result as ReviewInfo
      Objects.toString(reviewInfo)
      // The review flow runs in the library's dialog activity, or ends at once when the review
      // info needs no dialog.
      val launchTask: Task<*> = manager.launchReviewFlow(activity, reviewInfo)
      launchTask
        .addOnCompleteListener(LoggerExceptionHandler())
 
    } else {
      // The failure must be a ReviewException, or the cast throws.
      val e = task.exception as ReviewException
      e.message
      Sentry.withScope(CallbackDispatcher(1, e))
      // could not review

    }
  }

  /**
   * Here both captured values must be Strings.
   */
  override fun a(): String {
    return SmartlookBase.g0(firstArg as String, secondArg as String)
  }
}
