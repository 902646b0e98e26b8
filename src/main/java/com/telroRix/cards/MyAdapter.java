/*
 * Declares the static native entry points into the game library, loaded with OpenAL when the class
 * is first used. The calls cover the game's lifecycle (create, pause, resume, destroy), texture
 * loss and restore, the per-frame step, pen input and accelerometer input.
 */
package com.telroRix.cards;

public class MyAdapter {
	static {
        // Both libraries are loaded in class initialization, so they are in place before any
        // native method here can run; openal is loaded before game.
        System.loadLibrary("openal");
        System.loadLibrary("game");
    }
	
	// game
	public static native void     gameCreate(int width, int height, String path);
	public static native void     gameDestroy();
	public static native void     gameLostTextures();
    public static native void     gameRestoreTextures();
    public static native void     gamePause();
    public static native void     gameResume();
    public static native void     gameOrientationChange(int width, int height);
    public static native void     gameStep();
    public static native void     gamePenDown(int sx, int sy, int floorz);
    public static native void     gamePenMove(int sx, int sy);
    public static native void     gamePenUp  (int sx, int sy, int dummy);
    public static native void     gameAccelerometer(float rax, float ray, float raz);
}
