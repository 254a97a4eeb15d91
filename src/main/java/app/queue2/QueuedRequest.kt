/*
 * Describes a queued HTTP request with its target, user agent, payload, request type and retry
 * counters.
 */
package app.queue2

import com.dorvobex.purplesdk.sdkrequest.PSRequestType as RequestType

/**
 * Defaults give each request a random UUID id, its creation time in milliseconds, and one allowed
 * retry.
 */
data class QueuedRequest(
    val id: String = java.util.UUID.randomUUID().toString(),
    val url: String,
    val method: String,
    val userAgent: String,
    val body: Map<String, String>? = null,
    val formData: Map<String, String>? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val retryCount: Int = 0,
    val maxRetries: Int = 1,
    val requestType: RequestType,
    val requiresAuth: Boolean = false
)
