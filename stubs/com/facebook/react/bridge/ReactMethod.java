// RN stand-in: marks a method that JS may call.
package com.facebook.react.bridge;

/**
 * Lacks RN's runtime retention, so reflection cannot see it.
 */
public @interface ReactMethod {
}
