package com.dorvobex.purplesdk.sdkmodels.cloudsync

/**
 * The cloud plan-list answer, handed on to the success callback as parsed.
 */
class GetPlansListResponse
