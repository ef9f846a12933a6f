/*
 * Classifies device orientation from accelerometer readings into codes 0 to 3, stored in the
 * orientation field. The constructor registers the listener at normal rate, so the field is
 * updated on each accelerometer event from then on.
 */
package app.camera2;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class OrientationListener implements SensorEventListener {
    public Sensor accelerometer;
    public int orientation = 0;
    public SensorManager sensorManager;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public OrientationListener(Activity activity) {
        SensorManager sensorManager = (SensorManager) activity.getSystemService("sensor");
        this.sensorManager = sensorManager;
        Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.accelerometer = defaultSensor;
        this.sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (sensor == null) {
            return;
        }
        // Events from other sensor types leave orientation unchanged.
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            // When the z axis carries most of gravity, a smaller tilt threshold is used
            if (values[2] >= 6.93672028188116d) {
                // x is tested before y, so a reading past both thresholds gives 1 or 2, never 3.
                if (x >= 4.905d) {
                    this.orientation = 1;
                    return;
                }
                if (x <= -4.905d) {
                    this.orientation = 2;
                    return;
                }
                if (y <= -4.905d) {
                    this.orientation = 3;
                    return;
                }
                this.orientation = 0;
                return;
            }
            if (x >= 6.93672028188116d) {
                this.orientation = 1;
                return;
            }
            if (x <= -6.93672028188116d) {
                this.orientation = 2;
                return;
            }
            // Only a negative y maps to 3; a large positive y gives 0.
            if (y <= -6.93672028188116d) {
                this.orientation = 3;
                return;
            }
            this.orientation = 0;
        }
    }
}
