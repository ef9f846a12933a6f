package app.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.valvatec.social.MainActivity;
import com.zebra.moment.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Store;

/** With the location permission, Main's start uploads the signed-in user's last known position. */
@RunWith(RobolectricTestRunner.class)
public class LocationUploaderTest {

    /** Main, destroyed after the test so its image loads end with it. */
    private ActivityController<MainActivity> main;

    @After
    public void stopServer() {
        SignedIn.stop(main);
    }

    @Test
    public void mainStartUploadsTheLastKnownPositionOnlyWithThePermission() throws Exception {
        Store.User user = SignedIn.as(SignedIn.MAN);
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(114.05);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        LocationUploader.INSTANCE.autoGetLocationAndUpload();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0.0, user.lat, 0);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedIn.await(() -> user.lat != 0);
        assertEquals(22.54, user.lat, 1e-6);
        assertEquals(114.05, user.lng, 1e-6);
    }
}
