// Stand-in for AppLovin SDK internal com.applovin.impl.m5: only named as a cast type by unnamed helpers.
package com.applovin.impl;

public class m5 {
}
