package throttle

/**
 * The clock the debounced click listeners share: with it, one tap can't start two actions on
 * different buttons at once.
 */
object ClickThrottle {
    @Volatile
    private var lastClick = 0L

    /** Whether the listeners use this shared clock rather than one each. */
    fun isGlobal(): Boolean = true

    fun lastClickTime(): Long = lastClick

    fun updateLastClickTime(time: Long) {
        lastClick = time
    }
}
