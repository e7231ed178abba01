// RN package stand-in.
package org.lovebing.reactnative.baidumap;

public class BaiduMapPackage implements com.facebook.react.ReactPackage {
}
