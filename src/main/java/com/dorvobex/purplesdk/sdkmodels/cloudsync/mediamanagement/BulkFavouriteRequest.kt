package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

/**
 * The JSON body of the media-management bulk add-favourites call. Its callers only pass it
 * through.
 */
class BulkFavouriteRequest
