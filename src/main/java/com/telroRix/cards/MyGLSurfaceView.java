package com.telroRix.cards;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class MyGLSurfaceView extends GLSurfaceView implements SensorEventListener {
	private MyRenderer mRenderer;
	private SensorManager mSensorManager = null;
	private Sensor mAccelerometer = null;
	
	public MyGLSurfaceView(Context context, String path) {
		super(context);
		mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		
		if (mSensorManager != null) {
			mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

		// Eight bits each for red, green, blue and alpha, a 16-bit depth buffer and no stencil;
		// the alpha channel goes with the translucent format set below.
		setEGLConfigChooser(8, 8, 8, 8, 16, 0);
		
		mRenderer = new MyRenderer(path);
		setRenderer(mRenderer);
		
		getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}
	
	public boolean onTouchEvent(final MotionEvent event) {
	    // Touches are handed to the GL thread, so the renderer and native code only see them
	    // there; the framework reuses the event once this returns, so a copy goes. Returning true
	    // claims every touch.
	    final MotionEvent copy = MotionEvent.obtain(event);
	    queueEvent(new Runnable() {
                @Override
                public void run() {
                    mRenderer.onTouchEvent(copy);
                    copy.recycle();
                }});
	    return true;
	}
	
	public boolean onKeyEvent(KeyEvent event) {
		return false;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		
		//  unregister sensor listener
		if (mSensorManager != null && mAccelerometer != null) {
			mSensorManager.unregisterListener(this);
	    }
		
		mRenderer.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// register sensor listener
		if (mSensorManager != null && mAccelerometer != null) {
			mSensorManager.registerListener(this, mAccelerometer, SensorManager.SENSOR_DELAY_GAME);
	    }
		
		mRenderer.onResume();
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}

	@Override
	public void onSensorChanged(final SensorEvent event) {
		// The framework reuses the event and its values, so the GL thread reads a copy.
		final float[] values = event.values.clone();
		queueEvent(new Runnable() {
                @Override
                public void run() {
                	if (mRenderer != null) {
                	    float fMax = mAccelerometer.getMaximumRange();
                		// Scales by a quarter of the sensor's range: with a 39.2 m/s² range, a
                		// reading of 9.8 becomes 1.0.
                		float gx = values[0] / (fMax / 4);
                		float gy = values[1] / (fMax / 4);
                		float gz = values[2] / (fMax / 4);
					    mRenderer.onSensorChanged(gx, gy, gz);
                	}
                }
			});
	}	
	
}
