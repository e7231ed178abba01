// RN package stand-in.
package com.brentvatne.react;

public class ReactVideoPackage implements com.facebook.react.ReactPackage {
}
