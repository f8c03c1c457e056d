/*
 * An empty error type passed to the failure callbacks of load listeners.
 */
package com.yandex.mobile.ads.video;

public class VideoAdError {
}
