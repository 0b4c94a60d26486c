package com.applovin.mediation;

// Stand-in for AppLovin MAX's ad listener, named as a type by unnamed.CommonUtils.

public interface MaxAdListener {
}
