// Stand-in for the Agora RTC SDK (io.agora.rtc): options passed with setClientRole.
package io.agora.rtc.models;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
