/*
 * Bridges a callback to a future through CallbackToFutureAdapter: on resolve it queues an
 * HttpRequestTask, built from the stored j11, name, completer, flag, key and payload, on the j11's
 * a executor. The resolver itself never calls the completer, so the future's outcome is set by
 * whoever holds it after this point.
 */
package unnamed;

import dramerex.j11;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TokenResolver implements CallbackToFutureAdapter.Resolver {
    public final j11 service;
    public final String name;
    public final boolean enabled;
    public final String key;
    public final byte[] payload;

    public TokenResolver(j11 service, String name, boolean enabled, String key, byte[] payload) {
        this.service = service;
        this.name = name;
        this.enabled = enabled;
        this.key = key;
        this.payload = payload;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object e(CallbackToFutureAdapter.Completer completer) {
        j11 currentService = service;
        // The task is only queued here; the resolver returns before it runs.
        currentService.a.execute(new HttpRequestTask(currentService, name, completer, enabled, key, payload));
        return "";
    }
}
