// RN package stand-in.
package dk.madslee.imageCapInsets;

public class RCTImageCapInsetPackage implements com.facebook.react.ReactPackage {
}
