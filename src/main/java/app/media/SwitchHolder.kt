package app.media

/**
 * Process-wide switches: teenager mode, which hides calls and video invitations.
 */
object SwitchHolder {
    var enabled: Boolean = false

    var isTeenagerModeEnabled: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }
}
