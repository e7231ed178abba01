// RN package stand-in.
package com.qml.alipay;

public class RNReactNativeCbyAlipayPackage implements com.facebook.react.ReactPackage {
}
