/*
 * Starts user, business-profile, category and social-link requests against apiService.userApi
 * without blocking, and returns a LiveData the caller can observe. Every method follows the same
 * order: build the Retrofit Call, create a fresh MutableLiveData, set it to Loading(true), enqueue
 * the Call with the matching callback class, and return the LiveData at once. The callback later
 * sets the outcome and then Loading(false) on that same LiveData, so an active observer sees
 * loading, then the result, then not loading. The repository keeps no state between calls; each
 * invocation sends its own request and returns its own LiveData.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.repo

import androidx.lifecycle.MutableLiveData
import com.prisazo.spamcallblocker.callprotect.serverSide.models.BusinessProfileResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.BusinessUserModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ResponseBusinessProfile
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialLinksResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UpdateProfileModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UpdateProfileUrlResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UserResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.categories.CategoriesResponseModel
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import com.prisazo.spamcallblocker.callprotect.serverSide.services.ApiService
import javax.inject.Inject

/**
 * ApiService is supplied through constructor injection; only its userApi member is used here.
 */
class UserProfileRepository @Inject constructor(private val apiService: ApiService) {

    /**
     * For example, registerUser(u) returns immediately holding Loading(true); when the reply
     * arrives, RegisterUserCallback sets a Success or a Failure and then Loading(false).
     */
    fun registerUser(user: User): MutableLiveData<KResult<UserResponseObject>> {
        val responseCall = apiService.userApi.registerUser(user)
        val userObserver = MutableLiveData<KResult<UserResponseObject>>()
        // setValue requires the main thread and throws IllegalStateException on any other thread,
        // so these methods must be called from it. Setting the value before enqueue makes
        // Loading(true) the first value.
        userObserver.value = KResult.Loading(true)
        // enqueue returns at once; the callback keeps a reference to userObserver and writes to it
        // when the call completes.
        responseCall.enqueue(RegisterUserCallback(userObserver))
        return userObserver
    }

    fun updateUserInformation(
        user_id: Long,
        user: User
    ): MutableLiveData<KResult<UserResponseObject>> {
        val responseCall = apiService.userApi.updateUserInformation(user_id, user)
        val userObserver = MutableLiveData<KResult<UserResponseObject>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(UpdateUserInformationCallback(userObserver))
        return userObserver
    }

    fun deleteUserAccount(user_id: Long): MutableLiveData<KResult<UserResponseObject>> {
        val responseCall = apiService.userApi.deleteUserAccount(user_id)
        val userObserver = MutableLiveData<KResult<UserResponseObject>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(DeleteUserAccountCallback(userObserver))
        return userObserver
    }


    /**
     * Calling this twice sends two requests and yields two unrelated LiveData objects; observers
     * of the first never see the result of the second.
     */
    fun getCurrentUser(user_id: Long): MutableLiveData<KResult<UserResponseObject>> {
        val responseCall = apiService.userApi.getCurrentUser(user_id)
        val userObserver = MutableLiveData<KResult<UserResponseObject>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(GetCurrentUserCallback(userObserver))
        return userObserver
    }


    fun updateProfileImage(
        user_id: String,
        url: String
    ): MutableLiveData<KResult<UpdateProfileUrlResponse>> {
        // Unlike the other user methods, this one takes user_id as a String and packs it with url
        // into an UpdateProfileModel body.
        val responseCall =
            apiService.userApi.updateProfileImage(UpdateProfileModel(user_id, url))
        val userObserver = MutableLiveData<KResult<UpdateProfileUrlResponse>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(UpdateProfileImageCallback(userObserver))
        return userObserver
    }

    fun getCategories(): MutableLiveData<KResult<CategoriesResponseModel>> {
        val responseCall = apiService.userApi.getCategories()
        val userObserver = MutableLiveData<KResult<CategoriesResponseModel>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(GetCategoriesCallback(userObserver))
        return userObserver
    }

    fun registerBusinessProfile(user: BusinessUserModel): MutableLiveData<KResult<BusinessProfileResponseObject>> {
        // The method name differs from the API call it makes: registerBusinessProfile calls
        // userApi.registerBusinessUser.
        val responseCall = apiService.userApi.registerBusinessUser(user)
        val userObserver = MutableLiveData<KResult<BusinessProfileResponseObject>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(RegisterBusinessProfileCallback(userObserver))
        return userObserver
    }

    fun updateBusinessProfile(
        business_id: Long,
        user: BusinessUserModel
    ): MutableLiveData<KResult<BusinessProfileResponseObject>> {
        // business_id and the model are passed to userApi unchanged; UpdateBusinessProfileCallback
        // reads the reply into the same response type that registration uses.
        val responseCall = apiService.userApi.updateBusinessProfile(business_id, user)
        val userObserver = MutableLiveData<KResult<BusinessProfileResponseObject>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(UpdateBusinessProfileCallback(userObserver))
        return userObserver
    }

    fun getBusinessUser(user_id: Long): MutableLiveData<KResult<ResponseBusinessProfile>> {
        // The reply type here is ResponseBusinessProfile, not the BusinessProfileResponseObject
        // used by register and update.
        val responseCall = apiService.userApi.getBusinessUser(user_id)
        val userObserver = MutableLiveData<KResult<ResponseBusinessProfile>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(GetBusinessUserCallback(userObserver))
        return userObserver
    }

    fun addSocialFeedLink(socialFeedModel: SocialFeedModel): MutableLiveData<KResult<SocialFeedResponseObject>> {
        // Forwards to userApi.addUserSocialLink; the success payload is a
        // SocialFeedResponseObject.
        val responseCall = apiService.userApi.addUserSocialLink(socialFeedModel)
        val userObserver = MutableLiveData<KResult<SocialFeedResponseObject>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(AddSocialFeedLinkCallback(userObserver))
        return userObserver
    }

    fun getUserSocialLinks(user_id: Long): MutableLiveData<KResult<SocialLinksResponse>> {
        val responseCall = apiService.userApi.getUserSocialLinks(user_id)
        val userObserver = MutableLiveData<KResult<SocialLinksResponse>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(GetUserSocialLinksCallback(userObserver))
        return userObserver
    }


    fun updateSocialFeedLink(socialFeedModel: SocialFeedModel): MutableLiveData<KResult<SocialFeedModel>> {
        // Sends and receives SocialFeedModel, so on success the LiveData holds a SocialFeedModel
        // decoded from the reply, not the object passed in.
        val responseCall = apiService.userApi.updateUserSocialLink(socialFeedModel)
        val userObserver = MutableLiveData<KResult<SocialFeedModel>>()
        userObserver.value = KResult.Loading(true)
        responseCall.enqueue(UpdateSocialFeedLinkCallback(userObserver))
        return userObserver
    }
}
