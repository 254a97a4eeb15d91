package constants

/**
 * Build-flavour switches of this build: the paid "rb" build outside Google Play, with the remote
 * config's images, the background layer and logos, and no user-consent or ads menu entries.
 */
object FeatureFlags {
    /** The free build: always plays the intro video and ignores the config's images and players. */
    fun isFree(): Boolean = false

    /** On: screens draw all their own content (no background layer, logos or legal text). */
    fun isEnabled(): Boolean = false

    fun isGooglePlayBuild(): Boolean = false

    fun isUserConsentRequired(): Boolean = false

    fun isAdsEnabled(): Boolean = true

    /** On: the DNS login form always offers "change code". */
    fun alwaysShowChangeCode(): Boolean = false
}
