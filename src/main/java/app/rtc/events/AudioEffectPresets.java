package app.rtc.events;

/**
 * Builds the RTC engine's audio effect preset values: 0 is off, otherwise
 * 0x02 (preset) | category (1 room acoustics, 2 voice changer) | index, one byte each.
 */
final class AudioEffectPresets {

    private AudioEffectPresets() {
    }

    static int presetFor(int category, int index) {
        if (index <= 0) {
            return 0;
        }
        return 0x02000000 | (category << 16) | (index << 8);
    }
}
