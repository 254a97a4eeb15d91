/*
 * Room entity that stores one queued HTTP request with its target, payload, retry limits, auth
 * flag and owning profile. Rows are keyed by requestId in the column "id"; timestamp defaults to
 * the creation time in milliseconds.
 */
package app.queue

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Callers must supply the id, retryCount, maxRetries and requiresAuth values; profileUId defaults
 * to 0.
 */
@Entity(tableName = "QueuedRequestEntity")
data class QueuedRequest(
    @PrimaryKey @ColumnInfo(name = "id") var requestId: String,
    @ColumnInfo(name = "url") val url: String? = null,
    @ColumnInfo(name = "method") val method: String? = null,
    @ColumnInfo(name = "userAgent") val userAgent: String? = null,
    @ColumnInfo(name = "body") val body: String? = null,
    @ColumnInfo(name = "formData") val formData: String? = null,
    @ColumnInfo(name = "timestamp") val timestamp: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "retryCount") val retryCount: Int,
    @ColumnInfo(name = "maxRetries") val maxRetries: Int,
    @ColumnInfo(name = "requiresAuth") val requiresAuth: Boolean,
    @ColumnInfo(name = "requestType") val requestType: String? = null,
    @ColumnInfo(name = "profileId") val profileId: String? = null,
    @ColumnInfo(name = "profileUId") val profileUId: Long = 0L
)
