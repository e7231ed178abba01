// RN stand-in: its core package.
package com.facebook.react.shell;

public class MainReactPackage implements com.facebook.react.ReactPackage {
}
