/*
 * Forwards each profile, business-profile, category and social-link request unchanged to
 * UserProfileRepository and returns its LiveData, whose KResult values are Success, Loading or one
 * of the Failure kinds. The view model keeps no state beyond the repository, so every call reaches
 * the repository again, and calling a method twice calls it twice.
 */
package com.prisazo.spamcallblocker.callprotect.mvvm.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.prisazo.spamcallblocker.callprotect.mvvm.repo.UserProfileRepository
import com.prisazo.spamcallblocker.callprotect.serverSide.models.BusinessProfileResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.BusinessUserModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ResponseBusinessProfile
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialLinksResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UpdateProfileUrlResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UserResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.categories.CategoriesResponseModel
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The profile screens' server calls; each returns the repository's LiveData for that one request. */
@HiltViewModel
class UserProfileViewModel @Inject constructor(
    private val userProfileRepository: UserProfileRepository
) : ViewModel() {

    fun registerUser(user: User): LiveData<KResult<UserResponseObject>> =
        userProfileRepository.registerUser(user)

    fun updateUserInformation(user_id: Long, user: User): LiveData<KResult<UserResponseObject>> =
        userProfileRepository.updateUserInformation(user_id, user)

    fun deleteUserAccount(user_id: Long): LiveData<KResult<UserResponseObject>> =
        userProfileRepository.deleteUserAccount(user_id)

    fun getCurrentUser(user_id: Long): LiveData<KResult<UserResponseObject>> =
        userProfileRepository.getCurrentUser(user_id)

    /**
     * Unlike the other user calls, the user id here is a String, and the reply type is
     * UpdateProfileUrlResponse rather than UserResponseObject.
     */
    fun updateProfileImage(user_id: String, url: String): LiveData<KResult<UpdateProfileUrlResponse>> =
        userProfileRepository.updateProfileImage(user_id, url)

    fun getCategories(): LiveData<KResult<CategoriesResponseModel>> =
        userProfileRepository.getCategories()

    fun registerBusinessProfile(user: BusinessUserModel): LiveData<KResult<BusinessProfileResponseObject>> =
        userProfileRepository.registerBusinessProfile(user)

    /**
     * The request is keyed by business_id, while the body carries its own user_id field.
     */
    fun updateBusinessProfile(business_id: Long, user: BusinessUserModel): LiveData<KResult<BusinessProfileResponseObject>> =
        userProfileRepository.updateBusinessProfile(business_id, user)

    /**
     * Looked up by user id; the reply is the bare ResponseBusinessProfile, not the
     * BusinessProfileResponseObject wrapper that register and update return.
     */
    fun getBusinessUser(user_id: Long): LiveData<KResult<ResponseBusinessProfile>> =
        userProfileRepository.getBusinessUser(user_id)

    /**
     * Forwards to the repository's addSocialFeedLink; the names differ, but it is a one-to-one
     * call.
     */
    fun addUserSocialFeedLink(socialFeedModel: SocialFeedModel): LiveData<KResult<SocialFeedResponseObject>> =
        userProfileRepository.addSocialFeedLink(socialFeedModel)

    fun getUserSocialLinks(user_id: Long): LiveData<KResult<SocialLinksResponse>> =
        userProfileRepository.getUserSocialLinks(user_id)
}
