// RN package stand-in.
package com.beefe.picker;

public class PickerViewPackage implements com.facebook.react.ReactPackage {
}
