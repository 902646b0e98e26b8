/* Stand-in for the native game engine libgame.so: it draws and plays nothing; each of
   MyAdapter's natives reports its call and arguments through android.util.Log, tag "game". */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *format, ...)
{
	char text[1024];
	va_list args;
	va_start(args, format);
	vsnprintf(text, sizeof text, format, args);
	va_end(args);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

#define NATIVE(name) JNIEXPORT void JNICALL Java_com_telroRix_cards_MyAdapter_##name(JNIEnv *env, jclass adapter

NATIVE(gameCreate), jint width, jint height, jstring path)
{
	const char *chars = (*env)->GetStringUTFChars(env, path, NULL);
	report(env, "create %d %d %s", width, height, chars);
	(*env)->ReleaseStringUTFChars(env, path, chars);
}

NATIVE(gameDestroy)) { report(env, "destroy"); }
NATIVE(gameLostTextures)) { report(env, "lostTextures"); }
NATIVE(gameRestoreTextures)) { report(env, "restoreTextures"); }
NATIVE(gamePause)) { report(env, "pause"); }
NATIVE(gameResume)) { report(env, "resume"); }
NATIVE(gameOrientationChange), jint width, jint height) { report(env, "orientationChange %d %d", width, height); }
NATIVE(gameStep)) { report(env, "step"); }
NATIVE(gamePenDown), jint sx, jint sy, jint floorz) { report(env, "penDown %d %d %d", sx, sy, floorz); }
NATIVE(gamePenMove), jint sx, jint sy) { report(env, "penMove %d %d", sx, sy); }
NATIVE(gamePenUp), jint sx, jint sy, jint dummy) { report(env, "penUp %d %d %d", sx, sy, dummy); }
NATIVE(gameAccelerometer), jfloat rax, jfloat ray, jfloat raz) { report(env, "accelerometer %.2f %.2f %.2f", rax, ray, raz); }
