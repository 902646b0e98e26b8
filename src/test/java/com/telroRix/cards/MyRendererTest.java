/*
 * Calls MyRenderer's callbacks directly and compares, in order, the lines logged under the "game"
 * tag; game() gathers those lines for this test and for CardsActivityTest.
 */
package com.telroRix.cards;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Robolectric has no EGL: the renderer is driven as the GL thread would drive it.
@RunWith(RobolectricTestRunner.class)
public class MyRendererTest {
	/**
	 * The path comes back only as the last field of the create line.
	 */
	private MyRenderer mRenderer = new MyRenderer("/data/app/cards.apk");

	static List<String> game() {
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) {
			lines.add(item.msg);
		}
		return lines;
	}

	@Test
	public void firstSizeCreatesTheGameLaterOnesRestoreTextures() {
		// The first onResume logs nothing; the first size creates the game at 800 by 480, the
		// second only restores textures, and the later onResume logs resume.
		mRenderer.onResume();
		mRenderer.onSurfaceChanged(null, 800, 480);
		mRenderer.onSurfaceChanged(null, 480, 800);
		mRenderer.onResume();
		assertEquals(asList("create 800 480 /data/app/cards.apk", "restoreTextures", "resume"), game());
	}

	@Test
	public void framesAndCallbacksReachTheGame() {
		// No onSurfaceChanged comes first here, yet each call still logs its line, so these
		// callbacks do not wait for a created game.
		mRenderer.onDrawFrame(null);
		mRenderer.onSurfaceLost();
		mRenderer.onPause();
		mRenderer.onSensorChanged(1f, 0.5f, 0f);
		mRenderer.onSurfaceDestroy();
		assertEquals(asList("step", "lostTextures", "pause", "accelerometer -1.00 0.50 0.00", "destroy"), game());
	}
}
