package config

import com.alletec.player.utils.Prefs
import constants.PrefKey

object AppConfig {
    /** The user's consent to personalised ads, handed to the ad player. */
    val AD_CONSENT: Boolean
        get() = Prefs.getBoolean(PrefKey.KEY_USER_CONSENT, false)
}
