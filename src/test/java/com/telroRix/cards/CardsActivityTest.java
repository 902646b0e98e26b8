/*
 * Drives the whole activity under Robolectric and checks, through the lines the game logs under
 * the "game" tag (gathered by MyRendererTest.game), that touches, tilt, pause and quit reach the
 * native game. launch builds and sets up the activity, keeps its controller so a test can pause or
 * destroy it later, and returns the game view. Since the GL thread works on its own, tests wait
 * for its lines with awaitGame rather than asserting at once.
 */
package com.telroRix.cards;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CardsActivityTest {
	private ActivityController<CardsActivity> mController;

	private MyGLSurfaceView launch() {
		mController = Robolectric.buildActivity(CardsActivity.class).setup();
		// The game view is taken as child 0 of main, where onCreate added it; the cast fails if
		// the layout puts another child there first.
		return (MyGLSurfaceView) ((ViewGroup) mController.get().findViewById(R.id.main)).getChildAt(0);
	}

	// What the GL thread does shows up a little later: a bounded poll for it.
	private static void awaitGame(String... lines) throws InterruptedException {
		List<String> expected = asList(lines);
		// At most 100 polls 50 ms apart, about five seconds, and then the assert gives the logged
		// lines as its message.
		for (int i = 0; i < 100 && !MyRendererTest.game().containsAll(expected); i++) {
			Thread.sleep(50);
		}
		assertTrue(MyRendererTest.game().toString(), MyRendererTest.game().containsAll(expected));
	}

	@Test
	public void launchAddsTheGameViewAndStartsTheAds() {
		assertNotNull(launch());
		assertNotNull(MyHelper.cb);
	}

	@Test
	public void touchesReachTheGameOnTheGlThread() throws InterruptedException {
		MyGLSurfaceView view = launch();
		// The GL thread is held while the touches are dispatched.
		CountDownLatch held = new CountDownLatch(1);
		// Queued ahead of the touches so none is handled until countDown; each logged line must
		// still carry its own coordinates, though its MotionEvent was recycled and reused before
		// the GL thread ran.
		view.queueEvent(() -> {
			try {
				held.await();
			} catch (InterruptedException e) {
			}
		});
		touch(view, MotionEvent.ACTION_DOWN, 100, 200);
		touch(view, MotionEvent.ACTION_MOVE, 110, 210);
		touch(view, MotionEvent.ACTION_UP, 120, 220);
		held.countDown();
		awaitGame("penDown 100 200 0", "penMove 110 210", "penUp 120 220 0");
	}

	// As the framework does, each event is recycled once dispatched, and the next touch reuses it.
	private static void touch(MyGLSurfaceView view, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void tiltIsHeardWhileResumedWhenThereIsASensor() throws InterruptedException {
		ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		// With no accelerometer registered, the first launch must add no listener.
		assertFalse(sensors.hasListener(launch()));
		
		Sensor accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).setMaximumRange(39.2f).build();
		sensors.addSensor(accelerometer);
		// A second launch: mController now drives this activity, and the pause below reaches this
		// view only.
		MyGLSurfaceView view = launch();
		assertTrue(sensors.hasListener(view));
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {9.8f, 4.9f, 0f}).build());
		// 9.8 and 4.9 come out as -1.00 and 0.50, the same line MyRendererTest gets from
		// onSensorChanged(1, 0.5, 0).
		awaitGame("accelerometer -1.00 0.50 0.00");
		mController.pause();
		assertFalse(sensors.hasListener(view));
	}

	@Test
	public void pauseLosesTexturesAndPausesTheGame() throws InterruptedException {
		launch();
		mController.pause();
		// containsAll ignores order, so this only checks that both lines appear.
		awaitGame("lostTextures", "pause");
	}

	@Test
	public void quitDestroysTheGameOnce() {
		launch();
		mController.pause().stop().destroy();
		// Exactly one destroy must be logged over pause, stop and destroy together.
		assertEquals(1, Collections.frequency(MyRendererTest.game(), "destroy"));
	}
}
