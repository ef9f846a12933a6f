// Stand-in for the Agora RTC SDK (io.agora.rtc): the audio effect player that app/rtc uses.
package io.agora.rtc;

public interface IAudioEffectManager {

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int stopAllEffects();
}
