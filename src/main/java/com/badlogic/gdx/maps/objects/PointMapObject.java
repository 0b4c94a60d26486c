package com.badlogic.gdx.maps.objects;

import com.badlogic.gdx.maps.MapObject;

/** A map object that represents a single point. */
public class PointMapObject extends MapObject {

}
