/*
 * Turns a server's category list into CategoryModel rows for one connection and stream type. The
 * text may be a bare JSON array or an object holding the array under "content", and both branches
 * build each row the same way. Each row gets its position in the array and country data from the
 * name and id lookups in AuthRepository.countries. It also gets hidden and parental flags from the
 * caller's name lists.
 */
package com.dorvobex.purplesdk.sdkparse

import com.google.gson.JsonParser
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

import app.api.CatchupParser
import app.api.optStringOrEmpty
import auth.AuthRepository

import org.json.JSONArray
import org.json.JSONObject

/**
 * Returns null for a non-String response, an object without a "content" array, any other JSON
 * kind, or any exception. An empty array gives an empty list.
 */
fun parseCategories(
    response: Any?,
    streamType: PSStreamType,
    connectionId: Long,
    lockCategory: List<String>,
    hiddenCategory: List<String>
): ArrayList<CategoryModel>? = if (response is String) {
    // Every path below assigns this, either a list or null, before it is returned.
    var categoryList: ArrayList<CategoryModel>?
    var isHidden: Boolean
    var isLocked: Boolean
    try {
        // Read once per call and shared by both lookups of every entry.
        val countryList = AuthRepository.countries
        // Gson only decides the shape here. org.json re-parses the same text below.
        val elem = JsonParser().parse(response)

        if (elem.isJsonObject) {
            val jsonObject = JSONObject(response)

            // optJSONArray returns null when "content" is missing or is not an array, which makes
            // the whole result null rather than an empty list.
            val jArray = jsonObject.optJSONArray("content")
            if (jArray != null) {
                categoryList = ArrayList()
                for (i in 0 until jArray.length()) {
                    // getJSONObject throws on a non-object entry, and the catch below then
                    // discards the whole list.
                    val category = jArray.getJSONObject(i)
                    val cat = CategoryModel()
                    cat.connectionId = connectionId
                    // Position in the source array.
                    cat.categoryIndex = i
                    // The !! on categoryName and categoryId below throws if either is null; that
                    // exception is caught and the call returns null.
                    cat.categoryId = category.optStringOrEmpty("category_id")
                    cat.categoryName = category.optStringOrEmpty("category_name")
                    cat.streamType = streamType
                    // Only the country name and code from this name lookup survive, since the
                    // image and index it sets are overwritten by the id lookup.
                    val countryByName = CatchupParser.findCountryByName(countryList, cat.categoryName!!)
                    cat.countryName = countryByName.country_name
                    cat.countryCode = countryByName.country_code
                    cat.categoryImage = countryByName.category_image
                    cat.countryIndex = countryByName.country_index
                    // This second lookup is independent, so one row can carry a country found by
                    // name and a different one found by id.
                    val countryById = CatchupParser.findCountryById(countryList, cat.categoryId!!)
                    cat.countryNameByCatId = countryById.country_name
                    cat.countryCodeByCatId = countryById.country_code
                    // Overwrites the image and index from the name lookup, so the id match wins
                    // for both.
                    cat.categoryImage = countryById.category_image
                    cat.countryIndex = countryById.country_index
                    // Hidden and locked match the category name exactly, case-sensitively, never
                    // the id.
                    isHidden = hiddenCategory.firstOrNull { it == cat.categoryName } != null
                    cat.hidden = isHidden
                    // Example: with lockCategory ["Adults"], a category named "Adults" is locked,
                    // but "adults" and "Adults " are not.
                    isLocked = lockCategory.firstOrNull { it == cat.categoryName } != null
                    cat.parental_control = isLocked
                    categoryList.add(cat)
                }
            } else {
                // An object without a content array gives null, the same result as a failed parse.
                categoryList = null
            }
        } else if (elem.isJsonArray) {
            val populationData = JSONArray(response)
            categoryList = ArrayList()
            for (i in 0 until populationData.length()) {
                // Throws if an element is not an object, which turns the whole result into null,
                // not just this entry.
                val category = populationData.getJSONObject(i)

                val cat = CategoryModel()
                cat.connectionId = connectionId
                // Example: the third element gets categoryIndex 2.
                cat.categoryIndex = i
                cat.categoryId = category.optStringOrEmpty("category_id")
                cat.categoryName = category.optStringOrEmpty("category_name")
                cat.streamType = streamType
                val countryByName = CatchupParser.findCountryByName(countryList, cat.categoryName!!)
                cat.countryName = countryByName.country_name
                cat.countryCode = countryByName.country_code
                cat.categoryImage = countryByName.category_image
                cat.countryIndex = countryByName.country_index
                val countryById = CatchupParser.findCountryById(countryList, cat.categoryId!!)
                cat.countryNameByCatId = countryById.country_name
                cat.countryCodeByCatId = countryById.country_code
                // As in the object branch, the image and index from the id lookup replace those
                // from the name lookup.
                cat.categoryImage = countryById.category_image
                cat.countryIndex = countryById.country_index
                isHidden = hiddenCategory.firstOrNull { it == cat.categoryName } != null
                cat.hidden = isHidden
                isLocked = lockCategory.firstOrNull { it == cat.categoryName } != null
                cat.parental_control = isLocked
                categoryList.add(cat)
            }
        } else {
            // A JSON primitive such as "true" or a quoted string is neither an object nor an
            // array, so it gives null.
            categoryList = null
        }
    } catch (e: Exception) {
        // Malformed JSON, a non-object entry or a null name or id all end here: the trace is
        // printed and any half-built list is dropped.
        e.printStackTrace()
        categoryList = null
    }
    categoryList
} else {
    // A response that is not a String, including null, is never parsed.
    null
}
