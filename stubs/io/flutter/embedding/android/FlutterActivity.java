// Stand-in for the Flutter embedding (io.flutter:flutter_embedding, not served by Maven Central). No Dart VM here:
// the host makes an engine in onCreate and hands it to configureFlutterEngine (which MainActivity
// overrides), so channels are set up as in the app; the Dart side's calls come in through the
// engine's messenger (getDartExecutor().getBinaryMessenger().send).
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public Context getContext() {
        return this;
    }
}
