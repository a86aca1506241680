/*
 * Runs phone and email verification, registration and contact updates against the auth API, chosen
 * by an integer request code. requestVerification opens a LiveData on the IO dispatcher and emits
 * loading, then the result of sendVerificationCode if it is not null, then finished.
 * sendVerificationCode maps each code to one API call, with a parameter map built by the helpers
 * or inline.
 */
package app.repo

import androidx.lifecycle.liveData
import app.api.AuthApi
import app.base.BaseRequests
import app.network.Resource
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.ResendCodeType
import com.elmerio.model.enums.VerifiedMethod
import kotlinx.coroutines.Dispatchers

class VerificationRequests : BaseRequests<AuthApi>(AuthApi::class.java) {

    /**
     * Email, names, verified method and resend type have defaults because only some codes read
     * them. Mobile, country code, country key and code must always be passed, even for email-only
     * codes that ignore them.
     */
    fun requestVerification(REQUEST_CODE: Int,email : String="",mobile :String,countryCode : String,countryKey : String,code : String ,verifiedMethod : VerifiedMethod=VerifiedMethod.phone,firstName: String = "",lastName : String = "" ,resendType : ResendCodeType = ResendCodeType.sms) =
        liveData<Resource<*>?>(Dispatchers.IO) {
            emit(Resource.Factory.loading(REQUEST_CODE))
            val result = sendVerificationCode(REQUEST_CODE,resendType,verifiedMethod,this@VerificationRequests, email,mobile,countryCode,countryKey,code, firstName,lastName)
            if (result != null) {
                emit(result)
            }
            emit(Resource.finished(REQUEST_CODE))
        }

    companion object {

        /**
         * Returns the handler's success result for a non-null response and null for an unmatched
         * code. Any exception thrown while building or sending the request becomes the handler's
         * error result, and REQUEST_CODE tags every outcome.
         */
        suspend fun sendVerificationCode(REQUEST_CODE: Int,type :ResendCodeType,verifiedMethod: VerifiedMethod,requests: VerificationRequests,email : String,mobile:String,countryCode : String,countryKey:String,code : String ,firstname : String,lastname : String) =
            try {
                var data: BaseModel? = null

                // Codes 1 and 2 call sendVerification, 3 and 4 call verifyAccount, and 5 and 6
                // call resendVerification, each pair going phone first and then email. Code 7
                // registers, and codes 8 and 9 update the phone or email contact.
                when(REQUEST_CODE){
                  1 ->    data = requests.api.sendVerification("mobile", buildPhoneParams(mobile,countryCode,countryKey,resendType = type))
                  2-> data = requests.api.sendVerification("email", buildEmailParams(email))
                  3-> data = requests.api.verifyAccount("mobile", buildPhoneParams(mobile, countryCode, countryKey,code,resendType = type))
                  4-> data = requests.api.verifyAccount("email", buildEmailParams(email,code))
                  // Passing resend = true makes the builder add resend_by, which is the
                  // ResendCodeType name for phone and the literal email for code 6.
                  5-> data = requests.api.resendVerification(buildPhoneParams(mobile,countryCode,countryKey,resend = true,resendType = type))
                  6-> data = requests.api.resendVerification(buildEmailParams(email,resend = true))
                   7-> data = requests.api.register(buildVerifyParams(mobile, countryCode, countryKey, code,verifiedMethod,email, firstname,lastname))
                  8-> data = requests.api.updateContacts(HashMap<String,String>().apply {
                      this["type"] = "phone"
                      this["code"] = code
                      this["country_code"] = countryCode
                      this["phone"] = mobile
                  })
                  9-> data = requests.api.updateContacts(HashMap<String,String>().apply {
                      this["type"] = "email"
                      this["code"] = code
                      this["email"] = email
                  })
                     else -> {}
                }
                if (data != null)
                    requests.responseHandler.success(body = data, callbackState = REQUEST_CODE)
                else null

            } catch (e: Exception) {
                requests.responseHandler.handleError(e, callbackState = REQUEST_CODE)
            }
        /**
         * Email is always set and code only when it is not null, so buildEmailParams(e) yields one
         * entry and buildEmailParams(e, c, resend = true) yields three.
         */
        fun buildEmailParams (email: String,code : String?=null,resend: Boolean=false): HashMap<String, String> {
          var params = HashMap<String, String>()
            with(params) {
             this["email"] = email;
                code?.let {this["code"] = code}
                if (resend) {
                    put("resend_by", "email")
                }
         }
            return params
        }
        fun buildPhoneParams (phone: String,countryCode: String,countryKey: String,code : String?=null,resend: Boolean=false,resendType: ResendCodeType): HashMap<String, String> {

            val params = HashMap<String, String>()
            with(params) {
                this["phone"] = phone;
                this["country_code"] = countryCode
                this["country_key"] = countryKey
                code?.let {this["code"] = code}
                if (resend) {
                    // resendType must always be supplied but is read only here, so code 5 with
                    // ResendCodeType.sms adds resend_by = sms.
                    put("resend_by", resendType.name)
                }
            }
            return params
        }

        fun buildVerifyParams(phone: String, countryCode: String, countryKey: String,code : String,verifiedMethod: VerifiedMethod,email :String? ,firstname : String,lastname : String): HashMap<String, String> {
            return HashMap<String, String>().apply {
                this["phone"] = phone;
                this["country_code"] = countryCode
                this["country_key"] = countryKey
                this["code"] = code
                this["first_name"] = firstname
                this["last_name"] = lastname
                // With the default empty email, a phone-only registration leaves out the email key
                // rather than sending a blank value.
                if (!email.isNullOrEmpty()) this["email"] = email
                this["verified_by"] = verifiedMethod.name
            }
        }
    }
}
