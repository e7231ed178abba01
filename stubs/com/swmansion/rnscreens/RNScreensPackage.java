// RN package stand-in.
package com.swmansion.rnscreens;

public class RNScreensPackage implements com.facebook.react.ReactPackage {
}
