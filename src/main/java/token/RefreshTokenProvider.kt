package token

/**
 * Gets a fresh bearer token for the cloud services; the callback receives null when that fails.
 */
interface RefreshTokenProvider {
    fun refreshCloudToken(refreshedToken: (String?) -> Unit)

    fun refreshMediaToken(refreshedToken: (String?) -> Unit)
}
