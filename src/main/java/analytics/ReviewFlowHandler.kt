package analytics

import android.content.Intent
import app.observers.CallbackDispatcher
import app.review.LoggerExceptionHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import com.elmerio.controller.activities.mainActivity.MainActivity
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import java.util.Objects
import jl.m1_2
import jl.n1_2
import jl.p2_2
import jl.u1_2

// Each callback reads the two captured values as its own types.
class ReviewFlowHandler(val firstArg: Any, val secondArg: Any) : n1_2, OnCompleteListener<Any?>, lf_2.b_2 {

  /**
   * Here firstArg must be an Exception and secondArg a com.google.gson.JsonObject, or the casts throw
   * ClassCastException.
   */
  override fun d(theScope: m1_2) {
    val exception = firstArg as Exception
    val jsonObject = secondArg as com.google.gson.JsonObject
    theScope.a = p2_2.ERROR
    u1_2.b("${exception.message}  jsonException =  $jsonObject")
  }
 
  /**
   * Here firstArg must be a ja.e_2 and secondArg a MainActivity, or the casts throw.
   */
  override fun onComplete(task: Task<Any?>) {  
    val manager = firstArg as ja.e_2
    val activity = secondArg as MainActivity
    if (task.q()) { 
      val reviewInfo = task.m() as ja.a_2
      Objects.toString(reviewInfo)
      // When reviewInfo.b() is true, no dialog activity is started. Otherwise the flow runs in
      // PlayCoreDialogWrapperActivity.
      val launchTask: Task<*> = if (reviewInfo.b()) {
        Tasks.f(null)
      } else {
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", reviewInfo.a())
        // Copies the activity's current system UI visibility flags into the intent.
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val source = TaskCompletionSource<Any?>()
        // The result receiver gets source, whose task becomes launchTask.
        intent.putExtra("result_receiver", ja.d_2(manager.b, source))
        activity.startActivity(intent)
        source.a
      }
      launchTask
        .b(LoggerExceptionHandler())
 
    } else {
      // The failure must be a ReviewException, or the cast throws.
      val e = task.l() as ReviewException
      e.message
      u1_2.k(CallbackDispatcher(1, e))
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
