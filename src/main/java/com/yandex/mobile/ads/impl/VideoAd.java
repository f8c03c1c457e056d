/*
 * An empty ad type whose instances are handed to load listeners.
 */
package com.yandex.mobile.ads.impl;

public class VideoAd {
}
