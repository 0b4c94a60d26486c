// Stand-in for AppLovin MAX com.applovin.mediation.MaxAdListener: only named as a parameter type by unnamed.CommonUtils.
package com.applovin.mediation;

public interface MaxAdListener {
}
