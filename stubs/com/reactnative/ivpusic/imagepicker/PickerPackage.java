// RN package stand-in.
package com.reactnative.ivpusic.imagepicker;

public class PickerPackage implements com.facebook.react.ReactPackage {
}
