package com.dorvobex.purplesdk.sdkmodels

/**
 * One content entry to add to a custom category; a list of them is the JSON body of the call.
 * Its callers only pass it through.
 */
class CategoryContentRequest
