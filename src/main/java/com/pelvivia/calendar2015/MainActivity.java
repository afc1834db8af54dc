/*
 * Hosts the Flutter UI and answers two method channels from Dart. "appStatus" reports whether the
 * app comes from an update and returns the reminders as JSON. "localSound" starts and stops sound
 * through the one SoundPlayer the activity owns. configureFlutterEngine registers both channels
 * and then initialises Realm, and onDestroy releases the player. Each handler is static and gets
 * the activity passed in, which serves as the Context and as the player's owner.
 */
package com.pelvivia.calendar2015;

import app.database.RealmProvider;
import app.database.ReminderJsonExporter;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

import util.AppUpdateChecker;
import util.SoundPlayer;

public final class MainActivity extends FlutterActivity {
    /**
     * Every localSound call shares this player, so stopSound can halt what playSound started and
     * onDestroy can release it.
     */
    public final SoundPlayer soundPlayer = new SoundPlayer();

    public static final void handleAppStatusCall(MainActivity mainActivity, MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");

        String method = call.method;
        if (Intrinsics.areEqual(method, "isComeFromUpdatingApp")) {
            result.success(AppUpdateChecker.INSTANCE.isComeFromUpdatingApp(mainActivity));
        } else if (Intrinsics.areEqual(method, "getReminderDb")) {
            result.success(ReminderJsonExporter.INSTANCE.getRemindersJson(mainActivity));
        } else {
            // Flutter reports this to Dart as a missing-plugin error for the call.
            result.notImplemented();
        }
    }

    public static final void handleLocalSoundCall(MainActivity mainActivity, MethodCall call, MethodChannel.Result result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");

        String method = call.method;
        if (Intrinsics.areEqual(method, "playSound")) {
            // argument returns null when Dart sends no "file" key, and the value is passed to play
            // unchanged.
            String file = call.argument("file");
            mainActivity.soundPlayer.play(mainActivity, file);

            // An empty string acknowledges the call, so no playback status reaches Dart.
            result.success("");
        } else if (Intrinsics.areEqual(method, "stopSound")) {
            mainActivity.soundPlayer.stop();
            result.success("");
        } else {
            result.notImplemented();
        }
    }

    public final void setupAppStatusChannel(FlutterEngine flutterEngine) {
        // The channel name must match the name the Dart side uses, or its calls never reach the
        // handler.
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "appStatus")
                .setMethodCallHandler((call, result) -> handleAppStatusCall(MainActivity.this, call, result));
    }

    public final void setupLocalSoundChannel(FlutterEngine flutterEngine) {
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "localSound")
                .setMethodCallHandler((call, result) -> handleLocalSoundCall(MainActivity.this, call, result));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        soundPlayer.release();
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        Intrinsics.checkNotNullParameter(flutterEngine, "flutterEngine");
        super.configureFlutterEngine(flutterEngine);

        setupAppStatusChannel(flutterEngine);
        setupLocalSoundChannel(flutterEngine);

        // Realm.init must run before RealmProvider opens an instance, so these two lines stay in
        // this order.
        Realm.init(this.getContext());
        RealmProvider.INSTANCE.getRealm(this);
    }
}
