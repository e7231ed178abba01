// RN package stand-in.
package com.reactnativecommunity.viewpager;

public class RNCViewPagerPackage implements com.facebook.react.ReactPackage {
}
