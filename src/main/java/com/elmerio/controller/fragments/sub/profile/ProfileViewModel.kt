/*
 * Holds the profile screen's request state: the result callback and the gender last chosen. The
 * fragment must assign the callback before any request because it is lateinit. updateProfile
 * passes every argument to a new ProfileRequests call and observes the result with
 * ProfileObserver, tied to the given lifecycle owner.
 */
package com.elmerio.controller.fragments.sub.profile

import androidx.lifecycle.LifecycleOwner
import app.profile.callbacks.ProfileObserver
import com.elmerio.model.User
import com.elmerio.utils.BaseViewModel
import app.network.Resource
import app.repo.ProfileRequests
import java.io.File

class ProfileViewModel : BaseViewModel() {

    lateinit var onResult: (Resource<*>) -> Unit
    var genderType = User.GenderType.male

    fun updateProfile(
        requestType: Int,
        lifecycleOwner: LifecycleOwner,
        firstName: String = "",
        lastName: String = "",
        fileName: String? = "",
        circleFile: File? = null,
        birthDay: String = "",
        genderType: User.GenderType = this.genderType
    ) {
        ProfileRequests().makeRequest(
            requestType,
            firstName,
            lastName,
            fileName,
            circleFile,
            birthDay,
            genderType
        ).observe(lifecycleOwner, ProfileObserver(this))
    }

}
