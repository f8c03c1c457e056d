package com.yandex.mobile.ads.impl;

public class tl {
}
