package app.queue2

/**
 * Represents the current authentication state of the user
 */
data class AuthState(
    val isLoggedIn: Boolean = false,
    val token: String? = null,
    val userId: String? = null,
    val currentProfileId: String? = null
)
