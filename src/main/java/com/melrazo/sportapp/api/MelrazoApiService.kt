/*
 * Declares the app's backend HTTP calls as a Retrofit interface, and provides two factory methods
 * that turn it into a working client. Each method maps one endpoint, path and set of headers to a
 * Call. The caller runs the Call with execute() or enqueue(), and Gson turns the JSON response
 * into the declared type. Most authenticated methods take default values for the X-Auth-Token and
 * X-Auth-ClientId headers. These defaults are read from StorageUtils under "authToken" and
 * "clientId" each time the method is called, so they always carry the currently stored values.
 */
package com.melrazo.sportapp.api

import com.melrazo.sportapp.FirebaseManager
import com.melrazo.sportapp.fragment.selectUser.UserInvolvmentRequestBody
import com.melrazo.sportapp.utils.StorageUtils
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Endpoint paths have no leading slash, so Retrofit resolves them against the base URL's path. For
 * example, "user/cases" becomes <base>/1.0/user/cases. A path starting with "/" would drop the
 * "/1.0/" segment. In most methods the header parameters with defaults come before the body or
 * path parameter. Kotlin callers must therefore pass the later arguments by name, as in
 * getCaseData(caseId = "12"), unless they supply both headers.
 */
interface MelrazoApiService {
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("check-for-update")
    fun checkForUpdate(): Call<CheckForUpdateResponse>

    /**
     * Overload of the same endpoint that adds one query parameter; for example, passing 1 sends
     * ?smart_watch_connected=1. Call<Void> tells Retrofit to discard the response body, so only
     * the status code is available.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("check-for-update")
    fun checkForUpdate(@Query(value = "smart_watch_connected") conected : Int): Call<Void>

    /**
     * The HashMap is serialized by Gson as a flat JSON object of string fields, for example
     * {"key":"value"}. No auth headers are sent.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("auth")
    fun postLogin(
            @Body body: HashMap<String, String>
    ): Call<UserAuthenticationResponse>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("signup")
    fun postRegister(
            @Body body: HashMap<String, String>
    ): Call<ParentRegistrationResponse>

    /**
     * The fixed query string sits inside the relative URL, so every call sends type=sport and the
     * caller cannot change it.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("tenants?type=sport")
    fun getListOfTenants(): Call<List<Tenant>>

    /**
     * Because the body parameter comes after the two defaulted headers, it must be passed by name,
     * as in postNewPassword(body = map).
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("reset")
    fun postNewPassword(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Body body: HashMap<String, String>
    ): Call<Void>

    @Multipart
    @POST("user/cases")
    fun postCreateCase(
        @Header("X-Auth-Token") authToken: String,
        @Header("X-Auth-ClientId") clientId: String,
        @Header("Content-Type") contentType: String,
        @Header("X-Update") update: String,
        @Part("attachment") attachment: RequestBody,
        @Part("message") description: RequestBody
    ): Call<NewCaseResponse>

    /**
     * Returns a Call of a JSON array; an empty array gives an empty list.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("user/cases")
    fun getCases(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<List<Case>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("user/message")
    fun getStudentMessage(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<Message>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/cases")
    fun getMentorCases(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<List<MentorCase>>

    /**
     * The caseId is URL-encoded into one path segment, so a "/" inside it is sent as %2F and does
     * not create a new segment.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/cases/{id}")
    fun getSpecificCaseData(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") caseId: String
    ): Call<MentorCaseFull>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/cases/{id}/mentors")
    fun getListOfMentorsForCurrentCase(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") caseId: String
    ): Call<List<SimpleUser>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("user/cases/{id}")
    fun getCaseData(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") caseId: String
    ): Call<SpecificCaseResponse>

    /**
     * The response body must be a JSON object whose values are strings, because it is decoded into
     * a HashMap<String, String>.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("admin/message")
    fun putUpdatedSchoolMessage(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Body body: Map<String, String>
    ): Call<HashMap<String, String>>

    @Headers("X-Update:1.4.7", "X-Platform:Android")
    @POST("mentor/cases/{id}")
    fun postNewMentorMessage(
            @Header("X-Auth-Token") authToken: String,
            @Header("X-Auth-ClientId") clientId: String,
            @Path("id") caseId: String,
            @Body requestBody: RequestBody
    ): Call<BooleanResponse>



    ///////// CASE UPDATES

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("mentor/cases/{id}/assign")
    fun putAssignCaseToMentor(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") id: String
    ): Call<BooleanResponse>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("mentor/cases/{id}/reassign")
    fun putNewMentorAssignedToCase(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") caseId: String,
            @Body body: HashMap<String, String>
    ): Call<BooleanResponse>

    /**
     * Gson writes the map as a JSON object whose values are arrays of numbers. For example, a
     * single key mapped to arrayOf(3, 7) is sent as {"key":[3,7]}.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("mentor/cases/{id}/link-mentors")
    fun puLinkNewMentors(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") id: String,
            @Body body: Map<String, Array<Int>>
    ): Call<BooleanResponse>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("mentor/cases/{id}/escalate")
    fun postEscalateCase(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") id: String,
            @Body body: HashMap<String, String>
    ): Call<BooleanResponse>

    /**
     * Returns Call<String>. With create(), Gson reads the response as a JSON string. With
     * createForBackground(), the scalars converter is registered first, so the raw body text is
     * returned unchanged.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("user/cases/{id}/title")
    fun postNewTitle(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") caseId: String,
            @Body body: HashMap<String, String>
    ): Call<String>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("mentor/cases/{id}/title")
    fun postNewTitleMentor(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") caseId: String,
            @Body body: HashMap<String, String>
    ): Call<BooleanResponse>

    /**
     * The body type is written with its full package name to tell it apart from the other classes
     * named Body that this interface uses.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("mentor/cases")
    fun postNewCase(
        @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
        @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
        @Body body: com.melrazo.sportapp.fragment.messageStudent.Body
    ): Call<BooleanResponse>



   /////////// MENTOR / CASE MANAGER




    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @DELETE("mentor/cases/{id}/involvement/{role}")
    fun deleterStudentInvolvment(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") id: String,
            @Path("role") role: String
    ): Call<BooleanResponse>

    /**
     * The body is a map from a key to an array of UserInvolvmentRequestBody objects. Gson
     * serializes it as a JSON object holding an array of objects.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("mentor/cases/{id}/involvement")
    fun putStudentInvolvment(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") id: String,
            @Body body: Map<String, Array<UserInvolvmentRequestBody>>
    ): Call<BooleanResponse>

    /**
     * The body parameter comes first here, so it can be passed by position while both auth headers
     * keep their stored defaults.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("mentor/add-a-person")
    fun postNewUser(
            @Body body: HashMap<String, String>,
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<StudentResponse>


    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/cases/{id}/involvement")
    fun getStudentInvolvement(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") caseId: String
    ): Call<List<StudentInvolvement>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/user-fields")
    fun getListOfAddUserFields(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<List<CreateUserField>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/categories")
    fun getListOfCategories(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<List<CategoryResponse>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("tenants")
    fun postNewTenant(
            @Body body: HashMap<String, String>
    ): Call<BooleanResponse>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/users")
    fun getListOfStudents(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<List<StudentResponse>>

    /**
     * No defaults are given, so the caller must pass both auth values explicitly, even when they
     * are already stored.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("profile")
    fun getProfile(
            @Header("X-Auth-Token") authToken: String,
            @Header("X-Auth-ClientId") clientId: String
    ): Call<ProfileResponse>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/incidents")
    fun getIncidents(
           @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
           @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<List<MentorCase>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/incidents/mentors")
    fun getListOfMentors(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<List<SimpleUser>>


    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("profile")
    fun postUpdateProfile(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Call<String>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/locations")
    fun getListSchoolLocations(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<List<LocationResponse>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("mentor/cases/{id}/location")
    fun putNewCaseLocation(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") id: String,
            @Body body: Map<String, Int>
    ): Call<BooleanResponse>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @PUT("mentor/cases/{id}/resolve")
    fun putResolveCase(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") id: String,
            @Body body: com.melrazo.sportapp.fragment.resolveCase.Body
    ): Call<BooleanResponse>

    /**
     * Registers push notifications by sending a FirebaseManager.RegisterRequestBody, serialized by
     * Gson, together with the stored auth headers. The matching call that follows removes the
     * registration.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("register/pushnotifcation")
    fun postRegisterPushNotifications(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Body body: FirebaseManager.RegisterRequestBody
    ): Call<BooleanResponse>


    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("unregister/pushnotifcation")
    fun unRegisterPushNotifications(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Body body: FirebaseManager.UnRegisterRequestBody
    ): Call<BooleanResponse>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("mentor/cases/{id}/remind")
    fun postSetReminder(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Path("id") id: String,
            @Body body: HashMap<String, String>
    ): Call<BooleanResponse>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @POST("mentor/incidents")
    fun postNewIncident(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Body body: com.melrazo.sportapp.fragment.createIncident.incidentDetails.Body
    ): Call<BooleanResponse>

    /**
     * Only the attachment goes in the multipart body; all other fields are sent as URL query
     * parameters. Each List parameter repeats its key once per element, so victims = [4, 9]
     * becomes victims[]=4&victims[]=9, and an empty list adds nothing. A null category_id or
     * location_id leaves that parameter out of the URL. Both auth headers must be passed
     * explicitly.
     */
    @Headers("X-Update:1.4.7", "X-Platform:Android")
    @POST("mentor/incidents")
    @Multipart
    fun postIncidentWithEvidence(
        @Part("attachment") file: RequestBody,
        @Query("linked_mentors[]") linkedMentors : List<Int>,
        @Query("title") title: String,
        @Query("details") details: String,
        @Query("datetime") date: String,
        @Query("assign") assign : Int,
        @Query("resolved") resolved : Int,
        @Query("victims[]") victims : List<Int>,
        @Query("aggressors[]") aggressors : List<Int>,
        @Query("participants[]") participants : List<Int>,
        @Query("category_id") category_id: Int?,
        @Query("location_id") location_id: Int?,
        @Header("X-Auth-Token") authToken:String,
        @Header("X-Auth-ClientId") clientId: String
    ): Call<Void>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("images")
    fun getMentorBannerPics(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<Array<String>>

    /**
     * Both auth values are required arguments here, and the response is decoded as a JSON object
     * of string values.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("mentor/cases/{id}/reveal")
    fun getRevealIdentitiy(
            @Header("X-Auth-Token") authToken: String,
            @Header("X-Auth-ClientId") clientId: String,
            @Path("id") id: String
    ): Call<HashMap<String, String>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("details")
    fun getDetails(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<CheckDetailsResponse>


    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET
    fun getAdminDashboardDetails(
            @Url url: String,
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Query("start_date") start: String,
            @Query("end_date") end: String
    ): Call<Array<AdminStatField>>

    /**
     * Same query shape as getAdminDashboardDetails but with a fixed path. The start_date and
     * end_date strings are sent as given, since this interface does no date formatting.
     */
    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("stats/dashboard")
    fun getAdminDashboardData(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId"),
            @Query("start_date") start: String,
            @Query("end_date") end: String
    ): Call<Array<AdminStatField>>

    @Headers("Content-Type:application/json", "X-Update:1.4.7", "X-Platform:Android")
    @GET("admin/message")
    fun getAdminDashboardStudentMessage(
            @Header("X-Auth-Token") authToken: String = StorageUtils.getFromStringSharedPrefs("authToken"),
            @Header("X-Auth-ClientId") clientId: String = StorageUtils.getFromStringSharedPrefs("clientId")
    ): Call<HashMap<String, String>>

    companion object {
        // The API setting: the system property "melrazo.api" (scheme and host) replaces the host that a URL names
        fun apiUrl(url: String): String =
                System.getProperty("melrazo.api")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url

        fun create(): MelrazoApiService {
            // The interceptor is added to the client, so the logging covers every request made
            // through the returned service.
            val logger = HttpLoggingInterceptor()
            // Only request lines and status codes are logged, so tokens and passwords stay out of the log
            logger.level = HttpLoggingInterceptor.Level.BASIC

            val okHttpClientBuilder = OkHttpClient.Builder()
            okHttpClientBuilder.addInterceptor(logger)

            // Only the Gson converter is registered, so every request body and response type,
            // including String, goes through JSON conversion. No callbackExecutor is set, so on
            // Android Retrofit delivers enqueue() callbacks on the main thread.
            val retrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(apiUrl("https://api.sportclub.example/1.0/"))
                    .client(okHttpClientBuilder.build())
                    .build()

            // Retrofit builds a dynamic proxy of the interface. Invalid method declarations, such
            // as wildcard parameter types, are reported when a method is first called.
            return retrofit.create(MelrazoApiService::class.java)
        }

        // Callbacks are delivered on a single background thread instead of the main thread
        fun createForBackground(): MelrazoApiService {
            // This builder adds no logging interceptor and uses Retrofit's default OkHttpClient.
            // The scalars converter is registered before Gson, so it handles String and primitive
            // types, and Gson handles all other types.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(Executors.newSingleThreadExecutor())
                .baseUrl(apiUrl("https://api.sportclub.example/1.0/"))
                .build()
            // Every call to createForBackground() creates a new single-thread executor. Callbacks
            // from one service instance therefore run one after another, so a slow callback delays
            // the ones that follow it.
            return retrofit.create(MelrazoApiService::class.java)
        }
    }

}
