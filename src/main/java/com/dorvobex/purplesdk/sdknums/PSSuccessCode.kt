/*
 * Compile-time Int constants label successful outcomes; as const val they are inlined into
 * callers, so changing a value only reaches callers once they are recompiled.
 */
package com.dorvobex.purplesdk.sdknums

object PSSuccessCode {
    /**
     * 200 sits apart from the small per-operation codes.
     */
    const val SUCCESS_OK: Int = 200
    const val SUCCESS_LOGIN: Int = 1
    const val SUCCESS_AUTH: Int = 0
    const val SUCCESS_NEW_CONNECTION: Int = 2
    const val SUCCESS_FETCH: Int = 3
    /**
     * The only negative value here.
     */
    const val SUCCESS_UNKNOWN: Int = -1
    const val SUCCESS_REGISTER: Int = 4
    const val SUCCESS_SWITCH_PROFILE: Int = 5
    const val SUCCESS_FORGET_PASSWORD: Int = 6
    const val SUCCESS_RESET_PASSWORD: Int = 7
    const val SUCCESS_CHANGE_PASSWORD: Int = 8
    const val SUCCESS_DEVICE_ADDED: Int = 9
    const val SUCCESS_ADDED_PLAYLIST: Int = 10
    const val SUCCESS_GET_PLAYLIST: Int = 11
    const val SUCCESS_CREATE_PROFILE: Int = 12
    const val SUCCESS_ADDED_TO_FAV: Int = 13
    const val SUCCESS_DELETED_TO_FAV: Int = 14
    const val SUCCESS_GET_ALL_FAV: Int = 15
    const val SUCCESS_RENAME_PROFILE: Int = 16
    const val SUCCESS_CHANGE_PROFILE_PIN: Int = 17
    /**
     * Shares 17 with SUCCESS_CHANGE_PROFILE_PIN, so a check on the value alone cannot tell them
     * apart.
     */
    const val SUCCESS_DELETE_PROFILE: Int = 17
    const val SUCCESS_GET_PROFILE: Int = 18
    /**
     * Shares 18 with SUCCESS_GET_PROFILE.
     */
    const val SUCCESS_CHANGE_PROFILE_IMAGE: Int = 18
    const val SUCCESS_CHANGE_PROFILE_PARENTAL_PIN: Int = 19
    /**
     * Shares 19 with SUCCESS_CHANGE_PROFILE_PARENTAL_PIN.
     */
    const val SUCCESS_GET_DEVICES: Int = 19
    const val SUCCESS_GET_PLANS: Int = 20
    const val SUCCESS_ACTIVATE_DEVICE_LINK_FETCHED: Int = 21
    const val SUCCESS_ADD_PARENTAL_LOCK: Int = 22
    const val SUCCESS_GET_PARENTAL_LOCK: Int = 23
    /**
     * Shares 12 with SUCCESS_CREATE_PROFILE.
     */
    const val SUCCESS_GET_ALL_PROFILE: Int = 12
}
