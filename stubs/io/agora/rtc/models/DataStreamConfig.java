// Stand-in for the Agora RTC SDK (io.agora.rtc): options of createDataStream.
package io.agora.rtc.models;

public class DataStreamConfig {
    public boolean syncWithAudio;
    public boolean ordered;
}
