package com.dorvobex.purplesdk.sdkmodels

/**
 * Element type of the keyword lists that PSTypeConverters stores as JSON.
 */
class Keyword
