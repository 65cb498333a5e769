/*
 * Result callbacks that LoginActivityData calls when the user-details request succeeds or fails.
 */
package com.melrazo.sportapp.activity.login

import com.melrazo.sportapp.api.CheckDetailsResponse

//Network interface
interface ILoginViewModel {
    fun requestComplete(body: CheckDetailsResponse)
    fun requestFailed(message: String)
}
