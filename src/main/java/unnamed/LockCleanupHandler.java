/*
 * Three-argument callback, receiving a Throwable cause, a value and a CoroutineContext, that runs
 * one cleanup chosen by kind. Kind 0 hands the cause to a DescriptorBuilder, and kind 1 calls d on
 * a SemaphoreAndMutexImpl. Any other kind sets a MutexImpl field to null through updater g and
 * then calls b(null). Every path returns Unit.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class LockCleanupHandler implements Function3 {
	public final int kind;
	public final Object target;

	@Override
	public final Object invoke(Object cause, Object value, Object context) {
		switch (kind) {
		case 0:
			Throwable exc = (Throwable)cause;
			CoroutineContext ctx = (CoroutineContext)context;
			AtomicIntegerFieldUpdater updater = CancellableContinuationImpl.f;
			DescriptorBuilder builder = (DescriptorBuilder)target;
			builder.invoke(exc);
			return Unit.INSTANCE;
		case 1:
			Throwable exc2 = (Throwable)cause;
			Unit unit = (Unit)value;
			CoroutineContext ctx2 = (CoroutineContext)context;
			AtomicReferenceFieldUpdater updater2 = SemaphoreAndMutexImpl.b;
			SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl)target;
			semaphore.d();
			return Unit.INSTANCE;
		default:
			Throwable exc3 = (Throwable)cause;
			Unit unit2 = (Unit)value;
			CoroutineContext ctx3 = (CoroutineContext)context;
			AtomicReferenceFieldUpdater updater3 = MutexImpl.g;
			MutexImpl thisObj = (MutexImpl)target;
			// The field is cleared before b(null) is called, so that call runs with the field
			// already null.
			updater3.set(thisObj, null);
			thisObj.b(null);
			return Unit.INSTANCE;
		}
	}

	/**
	 * The owner argument is not stored; this constructor always builds the mutex cleanup, kind 2.
	 */
	public LockCleanupHandler(MutexImpl mutexImpl, MutexImpl.CancellableContinuationWithOwner owner) {
		target = mutexImpl;
		kind = 2;
	}

	/**
	 * Any kind other than 0 or 1 selects the mutex path. target must match that kind's cast, or
	 * invoke throws ClassCastException.
	 */
	public LockCleanupHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}
}
