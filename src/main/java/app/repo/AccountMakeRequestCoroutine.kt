/*
 * Runs one verification-code request inside a liveData builder. It first emits a loading Resource
 * for requestType. It then emits the result of VerificationRequests.sendVerificationCode, called
 * with every stored argument, and finally a finished Resource. Observers therefore always see the
 * result bracketed by loading and finished states that carry the same request type.
 */
package app.repo

import androidx.lifecycle.LiveDataScope
import app.network.Resource
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.model.enums.VerifiedMethod

class AccountMakeRequestCoroutine(private val requestType: Int,
                                  private val resendType: ResendCodeType,
                                  private val verifiedMethod: VerifiedMethod,
                                  private val repository: VerificationRequests,
                                  private val firstValue: String,
                                  private val secondValue: String,
                                  private val thirdValue: String,
                                  private val fourthValue: String,
                                  private val fifthValue: String,
                                  private val sixthValue:String,
                                  private val seventhValue:String
                                  ) {
    suspend operator fun invoke(liveData: LiveDataScope<Resource<Any>>) {
        //Set Loading State
        liveData.emit(Resource.loading(requestType))

        //The result of the request
        VerificationRequests.sendVerificationCode(requestType,resendType,verifiedMethod,repository,firstValue,secondValue,thirdValue,fourthValue,fifthValue,sixthValue,seventhValue)?.let{
            // A null result is skipped, so observers then see only the loading and finished
            // states.
            liveData.emit(it)
        }

        //Emit the closing state
        liveData.emit(Resource.finished(requestType))
    }
}
