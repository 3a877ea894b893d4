/*
 * Confirms the old password with a password login against Auth0, and only on success sends the new
 * password to the backend through Retrofit. Both calls are asynchronous. Failures become toasts on
 * the given context, and a 200 response calls the view's showSuccessDialog. The session manager
 * supplies the email for the login, plus the user id and auth token for the update.
 */
package com.alrerio.profileedit

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.alrerio.R
import com.alrerio.api.ApiClient
import com.alrerio.api.model.update.PasswordUpdateRequest
import com.alrerio.util.RemoteConfigUtil
import com.alrerio.util.SessionManager
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class ChangePasswordPresenter(viewOut: ChangePasswordContract.View, context: Context) :
    ChangePasswordContract.Presenter {

    val context: Context = context

    var view: ChangePasswordContract.View = viewOut

    val apiClient: ApiClient = ApiClient()

    var sessionManager: SessionManager? = null

    init {
        // Created once from the constructor context, so later calls can read it, though the field
        // is declared nullable.
        sessionManager = SessionManager(context)
    }

    //this method signs in with the old password, as the login screen does, and only then updates it.
    override fun checkOldPassword(oldPassword: String, password: String) {

        // Builds a new Auth0 client on every call, with the client id, domain and audience read
        // from remote config.
        AuthenticationAPIClient(Auth0(
            RemoteConfigUtil.remoteConfig.getString(RemoteConfigUtil.Field.AUTH0_CLIENT_ID.value),
            RemoteConfigUtil.remoteConfig.getString(RemoteConfigUtil.Field.AUTH0_DOMAIN.value)
        ))
            .login(sessionManager?.getEmail()!!, oldPassword, "Username-Password-Authentication")
            .setAudience(RemoteConfigUtil.remoteConfig.getString(RemoteConfigUtil.Field.AUTH0_AUDIENCE.value))
            .start(object : com.auth0.android.callback.Callback<Credentials, AuthenticationException> {

                override fun onSuccess(result: Credentials) {

                    updatePassword(password)
                }

                override fun onFailure(error: AuthenticationException) {

                    // A status code of 0 is treated as a connection problem and shows the generic
                    // internet message. Any other code shows the server's description, for example
                    // for a wrong password.
                    val message = if (error.statusCode == 0) context.getString(R.string.internet_error) else error.getDescription()
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    //this method update the user's password on cloud.
    override fun updatePassword( password: String) {

        // Sends the user id, a body wrapping the new password and the stored token as a string.
        apiClient.apiService.updatePassword(
            sessionManager?.getUserId()!!,
            PasswordUpdateRequest(password), sessionManager?.fetchAuthToken().toString()
        )
            .enqueue(object : Callback<Any> {

                // Called only when no HTTP response arrives; HTTP error codes go to onResponse
                // instead.
                override fun onFailure(call: Call<Any>, t: Throwable) {

                    Toast.makeText(
                        context,
                        context.getString(R.string.internet_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {

                    try {

                        when (response.code()) {
                            200 -> {

                                view.showSuccessDialog()
                            }
                            400 -> {

                                try {

                                    // A 400 error body is read as JSON, and its "message" field is
                                    // shown in a long toast.
                                    val result = response.errorBody()!!.string()

                                    val jsonObject = JSONObject(result)

                                    val message = jsonObject.getString("message")

                                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                                } catch (e: IOException) {

                                    Log.e(javaClass.simpleName, e.toString(), e)

                                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                                }
                            }
                            else -> {
                                // Any other status just shows its number, for example "500".
                                Toast.makeText(context, response.code().toString(), Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }

                    } catch (e: Exception) {

                        // Catches any exception from the status handling above and shows a generic
                        // message.
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
}
