/*
 * Tracks the latest y-axis accelerometer reading and reports whether it has reached 8.0. The
 * constructor registers the listener when an accelerometer exists, onSensorChanged overwrites
 * lastValue on each event, and stop unregisters it. Failures in setup or teardown are printed, not
 * thrown.
 */
package app.camera2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class TiltSensor implements SensorEventListener {
    public float lastValue;
    public Sensor sensor;
    public SensorManager sensorManager;

    public TiltSensor(Context context) {
        // A null context leaves both sensor fields null, so no events arrive and isTilted stays
        // false.
        if (context != null) {
            try {
                SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
                this.sensorManager = sensorManager;
                Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                this.sensor = defaultSensor;
                if (defaultSensor != null) {
                    this.sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void stop() {
        try {
            if (this.sensor != null && this.sensorManager != null) {
                this.sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isTilted() {
        // Example: a y reading of 9.0 gives true and 7.5 gives false; before any event lastValue
        // is 0.
        return this.lastValue >= 8.0f;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        try {
            if (event != null) {
                float[] values = event.values;
                if (values != null && values.length > 1) {
                    this.lastValue = values[1];
                    return;
                }
            }
            // Null events, or arrays shorter than two values, reset the reading to 0.
            this.lastValue = 0.0f;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
