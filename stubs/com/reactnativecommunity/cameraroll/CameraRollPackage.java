// RN package stand-in.
package com.reactnativecommunity.cameraroll;

public class CameraRollPackage implements com.facebook.react.ReactPackage {
}
