package auth

/**
 * Keys of the entries AuthRepository stores; the enum name is the preference key.
 */
enum class PreferenceKey {
    PS_KEY_CONNECTION_INFO,
    PS_KEY_CONFIG,
    PS_KEY_CLOUD_TOKEN,
    PS_KEY_MEDIA_TOKEN
}
