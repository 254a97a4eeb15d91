package com.dorvobex.purplesdk.sdkmodels.cloudsync

/**
 * A playlist to add to the cloud account, as carried in CloudConfig. Its callers only pass it
 * through.
 */
class AddPlaylistModel
