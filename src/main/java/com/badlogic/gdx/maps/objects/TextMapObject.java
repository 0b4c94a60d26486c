package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.maps.MapObject;

/** A map object that holds text. */
public class TextMapObject extends MapObject {

}
