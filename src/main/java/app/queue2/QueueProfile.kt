/*
 * Holds one profile's fields as mutable, nullable properties; deviceId is untyped and the rest are
 * strings.
 */
package app.queue2

data class QueueProfile (
    var deviceId: Any?,
    var last_used: String?,
    var parental_pin: String?,
    var pin: String?,
    var playlist_id: String?,
    var profile_id: String?,
    var profile_image: String?,
    var profile_name: String?,
    var user_id: String?
)
