// RN package stand-in.
package com.rnziparchive;

public class RNZipArchivePackage implements com.facebook.react.ReactPackage {
}
