// RN package stand-in.
package com.horcrux.svg;

public class SvgPackage implements com.facebook.react.ReactPackage {
}
