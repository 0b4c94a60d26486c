/*
 * Builds one of four Firebase components from a ComponentContainer, with kind choosing which and
 * the stored Qualified key passed along. Kind 0 assembles a DefaultHeartBeatController from the
 * container's Context and FirebaseApp, lookups for HeartBeatConsumer and UserAgentPublisher, and
 * the Executor fetched with the qualified key. Kinds 1 and 2 delegate to the messaging and
 * performance registrars, and every other kind delegates to the remote config registrar, each
 * given the same key and container.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import java.util.concurrent.Executor;

public final class ComponentFactoryImpl implements ComponentFactory {
    public final int kind;
    public final Qualified qualified;

    @Override // com.google.firebase.components.ComponentFactory
    public final Object b(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return new DefaultHeartBeatController((Context) componentContainer.a(Context.class), ((FirebaseApp) componentContainer.a(FirebaseApp.class)).g(), componentContainer.f(HeartBeatConsumer.class), componentContainer.g(UserAgentPublisher.class), (Executor) componentContainer.e(this.qualified));
            case 1:
                return FirebaseMessagingRegistrar.a(this.qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(this.qualified, componentContainer);
            // Any kind other than 0, 1 or 2 lands here, so a negative or unknown value still
            // yields a remote config component instead of failing.
            default:
                return RemoteConfigRegistrar.a(this.qualified, componentContainer);
        }
    }

    public ComponentFactoryImpl(Qualified qualified, int i) {
        this.kind = i;
        this.qualified = qualified;
    }
}
