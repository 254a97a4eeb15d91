package helpers

/**
 * Type of the live screen's playerHelper field (ChannelDetailActivity); the screen holds no
 * instance and calls no member.
 */
class PlayerHelper
