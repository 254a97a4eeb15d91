package com.dorvobex.purplesdk.sdkmodels.mode_code

import com.google.gson.annotations.SerializedName

/**
 * The code-login answer as stored in ConnectionInfoModel.codeLoginData: the account under
 * "user_info" and the servers for each content type under "server_info".
 */
data class ModelServerInfo(
    @SerializedName("user_info")
    val userInfo: UserInfo = UserInfo(),
    @SerializedName("server_info")
    val serverInfo: ServerInfo = ServerInfo()
)

/**
 * The code-login account. exp_date is in seconds.
 */
data class UserInfo(
    val username: String = "",
    val password: String = "",
    val token: String = "",
    val status: String = "",
    @SerializedName("exp_date")
    val expDate: String = ""
)
