/*
 * Runs four admin-dashboard API calls, each built from MelrazoApiService with the admin auth token
 * and client id, and each started asynchronously with enqueue. Results go back to the caller's
 * view model: a successful response hands over its parsed body (arrays of stat fields, or the
 * student message text), while failures and unsuccessful responses call requestFailed. The class
 * holds no state, so its methods can be called in any order. Only the student message fetch uses
 * the background service and posts its results to the main looper before touching the view model.
 */
package com.melrazo.sportapp.fragment.adminDashboard

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.melrazo.sportapp.api.AdminStatField
import com.melrazo.sportapp.api.MelrazoApiService
import com.melrazo.sportapp.utils.NetworkingUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class AdminDashboardData {


    /**
     * Dates are passed through unchanged as strings, so their format is whatever the caller
     * supplies and the server accepts.
     */
    fun makeRequestForAdminDashboard(viewModel: IAdminDashboardViewModel, startDate: String, endDate: String) {

        val service = MelrazoApiService.create()

        val call = service.getAdminDashboardData(NetworkingUtils.getAuthTokenForAdmin(), NetworkingUtils.clientIdForAdmin, startDate, endDate)

        call.enqueue(object : Callback<Array<AdminStatField>> {
            override fun onFailure(call: Call<Array<AdminStatField>>?, t: Throwable?) {

                t!!.printStackTrace()

                viewModel.requestFailed()

            }

            override fun onResponse(call: Call<Array<AdminStatField>>?, response: Response<Array<AdminStatField>>?) {

                // Any non-2xx response counts as a failure; only a successful one forwards its
                // body.
                if (response?.isSuccessful!!) {

                    viewModel.requestSuccessful(response.body()!!)

                } else {

                    viewModel.requestFailed()

                }

            }
        })

    }

    fun updateStudentMessage(studentMessage: String, viewModel: IAdminDashboardViewModel, context: Context) {

        val service = MelrazoApiService.create()

        // The text is sent as a map with the single key "message".
        val message = hashMapOf<String, String>(Pair("message", studentMessage))

        val call = service.putUpdatedSchoolMessage(NetworkingUtils.getAuthTokenForAdmin(), NetworkingUtils.clientIdForAdmin, message)

        call.enqueue(object : Callback<HashMap<String,String>> {
            override fun onFailure(call: Call<HashMap<String, String>>, t: Throwable) {

                t.printStackTrace()
                viewModel.requestFailed()

            }

            override fun onResponse(call: Call<HashMap<String, String>>, response: Response<HashMap<String, String>>) {

                // A successful update reports nothing back, so the view model hears from this call
                // only when it fails.
                if (!response.isSuccessful)
                    viewModel.requestFailed()

            }
        })

    }

    /**
     * Takes the concrete AdminDashboardViewModel rather than the interface used by the other
     * methods.
     */
    fun makeStudentMessageRequest(viewModel: AdminDashboardViewModel) {


        val service = MelrazoApiService.createForBackground()

        val call = service.getAdminDashboardStudentMessage(NetworkingUtils.getAuthTokenForAdmin(), NetworkingUtils.clientIdForAdmin)

        call.enqueue(object : Callback<HashMap<String, String>>{
            override fun onFailure(call: Call<HashMap<String, String>>, t: Throwable) {

                t.printStackTrace()

                // Every outcome is posted to the main looper, so the view model runs on the main
                // thread whichever thread this callback arrives on.
                Handler(Looper.getMainLooper()).post {

                    viewModel.requestFailed()

                }

            }

            override fun onResponse(call: Call<HashMap<String, String>>, response: Response<HashMap<String, String>>) {

                if (response.isSuccessful){

                    Handler(Looper.getMainLooper()).post{

                        // Takes the first value of the returned map, so a body of {"message":
                        // "Practice moved"} yields "Practice moved"; the map must hold at least
                        // one entry.
                        viewModel.studentMessageUpdate(response.body()!!.values.first())

                    }
                } else {

                    Handler(Looper.getMainLooper()).post{

                        viewModel.requestFailed()

                    }

                }

            }
        })


    }

    fun makeRequestForUserDetails(url: String, viewModel: IAdminDashboardViewModel, startDate: String, endDate: String) {

        val service = MelrazoApiService.create()

        // base url without its trailing slash, the details url starts with one
        val baseUrl = MelrazoApiService.apiUrl("https://api.sportclub.example/1.0/").dropLast(1)

        // The url argument must start with a slash; it is appended as is, with no other joining or
        // checking.
        val detailsUrl = baseUrl + url

        val call = service.getAdminDashboardDetails(detailsUrl, NetworkingUtils.getAuthTokenForAdmin(), NetworkingUtils.clientIdForAdmin, startDate, endDate)

        call.enqueue(object : Callback<Array<AdminStatField>>{
            override fun onFailure(call: Call<Array<AdminStatField>>?, t: Throwable?) {

                viewModel.requestFailed()

            }

            override fun onResponse(call: Call<Array<AdminStatField>>?, response: Response<Array<AdminStatField>>?) {

                if (response?.isSuccessful!!){

                    // body() is forwarded without a null check, so detailsDataReady may receive
                    // null when the response has no body.
                    viewModel.detailsDataReady(response.body())

                } else {

                    viewModel.requestFailed()

                }

            }
        })

    }



}
