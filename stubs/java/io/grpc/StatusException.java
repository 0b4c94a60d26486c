// Stand-in for gRPC's StatusException (R8 names); plain, never run by the game.
package io.grpc;

public class StatusException extends Exception {
    public Object a;
}
