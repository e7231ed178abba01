// RN package stand-in.
package com.theweflex.react;

public class WeChatPackage implements com.facebook.react.ReactPackage {
}
