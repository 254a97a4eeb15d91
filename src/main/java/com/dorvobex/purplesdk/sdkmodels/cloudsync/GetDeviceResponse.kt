package com.dorvobex.purplesdk.sdkmodels.cloudsync

/**
 * The cloud device-list answer, handed on to the success callback as parsed.
 */
class GetDeviceResponse
