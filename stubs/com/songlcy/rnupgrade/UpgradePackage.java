// RN package stand-in.
package com.songlcy.rnupgrade;

public class UpgradePackage implements com.facebook.react.ReactPackage {
}
