// Stand-in for gRPC's StatusRuntimeException (R8 names); plain, never run by the game.
package io.grpc;

public class StatusRuntimeException extends RuntimeException {
    public Object a;
}
