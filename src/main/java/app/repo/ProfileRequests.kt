/*
 * Sends profile requests through AuthApi and exposes each as LiveData that runs on the IO
 * dispatcher. makeRequest always emits a loading resource, then the result of handleRequest if
 * there is one, then a finished resource, all tagged with the same status. handleRequest chooses
 * the call by status: 1 loads the authenticated user, and 2 uploads the profile form built by
 * buildProfileMultipart. Any other status gives no result, and exceptions are passed to
 * responseHandler.handleError.
 */
package app.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.AuthApi
import app.network.Resource
import status.ResponseStatus
import app.base.BaseRequests
import com.elmerio.model.ResponseModel
import com.elmerio.model.User
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date

class ProfileRequests : BaseRequests<AuthApi>(AuthApi::class.java) {

    private fun buildProfileMultipart(
        firstName: String,
        lastName: String,
        file: File?,
        fileName: String?,
        birthDay: String,
        gender: User.GenderType
    ) = MultipartBody.Builder().run {
        addFormDataPart("birthday", birthDay)
        // The enum constant's name is sent as written, so User.GenderType.male becomes "male".
        addFormDataPart("gender", gender.name)
        addFormDataPart("first_name", firstName)
        addFormDataPart("last_name", lastName)
        file?.let { file ->
            // The extension stays null when no file name is given
            val fileType = fileName?.split(".")?.lastOrNull()
            // The extension is the last dot-separated segment of fileName: "me.photo.png" gives
            // "png", which produces the part name "<current millis>.png" and the media type
            // "image/png".
            addFormDataPart(
                "image_file",
                "${Date().time}.${fileType}",
                file.asRequestBody("image/${fileType}".toMediaTypeOrNull())
            )
        }
        build()
    }

    private suspend fun handleRequest(
        status: Int,
        firstName: String,
        lastName: String,
        fileName: String?,
        file: File?,
        birthDay: String,
        gender: User.GenderType
    ) = try {
        when (status) {
            1 -> {
                api.getAuthUser()
            }
            2 -> {
                // Only the built parts are passed on, not the MultipartBody itself.
                api.updateProfile(
                    buildProfileMultipart(
                        firstName,
                        lastName,
                        file,
                        fileName,
                        birthDay,
                        gender
                    ).parts
                )
            }
            else -> null
        }?.run {
            // Any non-null response is wrapped as a success that carries the request's status, so
            // observers can tell which call produced it.
            Resource(ResponseStatus.SUCCESS, this, null, status)
        }
    } catch (e: Exception) {
        responseHandler.handleError(e, status)
    }

    fun makeRequest(
        status: Int,
        firstName: String = "",
        lastName: String = "",
        fileName: String? = "",
        file: File? = null,
        birthDay: String = "",
        genderType: User.GenderType = User.GenderType.male,
    ): LiveData<Resource<ResponseModel<*>>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading(status))
            // A null result, from an unknown status, is skipped, so only loading and finished are
            // emitted.
            handleRequest(status, firstName, lastName, fileName, file, birthDay, genderType)?.let { emit(it) }
            emit(Resource.finished(status))
        }
}
