// RN package stand-in.
package com.zyu;

public class ReactNativeWheelPickerPackage implements com.facebook.react.ReactPackage {
}
