/*
 * Keeps one process-wide holder of proximity readings. register stores the context and scans the
 * sensor list to set hasProximitySensor. onSensorChanged records the latest distance and whether
 * it lies under the 40-unit threshold. near stays null until the first proximity event arrives.
 */
package app.camera2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.List;

public final class ProximitySensor implements SensorEventListener
{
	public static ProximitySensor instance=null;
	public static final Object lock = new Object();
	public static Context appContext=null;

	public SensorManager sensorManager=null;
	public List<Sensor> sensors=null;
	public boolean hasProximitySensor=false;

	public Boolean near=null;
	public final Float nearThreshold = 40.0f;//距离接近阀值
	public float distance=0.0f;//距离

	/**
	 * Double-checked locking: the lock is taken only while no instance exists, and the inner check
	 * keeps two threads from creating a second one.
	 */
	public static ProximitySensor getInstance()
	{
		if (instance == null)
		{
			synchronized (lock)
			{
				if (instance == null)
				{
					instance = new ProximitySensor();
				}
			}
		}

		return instance;
	}

	public final void register(Context context)
	{
		appContext=context;
		sensorManager=(SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
		sensors=sensorManager.getSensorList(Sensor.TYPE_ALL);

		for(Sensor sensor:sensors)
		{
			if(Sensor.TYPE_PROXIMITY==sensor.getType())
			{
				hasProximitySensor=true;
				break;
			}
		}
	}

	@Override
	public final void onSensorChanged(SensorEvent event)
	{
		if(Sensor.TYPE_PROXIMITY==event.sensor.getType())
		{
			distance=event.values[0];
			// Example: 5.0 gives TRUE and 40.0 gives FALSE, since the comparison is strict.
			near=distance < nearThreshold ? Boolean.TRUE : Boolean.FALSE;
		}
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
