// Stand-in for the Flutter embedding (io.flutter:flutter_embedding, not served by Maven Central). No Dart VM here:
// the executor only holds the messenger that channels register with.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor {
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }
}
