package com.applovin.shadow.okio;

// Stand-in for AppLovin's shaded okio Path, named as a type by unnamed.CommonUtils.

public final class Path {
}
