// Stand-in for Facebook's HttpMethod; plain, never run by the game.
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
