package com.dorvobex.purplesdk.sdkmodels

/**
 * Common supertype of the items the lists show (live channels, movies, series and the EPG-joined
 * channel models), so one list or callback can hold any of them.
 */
abstract class BaseModel
