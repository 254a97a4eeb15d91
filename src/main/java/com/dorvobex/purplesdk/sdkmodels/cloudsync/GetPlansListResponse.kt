package com.dorvobex.purplesdk.sdkmodels.cloudsync

/**
 * The cloud plan-list answer, handed on to the success callback as parsed.
 */
data class GetPlansListResponse(
    val status: Boolean? = null,
    val data: List<Plan>? = null
) {
    /** A plan: what it costs in credits and how many days it lasts. */
    data class Plan(
        val id: Int? = null,
        val title: String? = null,
        val credits: Int? = null,
        val days: Int? = null
    )
}
