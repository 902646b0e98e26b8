/*
 * Implements the GL renderer by forwarding surface lifecycle, frame drawing, touch input and
 * accelerometer input to the static natives in MyAdapter. The native game is created on the first
 * onSurfaceChanged, using that size and the stored path. Later surface changes only restore
 * textures. m_IsOpened records whether creation has happened, and onResume reaches native code
 * only after it has.
 */
package com.telroRix.cards;

import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyRenderer implements GLSurfaceView.Renderer {
    
	/**
	 * Becomes true once gameCreate has run, and chooses between creating and restoring in
	 * onSurfaceChanged.
	 */
	private boolean m_IsOpened = false;
	private int m_width;
	private int m_height;
	private String mPath;
	
	public MyRenderer(String path) {
		mPath = path;		
		game_create(path);
	}
	
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {
		
	}
	
	@Override
	public void onSurfaceDestroy() {
		game_destroy();
	}
	
	public void onSurfaceLost() {
		// The native side drops its textures here; they come back through gameRestoreTextures on
		// the next onSurfaceChanged.
		MyAdapter.gameLostTextures();
	}
	
	public void onDrawFrame(GL10 unused) {
		game_draw();
    }
	
	public void onPause() {
		game_pause();
	}
	
	public void onResume() {
		// A resume before the first surface change is ignored, because no native game exists yet
		// to resume.
		if (m_IsOpened) {
            game_resume();   
		}
	}
	
	public void onSurfaceChanged(GL10 unused, int width, int height) {
	    m_width = width;
	    m_height = height;
		// For example, a first call at 1080x1920 creates the game at that size; a later call at
		// 1920x1080 only stores the size and restores textures.
		if (m_IsOpened == false) {
			MyAdapter.gameCreate(m_width, m_height, mPath);
			m_IsOpened = true;
		}
		else {
			MyAdapter.gameRestoreTextures();
		}
	}
	
	public void onTouchEvent(MotionEvent event) {
		// Actions are compared exactly, so cancel and secondary-pointer actions are ignored; getX
		// and getY read the first pointer, truncated to int.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			this.game_penDown((int) event.getX(), (int) event.getY(), 0);
        } else if(event.getAction() == MotionEvent.ACTION_MOVE) {
        	this.game_penMove((int) event.getX(), (int) event.getY());
        } else if(event.getAction() == MotionEvent.ACTION_UP) {
        	this.game_penUp((int) event.getX(), (int) event.getY(), 0);
        }
	}
	
	public void onSensorChanged(float g_x, float g_y, float g_z) {
		// The values arrive already scaled by MyGLSurfaceView (9.8 with a maximum range of 19.6
		// becomes 2.0), and only x is negated.
		this.game_accelerometer(-g_x, g_y, g_z);
	}
	
	private void game_create(String path) {
	}	
	
	private void game_destroy() {
		MyAdapter.gameDestroy();
	}
	
	private void game_pause() {
		MyAdapter.gamePause();
	}
	
	private void game_resume() {
		MyAdapter.gameResume();
	}
	
	private void game_resume(int width, int height) {
	    m_width = width;
	    m_height = height;
		if (m_IsOpened == false) {
			MyAdapter.gameCreate(m_width, m_height, mPath);
			m_IsOpened = true;
		}
		MyAdapter.gameOrientationChange(width, height);
	}
	
	private void game_draw() {
		MyAdapter.gameStep();
	}
	
	private void game_penDown(int sx, int sy, int floorz) {
		MyAdapter.gamePenDown(sx, sy, floorz);
	}
	
	private void game_penMove(int sx, int sy) {
		MyAdapter.gamePenMove(sx, sy);
	}
	
	private void game_penUp(int sx, int sy, int dummy) {
		MyAdapter.gamePenUp(sx, sy, dummy);
	}
	
	private void game_accelerometer(float rax, float ray, float raz) {
		MyAdapter.gameAccelerometer(rax, ray, raz);
	}
}
