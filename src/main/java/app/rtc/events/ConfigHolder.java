/*
 * Carries one engine-specific config object, fixed at construction, into RtcEngine2 methods.
 */
package app.rtc.events;

public class ConfigHolder<RealConfig> {

    public final RealConfig value;

    public ConfigHolder(RealConfig value) {
        this.value = value;
    }
}
