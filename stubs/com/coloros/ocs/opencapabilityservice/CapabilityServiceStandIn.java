// Stands in for the device's ColorOS capability service (package com.coloros.ocs.opencapabilityservice),
// which the project's capability client (api.manager, api.mediaunit) binds to. A plain service: its
// broker lets every client in (version 1) and its karaoke service keeps which packages attached.
// Under Robolectric a test hands onBind's binders to the shadow application for the client's intents.
package com.coloros.ocs.opencapabilityservice;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.HashSet;
import java.util.Set;

import api.mediaunit.IKaraokeService;
import ocs.base.ipc.IAuthenticationListener;
import ocs.base.ipc.IServiceBroker;

public class CapabilityServiceStandIn extends Service {
    public static final String KARAOKE_CLASS = "com.coloros.ocs.opencapabilityservice.capability.karaoke.KaraokeService";

    /** Packages that attached to the karaoke service, so that audio loopback is on for them. */
    public final Set<String> attached = new HashSet<>();

    public final IKaraokeService.Stub karaoke = new IKaraokeService.Stub() {
        @Override
        public int attachClient(IBinder token, String packageName) {
            attached.add(packageName);
            return 0;
        }

        @Override
        public int queryCapability(String packageName) {
            return attached.contains(packageName) ? 1 : 0;
        }
    };

    public final IServiceBroker.Stub broker = new IServiceBroker.Stub() {
        @Override
        public void bindService(String clientName, String version, IAuthenticationListener listener) throws RemoteException {
            listener.onSuccess(1, karaoke);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        ComponentName component = intent.getComponent();
        return component != null && KARAOKE_CLASS.equals(component.getClassName()) ? karaoke : broker;
    }
}
