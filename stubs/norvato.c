/*
 * Stand-in for the game's native library "norvato" (not in this source tree): MainActivity loads it
 * and Secret.getPassword is its only native method. It returns the AES key under which the
 * placeholder levels of src/main/assets/databases/level.db are stored (build/make_level_db.py).
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_norvato_security_Secret_getPassword(JNIEnv *env, jobject self) {
    (void) self;
    return (*env)->NewStringUTF(env, "dotdot-stand-in!");
}
