// Stand-in for AppLovin's shaded okio Path (com.applovin.shadow.okio.Path): only named as a parameter type by unnamed.CommonUtils.
package com.applovin.shadow.okio;

public class Path {
}
