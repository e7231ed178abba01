// RN package stand-in.
package com.github.yamill.orientation;

public class OrientationPackage implements com.facebook.react.ReactPackage {
}
