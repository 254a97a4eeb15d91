package com.dorvobex.purplesdk.sdkmodels

/**
 * The answer of a media-management bulk delete, handed on to the callback as parsed.
 */
class BulkDeleteAPIResponseModel
