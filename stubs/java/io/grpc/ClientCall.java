// Stand-in for gRPC's ClientCall (R8 names); plain, never run by the game.
package io.grpc;

public abstract class ClientCall {
    public void b() {
    }
}
