package common

object AdUtils {
    /** Ads are off when the ads setting (UtilMethods.getAdsSetting) is off. */
    fun isAdsDisabled(adsSetting: Boolean): Boolean = !adsSetting
}
