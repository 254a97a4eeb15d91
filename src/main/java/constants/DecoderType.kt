package constants

/** The decoder the player settings choose (KEY_APP_PLAYER_DECODER holds nm). */
enum class DecoderType(val nm: String) {
    HARDWARE_DECODER("Hardware Decoder"),
    SOFTWARE_DECODER("Software Decoder")
}
