package api.mediaunit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.coloros.ocs.opencapabilityservice.CapabilityServiceStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import api.manager.CapabilityServiceConnector;
import api.manager.ColorApiManager;
import ocs.base.ipc.IAuthenticationListener;
import ocs.base.ipc.IServiceBroker;

/** The karaoke client against the stand-in of the device's capability service. */
@RunWith(RobolectricTestRunner.class)
public class MediaUnitClientTest {
    private Application app;
    private CapabilityServiceStandIn service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MediaUnitClient.sInstance = null;
        ColorApiManager.instance = null;
        ColorApiManager.connectedClients.clear();
        ColorApiManager.cachedClients.clear();
        service = new CapabilityServiceStandIn();
    }

    private void offer(IBinder broker) {
        Intent ocs = new CapabilityServiceConnector().createIntent();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(ocs, ocs.getComponent(), broker);
        Intent karaoke = new Intent("com.coloros.opencapabilityservice").setComponent(
                new ComponentName(MediaUnitClient.PACKAGE_NAME, MediaUnitClient.SERVICE_CLASS_NAME));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(karaoke, karaoke.getComponent(),
                service.onBind(karaoke));
    }

    private static void settle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(ColorApiManager.instance.looper).idle();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void audioLoopbackIsGrantedByTheService() throws RemoteException {
        offer(service.onBind(new CapabilityServiceConnector().createIntent()));
        MediaUnitClient client = MediaUnitClientProvider.getClient(app);
        assertEquals(0, client.requestAudioLoopback());
        settle();

        assertNotNull(client.remoteService);
        assertTrue(service.attached.contains(app.getPackageName()));
        assertEquals(1, client.remoteService.queryCapability(app.getPackageName()));
        // once connected the manager keeps the client among the cached ones, and reports it bound
        assertTrue(ColorApiManager.cachedClients.containsKey(MediaUnitClient.CLIENT_KEY));
        assertTrue(client.isServiceBound());

        // disconnecting the connected client drops it and releases its binding to the capability service
        client.disconnect();
        settle();
        assertFalse(ColorApiManager.cachedClients.containsKey(MediaUnitClient.CLIENT_KEY));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void refusedAuthenticationReachesTheErrorPathsAndReleasesTheService() {
        IServiceBroker.Stub refusing = new IServiceBroker.Stub() {
            @Override
            public void bindService(String name, String version, IAuthenticationListener listener)
                    throws RemoteException {
                listener.onFail(3);
            }
        };
        offer(refusing);
        MediaUnitClient client = MediaUnitClient.getInstance(app);
        List<String> failures = new ArrayList<>();
        client.setFailureCallback(() -> failures.add("failed"));
        client.requestAudioLoopback();
        settle();

        assertEquals(List.of("failed"), failures);
        assertEquals(3, client.getAuthResult().getErrorCode());
        assertFalse(client.isServiceBound());
        assertEquals(null, client.remoteService);
        assertTrue(service.attached.isEmpty());
    }
}
