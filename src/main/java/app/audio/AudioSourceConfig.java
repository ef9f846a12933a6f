package app.audio;

/**
 * Settings handed to an {@link AudioEncoderBase}; the AAC encoder records at its own fixed rate
 * and layout, so it reads none.
 */
public class AudioSourceConfig {
}
