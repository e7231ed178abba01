// RN package stand-in.
package com.masteratul.exceptionhandler;

public class ReactNativeExceptionHandlerPackage implements com.facebook.react.ReactPackage {
}
