/*
 * Bound to one cache repository, invoke calls one of two static methods on it and returns the
 * result; mode 0 picks the first method and any other mode picks the second.
 */
package unnamed;

import com.unity3d.ads.core.data.repository.AndroidCacheRepository;

import kotlin.jvm.functions.Function0;

public final class CacheRepositoryInvoker implements Function0 {
    public final AndroidCacheRepository repository;
    public final int mode;

    public CacheRepositoryInvoker(AndroidCacheRepository repository, int mode) {
        this.mode = mode;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return AndroidCacheRepository.a(this.repository);
            default:
                return AndroidCacheRepository.b(this.repository);
        }
    }
}
