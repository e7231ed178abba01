// RN package stand-in.
package com.bolan9999;

public class SpringScrollViewPackage implements com.facebook.react.ReactPackage {
}
