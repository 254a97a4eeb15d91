package com.dorvobex.purplesdk.sdkmodels

/**
 * The OneStream content hashes, handed on to the content-hash listener as parsed.
 */
class ContentHashModel
