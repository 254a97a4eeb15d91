/*
 * Gathers Android resource ids into nested objects by resource kind, so code refers to
 * AppResources.ViewIds.x or AppResources.string.x instead of R directly. Every member is a const
 * val Int copied from an R field, so nothing is computed or loaded at run time and each value is
 * inlined where it is used. Entries are independent: two with similar names, such as
 * pipNotSupported and pip_not_supported, point at two R fields, not one. Most entries reuse the R
 * name, but several layout and view entries point at R fields of other names, so the right-hand
 * side decides which resource is used.
 */
package com.example.purpleiptv

/**
 * Named resource ids used by the screens and bindings; each entry is the R entry of the same name.
 */
object AppResources {
    /**
     * Holds one animation id; AnimationIds below holds a second, separate animation resource.
     */
    object Anim {
        const val seasonsLayoutAnimation = R.anim.seasonsLayoutAnimation
    }

    /**
     * LAYOUT_ANIMATION is a different R.anim field from seasonsLayoutAnimation in Anim, so
     * changing one animation leaves the other as it was.
     */
    object AnimationIds {
        const val LAYOUT_ANIMATION = R.anim.LAYOUT_ANIMATION
    }

    /**
     * These are color resource ids, not color values: a caller must resolve them through a Context
     * or Resources before using them as an ARGB int.
     */
    object Colors {
        const val colorBackground = R.color.colorBackground
        const val colorFocus = R.color.colorFocus
    }

    /**
     * Upper-case and camel-case entries sit side by side; PLACEHOLDER and placeholder point at two
     * different R.drawable fields, as do PAUSE_ICON and ic_pause.
     */
    object DrawableIds {
        const val ITEM_BG_NORMAL = R.drawable.ITEM_BG_NORMAL
        const val ITEM_BG_SELECTED = R.drawable.ITEM_BG_SELECTED
        const val PAUSE_ICON = R.drawable.PAUSE_ICON
        const val PLACEHOLDER = R.drawable.PLACEHOLDER
        const val channelPlaceholder = R.drawable.channelPlaceholder
        const val defaultIcon = R.drawable.defaultIcon
        const val ic_pause = R.drawable.ic_pause
        const val ic_play = R.drawable.ic_play
        /**
         * The icon_slot entries are separate fields, not an array, so code that picks one by a
         * number has to map that number to the matching constant itself.
         */
        const val icon_slot_0 = R.drawable.icon_slot_0
        const val icon_slot_1 = R.drawable.icon_slot_1
        const val icon_slot_2 = R.drawable.icon_slot_2
        const val icon_slot_3 = R.drawable.icon_slot_3
        const val icon_slot_4 = R.drawable.icon_slot_4
        const val icon_slot_5 = R.drawable.icon_slot_5
        const val icon_slot_6 = R.drawable.icon_slot_6
        const val icon_slot_7 = R.drawable.icon_slot_7
        const val icon_slot_8 = R.drawable.icon_slot_8
        const val icon_slot_9 = R.drawable.icon_slot_9
        const val icon_slot_10 = R.drawable.icon_slot_10
        const val icon_slot_11 = R.drawable.icon_slot_11
        const val icon_slot_12 = R.drawable.icon_slot_12
        const val icon_slot_13 = R.drawable.icon_slot_13
        const val icon_slot_14 = R.drawable.icon_slot_14
        const val icon_slot_16 = R.drawable.icon_slot_16
        const val icon_slot_17 = R.drawable.icon_slot_17
        const val icon_slot_18 = R.drawable.icon_slot_18
        const val placeholder = R.drawable.placeholder
        const val placeholderAnnouncement = R.drawable.placeholderAnnouncement
        const val placeholderCast = R.drawable.placeholderCast
        const val placeholderEpisode = R.drawable.placeholderEpisode
        const val selectedBackground = R.drawable.selectedBackground
        const val selectedTvBackground = R.drawable.selectedTvBackground
        const val seriesIcon = R.drawable.seriesIcon
        const val seriesPlaceholder = R.drawable.seriesPlaceholder
        const val vodIcon = R.drawable.vodIcon
        const val vodPlaceholder = R.drawable.vodPlaceholder
    }

    /**
     * Inflation ids for layout files. backgroundLayout, channelCard and progressLoader are
     * camel-case names for the snake-case fields background_layout, channel_card and
     * progress_loader; the other entries keep the R name.
     */
    object Layout {
        const val popup_vpn_list = R.layout.popup_vpn_list
        const val backgroundLayout = R.layout.background_layout
        const val card_header = R.layout.card_header
        const val channelCard = R.layout.channel_card
        const val constraint_item = R.layout.constraint_item
        const val dialog_form = R.layout.dialog_form
        const val dialog_pin = R.layout.dialog_pin
        const val home = R.layout.home
        const val login_form = R.layout.login_form
        const val player_screen = R.layout.player_screen
        const val progressLoader = R.layout.progress_loader
        const val progress_frame = R.layout.progress_frame
    }

    /**
     * String resource ids; StringIds and the lower-case string object below hold more, and no id
     * appears in more than one of the three groups.
     */
    object Strings {
        const val fetching_playlist_message = R.string.fetching_playlist_message
        const val pin_empty = R.string.pin_empty
        const val pin_incorrect = R.string.pin_incorrect
        const val storage_folder_name = R.string.storage_folder_name
    }

    /**
     * dialogTheme and dialog_theme are two distinct R.style fields; a dialog built with one does
     * not pick up edits made to the other.
     */
    object Style {
        const val dialogTheme = R.style.dialogTheme
        const val dialog_animation = R.style.dialog_animation
        const val dialog_theme = R.style.dialog_theme
        /**
         * Distinct from Layout.progressLoader: this is a style id and that one a layout id, though
         * the names partly match.
         */
        const val progressLoaderDialog = R.style.progressLoaderDialog
    }

    /**
     * Most entries keep the R.id name, but every entry from btnAspectRatio through btnTracks
     * points at an R id of another name, for example btnBack at R.id.imgBackController and
     * btnEpisodes at R.id.btnEpisode; a lookup through these finds whichever view in the inflated
     * layout carries that R id.
     */
    object ViewIds {
        const val actionHintText = R.id.actionHintText
        const val backgroundImage = R.id.backgroundImage
        const val backgroundOverlay = R.id.backgroundOverlay
        /**
         * If an R id on the right is renamed in the layouts, this line stops compiling and must be
         * updated, while callers keep using the btn name.
         */
        const val btnAspectRatio = R.id.btnAction
        const val btnBack = R.id.imgBackController
        const val btnEpisodes = R.id.btnEpisode
        const val btnForward = R.id.iconImage
        const val btnMore = R.id.btnMenu
        const val btnNextEpisode = R.id.llNextEpisode
        const val btnPip = R.id.btnPipMode
        const val btnPlayPause = R.id.previousButton
        const val btnRewind = R.id.nextButton
        const val btnShowControls = R.id.dummyPlayerView
        const val btnTracks = R.id.btnSettings
        const val dialog_first_label = R.id.dialog_first_label
        const val dialog_second_label = R.id.dialog_second_label
        const val focusHintText = R.id.focusHintText
        const val headerText = R.id.headerText
        const val header_divider = R.id.header_divider
        const val header_subtitle_text = R.id.header_subtitle_text
        const val header_title_text = R.id.header_title_text
        const val item_title_text = R.id.item_title_text
        const val loaderAnimation = R.id.loaderAnimation
        const val loaderMessage = R.id.loaderMessage
        const val loaderOverlay = R.id.loaderOverlay
        const val loginEndText = R.id.loginEndText
        const val loginLowerInput = R.id.loginLowerInput
        const val loginLowerInputLayout = R.id.loginLowerInputLayout
        const val loginStartText = R.id.loginStartText
        const val loginTitleText = R.id.loginTitleText
        const val loginTopView = R.id.loginTopView
        const val loginUpperInput = R.id.loginUpperInput
        const val loginUpperInputLayout = R.id.loginUpperInputLayout
        const val login_container = R.id.login_container
        const val login_input_field = R.id.login_input_field
        const val login_input_layout = R.id.login_input_layout
        const val login_subtitle_label = R.id.login_subtitle_label
        const val login_title_label = R.id.login_title_label
        const val password_input = R.id.password_input
        const val password_layout = R.id.password_layout
        const val progress_action_row = R.id.progress_action_row
        const val progress_bar = R.id.progress_bar
        const val progress_primary_label = R.id.progress_primary_label
        const val progress_secondary_label = R.id.progress_secondary_label
        const val progress_status_label = R.id.progress_status_label
        const val rv_vpn_list = R.id.rv_vpn_list
        const val searchActionFourText = R.id.searchActionFourText
        const val searchActionOneText = R.id.searchActionOneText
        const val searchActionThreeText = R.id.searchActionThreeText
        const val searchActionTwoText = R.id.searchActionTwoText
        const val searchIncludeView = R.id.searchIncludeView
        const val searchLowerInput = R.id.searchLowerInput
        const val searchLowerInputLayout = R.id.searchLowerInputLayout
        const val searchTitleText = R.id.searchTitleText
        const val searchUpperInput = R.id.searchUpperInput
        const val searchUpperInputLayout = R.id.searchUpperInputLayout
        const val server_input = R.id.server_input
        const val server_layout = R.id.server_layout
        const val username_input = R.id.username_input
        const val username_layout = R.id.username_layout
    }

    /**
     * More string ids, mixing upper-case, camel-case and snake-case names. Several look like pairs
     * but are separate R fields (cancel and cancelLabel, exit and exitLabel, pipNotSupported and
     * pip_not_supported, vpnConfigEmpty and vpn_config_empty), so a text change has to go into the
     * one the caller uses.
     */
    object StringIds {
        const val AD_TITLE = R.string.AD_TITLE
        const val SEASONS_LABEL = R.string.SEASONS_LABEL
        const val TITLE_FULLSCREEN = R.string.TITLE_FULLSCREEN
        const val TITLE_WINDOWED = R.string.TITLE_WINDOWED
        /**
         * Five ids named for 10, 20, 30, 40 and 50 seconds; a caller choosing one from a number
         * has to map it to the constant itself.
         */
        const val bufferDuration10s = R.string.bufferDuration10s
        const val bufferDuration20s = R.string.bufferDuration20s
        const val bufferDuration30s = R.string.bufferDuration30s
        const val bufferDuration40s = R.string.bufferDuration40s
        const val bufferDuration50s = R.string.bufferDuration50s
        const val cancel = R.string.cancel
        const val cancelLabel = R.string.cancelLabel
        const val connect = R.string.connect
        const val disconnect = R.string.disconnect
        const val emptyFieldsMessage = R.string.emptyFieldsMessage
        const val exit = R.string.exit
        const val exitLabel = R.string.exitLabel
        const val exitMessage = R.string.exitMessage
        const val exit_confirmation = R.string.exit_confirmation
        const val hardwareDecoder = R.string.hardwareDecoder
        /**
         * The label_slot entries run without a gap from 0 to 18, nineteen ids in all.
         */
        const val label_slot_0 = R.string.label_slot_0
        const val label_slot_1 = R.string.label_slot_1
        const val label_slot_2 = R.string.label_slot_2
        const val label_slot_3 = R.string.label_slot_3
        const val label_slot_4 = R.string.label_slot_4
        const val label_slot_5 = R.string.label_slot_5
        const val label_slot_6 = R.string.label_slot_6
        const val label_slot_7 = R.string.label_slot_7
        const val label_slot_8 = R.string.label_slot_8
        const val label_slot_9 = R.string.label_slot_9
        const val label_slot_10 = R.string.label_slot_10
        const val label_slot_11 = R.string.label_slot_11
        const val label_slot_12 = R.string.label_slot_12
        const val label_slot_13 = R.string.label_slot_13
        const val label_slot_14 = R.string.label_slot_14
        const val label_slot_15 = R.string.label_slot_15
        const val label_slot_16 = R.string.label_slot_16
        const val label_slot_17 = R.string.label_slot_17
        const val label_slot_18 = R.string.label_slot_18
        const val live_option_off = R.string.live_option_off
        const val live_option_on = R.string.live_option_on
        const val noTracksFound = R.string.noTracksFound
        const val picture_in_picture = R.string.picture_in_picture
        const val pipLabel = R.string.pipLabel
        const val pipNotSupported = R.string.pipNotSupported
        const val pip_not_supported = R.string.pip_not_supported
        const val playerUnavailable = R.string.playerUnavailable
        const val popupCancelItem = R.string.popupCancelItem
        const val skip_in_seconds = R.string.skip_in_seconds
        const val select_vpn_mode = R.string.select_vpn_mode
        const val softwareDecoder = R.string.softwareDecoder
        const val speed_test_loading = R.string.speed_test_loading
        const val speed_test_no_server = R.string.speed_test_no_server
        const val speed_test_server_info = R.string.speed_test_server_info
        const val speed_test_start = R.string.speed_test_start
        const val speed_test_timeout = R.string.speed_test_timeout
        const val streamFormatTs = R.string.streamFormatTs
        const val firebase_app_name = R.string.firebase_app_name
        const val vpnConfigEmpty = R.string.vpnConfigEmpty
        const val vpn_config_empty = R.string.vpn_config_empty
        const val vpn_credentials_missing = R.string.vpn_credentials_missing
        const val vpn_list_empty = R.string.vpn_list_empty
        const val vpn_not_enabled = R.string.vpn_not_enabled
        const val vpn_start_failed = R.string.vpn_start_failed
        const val vpn_title = R.string.vpn_title
    }

    /**
     * Lower-case object names mirror R's nested classes, so
     * AppResources.drawable.default_channel_logo reads like R.drawable.default_channel_logo;
     * DrawableIds does not hold this id.
     */
    object drawable {
        const val default_channel_logo = R.drawable.default_channel_logo
    }

    /**
     * Holds a single frame id, kept apart from the view ids in ViewIds.
     */
    object id {
        const val fragment_login_frame = R.id.fragment_login_frame
    }

    /**
     * AppResources.string.update holds the same Int as R.string.update, so either can be passed to
     * getString and gives the same text.
     */
    object string {
        const val alert_title = R.string.alert_title
        const val announcements = R.string.announcements
        const val dialog_negative = R.string.dialog_negative
        const val dialog_positive = R.string.dialog_positive
        const val download_directory = R.string.download_directory
        const val download_failed = R.string.download_failed
        const val force_update = R.string.force_update
        const val no_connection_message = R.string.no_connection_message
        const val update = R.string.update
        const val update_cancelled_message = R.string.update_cancelled_message
        /**
         * Each entry here needs its R.string field to exist; removing that string resource makes
         * this object fail to compile.
         */
        const val update_later = R.string.update_later
    }
}
