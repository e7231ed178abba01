/*
 * Exposes one native module, named RNBridge on the JS side, whose sendMessage wraps each string in
 * a MessageWrap and posts it on the default EventBus. JS messages reach native code only through
 * the subscribers registered there.
 */
package com.ixmera.mm.bridge;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.ixmera.mm.event.MessageWrap;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RNBridgePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new RNBridgeModule());
    }

    public static class RNBridgeModule implements NativeModule {
        @Override
        public String getName() {
            return "RNBridge";
        }

        @ReactMethod
        public void sendMessage(String message) {
            // A plain post, not sticky: with no MessageWrap subscriber registered at that moment,
            // the message is not kept for later.
            EventBus.getDefault().post(new MessageWrap(message));
        }
    }
}
