/*
 * Widens the platform GLSurfaceView so its renderer also hears when the surface is lost on pause
 * and when the view is detached, through the extra Renderer interface; setRenderer keeps the
 * renderer for both calls.
 */
package com.telroRix.cards;

import android.content.Context;

public class GLSurfaceView extends android.opengl.GLSurfaceView {
	private Renderer mRenderer;
	
	public interface Renderer extends android.opengl.GLSurfaceView.Renderer {
		void onSurfaceLost();
		void onSurfaceDestroy();
	}
	
	public GLSurfaceView(Context context) {
		super(context);
	}
	
	/**
	 * Only a renderer given through this overload is kept, so it must be called before onPause or
	 * detach, which use mRenderer without a null check.
	 */
	public void setRenderer(Renderer renderer) {
		mRenderer = renderer;
		super.setRenderer(renderer);
	}
	
	@Override
	public void onPause() {
		// The GL context and its textures go with a pause: the renderer hears so on the GL thread.
		queueEvent(new Runnable() {
                @Override
                public void run() {
                    mRenderer.onSurfaceLost();
                }});
		super.onPause();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Lets the GL thread end first, so the game is destroyed after its last event.
		super.onDetachedFromWindow();
		mRenderer.onSurfaceDestroy();
	}
}
