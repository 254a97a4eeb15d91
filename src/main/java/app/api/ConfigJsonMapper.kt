package app.api

import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkutils.PSRemoteConfigurations
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject

/**
 * Config server JSON -> ConfigModel. The JSON keys are the ConfigModel field names (app_mode,
 * auto_login, dnsArray[{mDnsTitle, mUrl, mDnsId}], ...); keys that are absent keep the value of the
 * model they are read onto.
 */
object ConfigJsonMapper {
    private val gson = Gson()

    /** A new model from the first-stage config. */
    fun parseConfig(json: JSONObject, remoteConfigurations: PSRemoteConfigurations): ConfigModel =
        parseConfigWithBase(json, ConfigModel(), remoteConfigurations)

    /** The main config merged onto base: keys in json replace base's values, the rest stay. */
    fun parseConfigWithBase(
        json: JSONObject,
        base: ConfigModel,
        remoteConfigurations: PSRemoteConfigurations
    ): ConfigModel {
        val merged: JsonObject = gson.toJsonTree(base).asJsonObject
        val update = JsonParser.parseString(json.toString()).asJsonObject
        for ((key, value) in update.entrySet()) merged.add(key, value)
        return gson.fromJson(merged, ConfigModel::class.java)
    }

    /** Reads json onto model in place (login-with-code answer); returns the same model. */
    fun parseConfig(
        json: JSONObject,
        model: ConfigModel,
        remoteConfigurations: PSRemoteConfigurations
    ): ConfigModel {
        val parsed = parseConfigWithBase(json, model, remoteConfigurations)
        model.app_mode = parsed.app_mode
        model.app_mode_universal = parsed.app_mode_universal
        model.auto_login = parsed.auto_login
        model.multi_profile = parsed.multi_profile
        model.server_selection = parsed.server_selection
        model.isExpired = parsed.isExpired
        model.loginCode = parsed.loginCode
        model.main_config_url = parsed.main_config_url
        model.app_api_endpoint = parsed.app_api_endpoint
        model.playlist = parsed.playlist
        model.mackey = parsed.mackey
        model.verifyDevice = parsed.verifyDevice
        model.onlineLogin = parsed.onlineLogin
        model.onlineRegister = parsed.onlineRegister
        model.analyt_key = parsed.analyt_key
        model.analyt_server = parsed.analyt_server
        model.appcenter = parsed.appcenter
        model.is_vpn_on = parsed.is_vpn_on
        model.vpn_url = parsed.vpn_url
        model.vpn_user_name = parsed.vpn_user_name
        model.vpn_password = parsed.vpn_password
        model.dnsArray = parsed.dnsArray
        model.announceArray = parsed.announceArray
        model.show_intro_video = parsed.show_intro_video
        model.app_img = parsed.app_img
        model.app_logo = parsed.app_logo
        model.splash_image = parsed.splash_image
        model.back_image = parsed.back_image
        model.background_mannual_change = parsed.background_mannual_change
        model.background_orverlay_color_code = parsed.background_orverlay_color_code
        model.legal_msg = parsed.legal_msg
        model.web_privacy_policy = parsed.web_privacy_policy
        model.defult_language = parsed.defult_language
        model.stream_format = parsed.stream_format
        model.player_live_tv = parsed.player_live_tv
        model.player_vod = parsed.player_vod
        model.player_series = parsed.player_series
        model.player_catch_up = parsed.player_catch_up
        model.background_home_play = parsed.background_home_play
        return model
    }
}
