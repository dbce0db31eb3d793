/*
 * Startup work that runs when an RxJava Observable is subscribed. It opens the app database
 * through AppDatabase.Companion, gets the shared SoundPlayer and loads the click sound into its
 * pool. It then emits the time that loading began and completes. Both steps use the application
 * context rather than the activity itself.
 */
package com.norvato.dotdot;

import android.content.Context;

import com.norvato.dotdot.data.db.AppDatabase;
import com.norvato.dotdot.ui.activity.LauncherActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LauncherStartAction implements ObservableOnSubscribe<Object> {
    public final LauncherActivity activity;

    public LauncherStartAction(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> callback) {
        if (callback != null) {
            // Taken before the slow work, so the emitted value marks when loading began, and a
            // subscriber can subtract it from a later time to find how long loading took.
            long currentTimeMillis = System.currentTimeMillis();
            AppDatabaseProvider companion = AppDatabase.Companion;
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
            companion.getDatabase(applicationContext);
            SoundPlayerFactory factory = SoundPlayer.factory;
            Context playerContext = this.activity.getApplicationContext();
            Intrinsics.checkExpressionValueIsNotNull(playerContext, "applicationContext");
            SoundPlayer instance = factory.getInstance(playerContext);
            // preload the click sound
            instance.soundId = instance.soundPool.load(instance.context.getApplicationContext(), R.raw.click, 1);
            // onNext is sent before onComplete.
            callback.onNext(Long.valueOf(currentTimeMillis));
            callback.onComplete();
            return;
        }
        Intrinsics.throwParameterIsNullNPE("it");
        throw null;
    }
}
