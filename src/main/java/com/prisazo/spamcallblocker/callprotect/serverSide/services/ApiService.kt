/*
 * Builds the typed HTTP clients the app uses to reach its backend. Four nested Retrofit interfaces
 * describe the endpoints for spam reports, number search and name suggestions, user and business
 * profiles, and contact sync. Each method only returns a Call, so nothing goes over the network
 * until a caller executes or enqueues it. Constructing ApiService makes one OkHttpClient with
 * 60-second timeouts and passes it with BASE_URL to KRetrofitApi.initialize. It then creates the
 * four interface implementations from KRetrofitApi.retrofit and stores them in properties that
 * only the constructor assigns.
 */
package com.prisazo.spamcallblocker.callprotect.serverSide.services

import com.prisazo.spamcallblocker.callprotect.serverSide.RemoteDatabase
import com.prisazo.spamcallblocker.callprotect.serverSide.models.BusinessProfileResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.BusinessUserModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ContactsSyncBody
import com.prisazo.spamcallblocker.callprotect.serverSide.models.DeleteSocialLinkResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.GetProfileViewsResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ImageResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.ResponseBusinessProfile
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialFeedResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SocialLinksResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.SyncContactsResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UpdateProfileModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UpdateProfileUrlResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.User
import com.prisazo.spamcallblocker.callprotect.serverSide.models.UserResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.categories.CategoriesResponseModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchNumberModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SearchedNumberResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestionModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.searchNumber.SuggestionModelResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.AddSpamModel
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.ReportSpamResponseObject
import com.prisazo.spamcallblocker.callprotect.serverSide.models.spam.TopSpammerResponse
import com.prisazo.spamcallblocker.callprotect.serverSide.retrofit.KRetrofitApi
import java.util.concurrent.TimeUnit
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

class ApiService {
    // The "backend.url" system property points runs and tests at another server (e.g. the stand-in).
    val BASE_URL: String = System.getProperty("backend.url", "https://api.v1.backend.example/")

    //region API INTERFACES

    interface SpamApi {

        @POST("spam_report")
        fun reportNumberAsSpam(
            @Body user: AddSpamModel
        ): Call<ReportSpamResponseObject>

        // Sends a POST to the same relative path as reportNumberAsSpam, but with no body, and
        // reads the reply as TopSpammerResponse.
        @POST("spam_report")
        fun getTopSpammers(
        ): Call<TopSpammerResponse>

    }

    interface SearchNumberApi {
        @POST("search")
        fun searchNumber(
            @Body user: SearchNumberModel,
        ): Call<SearchedNumberResponseObject>

        /**
         * Both values go into the query string, so versionCode "12" and versionName "1.2" request
         * get_app_version.php?versionCode=12&versionName=1.2 relative to BASE_URL; both are
         * Strings, so callers convert numeric codes first.
         */
        @GET("get_app_version.php")
        fun checkForAppUpdate(
            @Query("versionCode") versionCode: String,
            @Query("versionName") versionName: String,
        ): Call<RemoteDatabase.UpdateResponse>

        @POST("network")
        fun getNetworkInfo(
            @Body user: SearchNumberModel,
        ): Call<String>

        @POST("number_name_suggestion")
        fun addNumberSuggestion(
            @Body input: SuggestionModel,
        ): Call<SuggestionModelResponse>

        /**
         * The Long id is substituted into the path, so an id of 42 requests profileviews/42.
         */
        @GET("profileviews/{id}")
        fun getUserProfileViews(
            @Path("id") user_id: Long,
        ): Call<GetProfileViewsResponse>

    }

    interface UserApi {

        @POST("users/register")
        fun registerUser(
            @Body user: User
        ): Call<UserResponseObject>

        /**
         * Retrofit resolves a path with a leading slash against the host root of BASE_URL and
         * drops any path segments the base URL has, while slash-less paths such as users/register
         * are appended to it; with the default base URL both give the same address.
         */
        @PUT("/users/{id}")
        fun updateUserInformation(
            @Path("id") user_id: Long,
            @Body user: User
        ): Call<UserResponseObject>

        @GET("/users/{id}")
        fun getCurrentUser(
            @Path("id") user_id: Long
        ): Call<UserResponseObject>

        @Multipart
        @POST("upload_image")
        fun uploadProfileImage(
            @Part file: MultipartBody.Part,
        ): Call<ImageResponseObject>

        @GET("categories")
        fun getCategories(
        ): Call<CategoriesResponseModel>

        @POST("business_profile")
        fun registerBusinessUser(
            @Body user: BusinessUserModel
        ): Call<BusinessProfileResponseObject>

        @POST("user_social_link")
        fun addUserSocialLink(
            @Body socialFeedModel: SocialFeedModel
        ): Call<SocialFeedResponseObject>

        /**
         * The path takes the business profile's own id, whereas getBusinessUser looks a profile up
         * by user id through getByUserId.
         */
        @PUT("business_profile/{business_id}")
        fun updateBusinessProfile(
            @Path("business_id") business_id: Long,
            @Body user: BusinessUserModel
        ): Call<BusinessProfileResponseObject>

        @GET("business_profile/getByUserId/{id}")
        fun getBusinessUser(
            @Path("id") user_id: Long
        ): Call<ResponseBusinessProfile>

        @GET("user_social_link/{user_id}")
        fun getUserSocialLinks(
            @Path("user_id") user_id: Long
        ): Call<SocialLinksResponse>

        @POST("users/updateProfilePicture")
        fun updateProfileImage(
            @Body body: UpdateProfileModel
        ): Call<UpdateProfileUrlResponse>

        /**
         * Uses the same root-relative /users/{id} path as getCurrentUser, so an id of 42 sends
         * DELETE /users/42.
         */
        @DELETE("/users/{id}")
        fun deleteUserAccount(
            @Path("id") user_id: Long
        ): Call<UserResponseObject>

        @PUT("users/profile/pic")
        fun updateUserSocialLink(
            @Body socialFeedModel: SocialFeedModel
        ): Call<SocialFeedModel>

        @GET("user_social_link/{link_id}")
        fun deleteSocialLink(
            @Path("link_id") link_id: Long
        ): Call<DeleteSocialLinkResponse>


    }

    interface ContactsApi {

        /**
         * The whole ContactsSyncBody goes out as a single request body.
         */
        @POST("user_friends")
        fun syncContacts(
            @Body contacts: ContactsSyncBody
        ): Call<SyncContactsResponse>
    }

    //endregion


    //region API CLIENT
    lateinit var userApi: UserApi
        /**
         * With a private setter, outside code can read the four API properties but cannot replace
         * them, and because init assigns each one, they are all set once the constructor returns.
         */
        private set

    lateinit var searchNumberApi: SearchNumberApi
        private set

    lateinit var spamApi: SpamApi
        private set

    lateinit var contactsApi: ContactsApi
        private set

    /**
     * Every new ApiService builds a new OkHttpClient and calls KRetrofitApi.initialize again with
     * this instance's BASE_URL.
     */
    init {
        // A call fails once connecting, or any single read or write wait, takes longer than 60
        // seconds.
        val httpClient = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .build()

        // initialize runs before the four create calls below, which read KRetrofitApi.retrofit
        // afterwards and so build on this base URL and client.
        KRetrofitApi.initialize(BASE_URL, httpClient)
        // create returns a Retrofit-generated implementation whose methods build Calls from the
        // interface's annotations.
        userApi = KRetrofitApi.retrofit.create(UserApi::class.java)
        searchNumberApi = KRetrofitApi.retrofit.create(SearchNumberApi::class.java)
        spamApi = KRetrofitApi.retrofit.create(SpamApi::class.java)
        contactsApi = KRetrofitApi.retrofit.create(ContactsApi::class.java)
    }

    //endregion

}
