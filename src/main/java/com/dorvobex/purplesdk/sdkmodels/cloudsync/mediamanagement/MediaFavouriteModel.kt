package com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement

/**
 * One favourite of the media-management favourites list, handed on to the success callback as
 * parsed.
 */
class MediaFavouriteModel
