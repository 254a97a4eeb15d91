/*
 * Holds app-wide settings in one singleton object: fixed values, a few mutable globals (enabled
 * flag, selected playlist, screen size, stream type), two resource-ID arrays indexed by slot, and
 * a language enum. Fixed values are read in place, while the vars are shared process-wide state
 * that any caller can overwrite, so the last write is what every later reader sees. The icon and
 * label arrays are read side by side, so one slot index picks both an icon and its label.
 */
package com.alletec.player.utils

import buildconfig.FeatureFlags
import com.example.purpleiptv.AppResources.DrawableIds
import com.example.purpleiptv.AppResources.StringIds
import com.dorvobex.purplesdk.sdknums.PSStreamType

object AppConstants {

    /**
     * Returns the object itself, so AppConstants.instance and AppConstants name the same singleton
     * and share every var below.
     */
    val instance: AppConstants
        get() = this

    const val MAX_ITEMS_PER_PAGE = 25

    /**
     * Evaluated once, when the object is first initialized: "gp" if
     * FeatureFlags.isGooglePlayBuild() returns true, else "rb"; it does not change afterward.
     */
    val flavor = if (FeatureFlags.isGooglePlayBuild()) "gp" else "rb"
    var enabled = true
    /**
     * Null until a caller assigns a playlist, so readers must handle the null case.
     */
    var selectedPlaylist: String? = null
    /**
     * Starts equal to FULL_HD_WIDTH by FULL_HD_HEIGHT (1920 by 1080) until a caller stores the
     * real size.
     */
    var screenWidth = 1920
    var screenHeight = 1080

    val playerEngine = "EXO"

    const val APP_PLATFORM_NAME = "PurpleSmartTVAndroid"

    /**
     * Shared, mutable default of LIVE; whichever caller assigns last sets the value for all
     * readers.
     */
    var streamType = PSStreamType.LIVE

    const val PLAN_YEARLY = "yearly"
    const val PLAN_SIX_MONTH = "sixmonth"
    const val PLAN_LIFETIME = "lifetime"

    const val CATEGORY_ALL = "All"
    const val CATEGORY_MOBILE = "Mobile"
    const val CATEGORY_TV = "TV"
    const val CATEGORY_UNCATEGORIZED = "Uncategorized"

    const val FILTER_FAVORITES = "Favorites"
    const val FILTER_RECENTLY_ADDED = "Recently Added"
    const val FILTER_RECENTLY_WATCHED = "Recently Watched"

    /**
     * Integer sort codes 0 to 2, with 0 as the no-sort case.
     */
    const val SORT_NONE = 0
    const val SORT_MODE_ONE = 1
    const val SORT_MODE_TWO = 2

    const val ACTION_ADD_PLAYLIST = "Add Playlist"

    const val BULLET_SEPARATOR = "  •  "
    const val STAR_SEPARATOR = " ⭐ "
    const val STRING_TRUE = "true"
    const val STRING_FALSE = "false"

    /**
     * View-type codes run 2 through 18 with no code for 0 or 1 here.
     */
    const val VIEW_TYPE_TWO = 2
    const val VIEW_TYPE_THREE = 3
    const val VIEW_TYPE_FOUR = 4
    const val VIEW_TYPE_FIVE = 5
    const val VIEW_TYPE_SIX = 6
    const val VIEW_TYPE_SEVEN = 7
    const val VIEW_TYPE_EIGHT = 8
    const val VIEW_TYPE_NINE = 9
    const val VIEW_TYPE_TEN = 10
    const val VIEW_TYPE_ELEVEN = 11
    const val VIEW_TYPE_TWELVE = 12
    const val VIEW_TYPE_THIRTEEN = 13
    const val VIEW_TYPE_FOURTEEN = 14
    const val VIEW_TYPE_FIFTEEN = 15
    const val VIEW_TYPE_SIXTEEN = 16
    const val VIEW_TYPE_SEVENTEEN = 17
    const val VIEW_TYPE_EIGHTEEN = 18

    const val FULL_HD_WIDTH = 1920
    const val FULL_HD_HEIGHT = 1080

    /**
     * Menu codes are contiguous from 0 (home) to 13.
     */
    const val MENU_HOME = 0
    const val MENU_ITEM_ONE = 1
    const val MENU_ITEM_TWO = 2
    const val MENU_ITEM_THREE = 3
    const val MENU_ITEM_FOUR = 4
    const val MENU_ITEM_FIVE = 5
    const val MENU_ITEM_SIX = 6
    const val MENU_ITEM_SEVEN = 7
    const val MENU_ITEM_EIGHT = 8
    const val MENU_ITEM_NINE = 9
    const val MENU_ITEM_TEN = 10
    const val MENU_ITEM_ELEVEN = 11
    const val MENU_ITEM_TWELVE = 12
    const val MENU_ITEM_THIRTEEN = 13

    const val LIST_MODE_ZERO = 0
    const val LIST_MODE_ONE = 1
    const val LIST_MODE_TWO = 2
    const val LIST_MODE_THREE = 3
    const val LIST_MODE_FOUR = 4
    const val LIST_MODE_FIVE = 5
    const val LIST_MODE_SIX = 6
    const val LIST_MODE_SEVEN = 7
    const val LIST_MODE_EIGHT = 8
    const val LIST_MODE_NINE = 9
    const val LIST_MODE_TEN = 10

    const val DEFAULT_LANGUAGE_CODE = "en"

    const val RECORD_PLUGIN_PACKAGE = "com.dorvobex.video.record.plugin"
    const val MXPLAYER_PLUGIN_PACKAGE = "com.dorvobex.mxplayer.plugin"

    const val BUFFER_SECONDS = 30

    /**
     * Three package names kept in one array so callers can iterate over them in this order.
     */
    val youtubePackages = arrayOf(
        "com.google.android.youtube.tv",
        "com.google.android.youtube",
        "com.amazon.firetv.youtube"
    )

    // Slots 11 and 15 share the same icon
    val iconIds = arrayOf(
        DrawableIds.icon_slot_0, DrawableIds.icon_slot_1,
        DrawableIds.icon_slot_2, DrawableIds.icon_slot_3, DrawableIds.icon_slot_4,
        DrawableIds.icon_slot_5, DrawableIds.icon_slot_6, DrawableIds.icon_slot_7,
        DrawableIds.icon_slot_8, DrawableIds.icon_slot_9, DrawableIds.icon_slot_10,
        DrawableIds.icon_slot_11, DrawableIds.icon_slot_12, DrawableIds.icon_slot_13,
        DrawableIds.icon_slot_14, DrawableIds.icon_slot_11, DrawableIds.icon_slot_16,
        DrawableIds.icon_slot_17, DrawableIds.icon_slot_18
    )

    /**
     * Has 19 entries like iconIds, so index i (0 to 18) in both arrays refers to the same slot,
     * and the two must be kept the same length and order.
     */
    val labelIds = arrayOf(
        StringIds.label_slot_0, StringIds.label_slot_1,
        StringIds.label_slot_2, StringIds.label_slot_3, StringIds.label_slot_4,
        StringIds.label_slot_5, StringIds.label_slot_6, StringIds.label_slot_7,
        StringIds.label_slot_8, StringIds.label_slot_9, StringIds.label_slot_10,
        StringIds.label_slot_11, StringIds.label_slot_12, StringIds.label_slot_13,
        StringIds.label_slot_14, StringIds.label_slot_15, StringIds.label_slot_16,
        StringIds.label_slot_17, StringIds.label_slot_18
    )

    // The position argument is accepted but not stored
    enum class Language(val languageName: String, val languageCode: String, position: Int) {
        // Each entry's position matches its ordinal (English 0 through Turkish 13), and English's
        // code equals DEFAULT_LANGUAGE_CODE.
        LANGUAGE_ENGLISH("English", "en", 0),
        LANGUAGE_HINDI("Hindi", "hi", 1),
        LANGUAGE_GUJARATI("Gujarati", "gu", 2),
        LANGUAGE_FRENCH("French", "fr", 3),
        LANGUAGE_SPANISH("Spanish", "es", 4),
        LANGUAGE_CHINESE("Chinese", "zh", 5),
        LANGUAGE_ARABIC("Arabic", "ar", 6),
        LANGUAGE_PORTUGUESE("Portuguese", "pt", 7),
        LANGUAGE_GERMAN("German", "de", 8),
        LANGUAGE_ROMANIAN("Romanian", "ro", 9),
        LANGUAGE_ITALIAN("Italian", "it", 10),
        LANGUAGE_DUTCH("Dutch", "nl", 11),
        LANGUAGE_CROATIAN("Croatian", "hr", 12),
        LANGUAGE_TURKISH("Turkish", "tr", 13)
    }

    /**
     * Grid mode codes 0 to 4.
     */
    const val GRID_MODE_ZERO = 0
    const val GRID_MODE_ONE = 1
    const val GRID_MODE_TWO = 2
    const val GRID_MODE_THREE = 3
    const val GRID_MODE_FOUR = 4

    /**
     * Two page sizes, 20 and 30, separate from MAX_ITEMS_PER_PAGE of 25.
     */
    const val PAGE_SIZE_SMALL = 20
    const val PAGE_SIZE_LARGE = 30

    /**
     * Both ratios are 50.0.
     */
    const val SCROLL_RATIO_A = 50.0
    const val SCROLL_RATIO_B = 50.0

    /**
     * 1.0 leaves the size unchanged; the steps scale by 10, 20 and 40 percent.
     */
    const val ZOOM_DEFAULT = 1.0f
    const val ZOOM_STEP_SMALL = 1.1f
    const val ZOOM_STEP_MEDIUM = 1.2f
    const val ZOOM_STEP_LARGE = 1.4f

    /**
     * AD_TIMEOUT_MS and TIMEOUT_LONG_MS are both 10000 ms, which is 10 seconds.
     */
    const val AD_TIMEOUT_MS = 10000L
    const val REFRESH_INTERVAL_MS = 1000L
    const val TAP_DEBOUNCE_MS = 200L
    const val RETRY_DELAY_MS = 500L
    const val TIMEOUT_LONG_MS = 10000L
    const val DELAY_TWO_SECONDS_MS = 2000L
    const val DELAY_ONE_SECOND_MS = 1000L
    const val DELAY_HALF_SECOND_MS = 500L

    const val DELAY_SHORT_MS = 700L
    /**
     * Written without an L suffix, so this is an Int, unlike its Long neighbours, and needs
     * toLong() where a Long is required.
     */
    const val DELAY_MEDIUM_MS = 5000
    const val DELAY_LONG_MS = 1500L

    const val WAIT_MS = 5000L
    const val NO_VALUE_LONG = -1L
    const val MIN_INTERVAL_MS = 10L

    /**
     * Plain vals, not const, so they are read through the object rather than inlined at compile
     * time.
     */
    val labelOne = "1"
    val labelTwo = "2"
    val labelNone = "N/A"

    /**
     * Split mode codes 0 and 1.
     */
    const val SPLIT_MODE_ZERO = 0
    const val SPLIT_MODE_ONE = 1
}
