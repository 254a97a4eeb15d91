package com.dorvobex.purplesdk.sdknums

/**
 * Which login screen parts the app shows for the configured app mode; every flag starts off and
 * PSCodeModeConfigurationsRequest turns on the ones its mode needs.
 */
class PSCodeModeConfigurations {
    var loginCode: Boolean = false
    var activateDevice: Boolean = false
    var macKey: Boolean = false
    var playlistName: Boolean = false
    var dnsSelection: Boolean = false
    var universal: Boolean = false
}
