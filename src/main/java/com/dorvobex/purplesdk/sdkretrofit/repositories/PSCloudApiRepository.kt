/*
 * Wraps the cloud account, plan and device endpoints behind a shared IO coroutine scope. Each
 * purple method returns a cold Flow that, when collected, runs one blocking Retrofit request and
 * emits the raw Response. Each call method launches that flow in the scope and hands exceptions to
 * a catch handler and responses to a collector, both built around the caller's
 * SdkResponseCallback. parseCloudPurpleUserInfo turns a login response into a stored user and then
 * calls back, while cancelScope stops the scope and every job running in it.
 */
package com.dorvobex.purplesdk.sdkretrofit.repositories

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudPurpleUserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Response
import auth.AuthRepository
import callbacks.SdkResponseCallback
import api.CloudServiceApi
import java.util.concurrent.CancellationException

class PSCloudApiRepository(private val psApiInterface: CloudServiceApi, private val psDataBase: PSDatabase) {

    /**
     * SupervisorJob keeps one failed request from cancelling the other requests running in this
     * scope, and Dispatchers.IO suits the blocking execute calls.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    suspend fun purpleLoginCloudUser(
        url: String, params: Map<String, String>
    ): Flow<Response<ResponseBody>> {
        // The Call is created inside the flow block, so each collection builds a fresh Call and
        // sends a new request; nothing is sent until the flow is collected.
        return flow {
            // execute is synchronous and blocks whichever thread runs the upstream, which the call
            // methods set to IO through flowOn.
            emit(psApiInterface.login(url, params).execute())
        }
    }

    suspend fun purpleRegisterCloudUser(
        url: String, params: Map<String, String>
    ): Flow<Response<ResponseBody>> {
        return flow {
            emit(psApiInterface.register(url, params).execute())
        }
    }

    suspend fun purpleForgetPasswordCloudUser(
        url: String, params: Map<String, String>
    ): Flow<Response<ResponseBody>> {
        return flow {
            emit(psApiInterface.forgetPassword(url, params).execute())
        }
    }

    suspend fun purpleResetPasswordCloudUser(
        url: String, params: Map<String, String>
    ): Flow<Response<ResponseBody>> {
        return flow {
            emit(psApiInterface.resetPassword(url, params).execute())
        }
    }

    suspend fun purpleChangePasswordCloudUser(
        url: String, params: Map<String, String>
    ): Flow<Response<ResponseBody>> {
        return flow {
            emit(psApiInterface.changePassword(url, params).execute())
        }
    }

    suspend fun purpleGetPlanListCloud(url: String): Flow<Response<ResponseBody>> {
        return flow {
            emit(psApiInterface.getPlanList(url).execute())
        }
    }

    suspend fun purpleGetDevicesListCloudUser(url: String): Flow<Response<ResponseBody>> {
        return flow {
            emit(psApiInterface.getDevicesList(url).execute())
        }
    }

    suspend fun purpleActivateDeviceCloudUser(
        url: String, params: Map<String, String>
    ): Flow<Response<ResponseBody>> {
        return flow {
            emit(psApiInterface.activateDevice(url, params).execute())
        }
    }

    suspend fun purpleAddDeviceCloudUser(
        url: String, body: AddDeviceModel
    ): Flow<Response<ResponseBody>> {
        return flow {
            emit(psApiInterface.addDevice(url, body).execute())
        }
    }

    fun callLoginCloudUser(
        url: String,
        params: Map<String, String>,
        callback: SdkResponseCallback,
    ) {
        // catch only sees exceptions thrown upstream, such as a failed execute; an exception
        // thrown inside the collector is not routed to LoginErrorContinuation.
        scope.launch {
            // Unlike the other call methods, the login collector also gets the repository itself,
            // besides the launched coroutine and the callback.
            purpleLoginCloudUser(url, params).flowOn(Dispatchers.IO)
                .catch(LoginErrorContinuation(callback))
                .collect(LoginResponseCollector(this, this@PSCloudApiRepository, callback))
        }
    }

    fun callRegisterCloudUser(
        url: String, params: Map<String, String>, callback: SdkResponseCallback
    ) {
        // Same pattern as login: one launched job per call, and errors and responses both end at
        // the given callback.
        scope.launch {
            purpleRegisterCloudUser(url, params).flowOn(Dispatchers.IO)
                .catch(RegisterErrorContinuation(callback))
                .collect(RegisterResponseCollector(this, callback))
        }
    }

    fun callForgetPasswordCloudUser(
        url: String,
        params: Map<String, String>,
        callback: SdkResponseCallback,
    ) {
        scope.launch {
            // The single long chain does the same as the multi-line versions: IO upstream, a catch
            // handler, then a collector built with this job's scope.
            purpleForgetPasswordCloudUser(url, params).flowOn(Dispatchers.IO).catch(ForgetPasswordCloudUserErrorLambda(callback)).collect(ForgetPasswordCloudUserResponseCollector(this, callback))
        }
    }

    fun callResetPasswordCloudUser(
        url: String,
        params: Map<String, String>,
        callback: SdkResponseCallback,
    ) {
        scope.launch {
            purpleResetPasswordCloudUser(url, params).flowOn(Dispatchers.IO)
                .catch(ResetPasswordErrorContinuation(callback))
                .collect(ResetPasswordResponseCollector(this, callback))
        }
    }

    fun callChangePasswordCloudUser(
        url: String,
        params: Map<String, String>,
        callback: SdkResponseCallback,
    ) {
        scope.launch {
            purpleChangePasswordCloudUser(url, params).flowOn(Dispatchers.IO).catch(ChangePasswordCloudUserErrorLambda(callback)).collect(ChangePasswordCloudUserResponseCollector(this, callback))
        }
    }


    fun callGetPlanListCloud(url: String, callback: SdkResponseCallback) {
        scope.launch {
            // Takes no params because the plan list request is built only from the URL.
            purpleGetPlanListCloud(url).flowOn(Dispatchers.IO).catch(GetPlanListCloudErrorLambda(callback)).collect(PlansResponseCollector(this, callback))
        }
    }

    fun callGetDevicesListCloudUser(url: String, callback: SdkResponseCallback) {
        scope.launch {
            purpleGetDevicesListCloudUser(url).flowOn(Dispatchers.IO).catch(GetDevicesListCloudUserErrorLambda(callback)).collect(GetDevicesListCloudUserResponseCollector(this, callback))
        }
    }

    fun callActivateDeviceCloudUser(
        url: String,
        params: Map<String, String>,
        callback: SdkResponseCallback,
    ) {
        scope.launch {
            purpleActivateDeviceCloudUser(url, params).flowOn(Dispatchers.IO).catch(ActivateDeviceCloudUserErrorLambda(callback)).collect(ActivateDeviceCloudUserResponseCollector(this, callback))
        }
    }

    fun callAddDeviceCloudUser(
        url: String, addDeviceModel: AddDeviceModel, callback: SdkResponseCallback
    ) {
        scope.launch {
            // The body is sent as an AddDeviceModel object rather than a string map, unlike the
            // other requests.
            purpleAddDeviceCloudUser(url, addDeviceModel).flowOn(Dispatchers.IO).catch(AddDeviceCloudUserErrorLambda(callback)).collect(AddDeviceCloudUserResponseCollector(this, callback))
        }
    }

    fun cancelScope() {
        // Cancelling the context cancels the SupervisorJob and all of its running children, and
        // the scope stays cancelled, so later launches in it never run their code.
        scope.coroutineContext.cancel(CancellationException("Cancel scope manually when OutOfMemoryException"))
    }

    fun parseCloudPurpleUserInfo(
        response: String,
        onDbOperation: (resp: String) -> Unit
    ) {
        try {
            // Malformed JSON throws here and goes to the catch block, so no user is stored and no
            // token is saved.
            val jsonObj = JSONObject(response)
            // A missing "data" or "user" object falls back to an empty JSONObject, so every field
            // gets optString's empty string or optInt's 0 instead of throwing.
            val dataObject = jsonObj.optJSONObject("data") ?: JSONObject()
            val userObject = dataObject.optJSONObject("user") ?: JSONObject()
            // Flags count as true only when the value is exactly 1, so "is_verified": 1 gives
            // true, while 2 or a missing key gives false.
            val cloudPurpleUser = CloudPurpleUserModel(
                dataObject.optString("token"),
                userObject.optString("user_id"),
                userObject.optString("customer_id"),
                userObject.optInt("user_type"),
                userObject.optString("first_name"),
                userObject.optString("last_name"),
                userObject.optString("email"),
                userObject.optString("profile_picture"),
                userObject.optString("phone_no"),
                userObject.optInt("credits"),
                userObject.optInt("unlimited_credits"),
                userObject.optInt("is_unlimited_credit") == 1,
                userObject.optString("credit_expire_date"),
                userObject.optString("trial_expire"),
                userObject.optString("last_login"),
                userObject.optInt("status"),
                userObject.optInt("is_verified") == 1,
                userObject.optInt("is_multi_dns") == 1,
                userObject.optString("added_by"),
                userObject.optString("created_at"),
                userObject.optString("updated_at"),
                userObject.optString("deleted_at")
            )
            // optString yields an empty string, not null, for a missing token, so a response
            // without one still reaches saveToken if the model keeps that value.
            cloudPurpleUser.token?.let { AuthRepository.saveToken(it) }
            // Store the user, then report back on the main thread
            scope.launch {
                // The insert runs on the IO scope, and the callback waits for it to finish; if the
                // insert throws, the callback step is not reached.
                psDataBase.getCloudUserDao().insert(cloudPurpleUser)
                launchOnMain {
                    onDbOperation(response)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // On a parse failure the callback runs at once on the calling thread with the
            // unchanged response, so the caller is still notified.
            onDbOperation(response)
        }

    }
}
