/*
 * Wraps one deferred computation per kind code as a no-argument function. Most kinds cast the
 * stored argument and pass it to a static helper. A few compute inline: iterating an array,
 * pinging an HTTP/2 connection, building a polymorphic serial descriptor, or rewriting a realtime
 * pipeline's stages so that they end up sorted. The argument is cast only when invoke runs, so a
 * kind paired with the wrong argument type fails then with ClassCastException.
 */
package unnamed

import com.google.firebase.firestore.RealtimePipeline
import com.google.firebase.firestore.model.ResourcePath
import com.google.firebase.firestore.pipeline.DocumentsSource
import com.google.firebase.firestore.pipeline.Field
import com.google.firebase.firestore.pipeline.LimitStage
import com.google.firebase.firestore.pipeline.OffsetStage
import com.google.firebase.firestore.pipeline.Ordering
import com.google.firebase.firestore.pipeline.SortStage
import com.google.firebase.firestore.pipeline.Stage
import com.google.firebase.sessions.UuidGenerator
import com.tapjoy.TapjoyCache
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.ads.adplayer.WebViewAdPlayer
import com.unity3d.ads.core.data.datasource.AndroidAdQualityVersionDataSource
import com.unity3d.ads.core.data.datasource.AndroidGoogleAppIdDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitModuleListeners
import com.unity3d.ads.core.domain.AndroidGetIsAdActivity
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonTokenNumberProvider
import com.unity3d.ads.core.domain.adquality.AndroidInitializeAdQuality
import com.unity3d.services.ads.offerwall.OfferwallEvent
import java.io.IOException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.reflect.KType
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextAwareKt
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialDescriptorsKt
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class SwitchSupplier(val argument: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 3 all go to AndroidAdQualityVersionDataSource, calling a, b, d or c
            // according to the argument's type.
            0 -> return AndroidAdQualityVersionDataSource.a(argument as NoClassDefFoundError)
            1 -> return AndroidAdQualityVersionDataSource.b(argument as ClassNotFoundException)
            2 -> return AndroidAdQualityVersionDataSource.d(argument as NoSuchMethodError)
            3 -> return AndroidAdQualityVersionDataSource.c(argument as AndroidAdQualityVersionDataSource)
            4 -> return AndroidDiagnosticEventRepository.b(argument as AndroidDiagnosticEventRepository)
            5 -> return AndroidFullscreenWebViewAdPlayer.a(argument as AndroidFullscreenWebViewAdPlayer)
            6 -> return AndroidGetInitModuleListeners.a(argument as AndroidGetInitModuleListeners)
            7 -> return AndroidGetIsAdActivity.a(argument as AndroidGetIsAdActivity)
            8 -> return AndroidGoogleAppIdDataSource.a(argument as AndroidGoogleAppIdDataSource)
            9 -> return AndroidInitializeAdQuality.a(argument as Throwable)
            10 -> return AndroidMediationRepository.a(argument as AndroidMediationRepository)
            // Returns a fresh iterator over the array each time invoke runs.
            11 -> return (argument as Array<Any>).iterator()
            12 -> return CommonInitAwaitingGetHeaderBiddingToken.b(argument as CommonInitAwaitingGetHeaderBiddingToken)
            13 -> return CommonTokenNumberProvider.a(argument as SessionRepository)
            // Maps each element of the source's c through ResourcePath::c and copies the results
            // into a list.
            14 -> return (argument as DocumentsSource).c.map(ResourcePath::c).toList()
            // Calls the stored function. An SSLPeerUnverifiedException becomes an empty list,
            // while other exceptions propagate.
            15 -> return try {
                (argument as () -> Any?)() as List<String?>
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }
            16 -> {
                val connection = argument as Http2Connection
                val settings: Settings = Http2Connection.z
                try {
                    // Sends a ping with ack false and payloads 2 and 0 through the connection's w.
                    // An IOException from it is passed to connection.a with PROTOCOL_ERROR for
                    // both codes.
                    connection.w.ping(false, 2, 0)
                } catch (e: IOException) {
                    connection.a(
                        ErrorCode.PROTOCOL_ERROR,
                        ErrorCode.PROTOCOL_ERROR,
                        e
                    )
                }
                return Unit
            }

            17 -> {
                val kClass = argument as PolymorphicSerializer<*>
                // Builds a descriptor named kotlinx.serialization.Polymorphic of the open
                // polymorphic kind with no type parameters, filled by DescriptorBuilder with code
                // 16. It then hands that descriptor, with the serializer's a, to ContextAwareKt.b.
                return ContextAwareKt.b(
                    SerialDescriptorsKt.c(
                        "kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.a, emptyArray(),
                        DescriptorBuilder(kClass, 16)
                    ), kClass.a
                )
            }

            18 -> {
                val uuidGenerator = argument as UuidGenerator
                // Each call draws a new value from the generator and returns its string form.
                return uuidGenerator.next().toString()
            }

            19 -> {
                val p = argument as RealtimePipeline
                val result = mutableListOf<Stage>()
                var hasSort = false
                // Stages are copied in order. Traced, [X, limit] becomes [X, SortStage.d, limit],
                // and [sort on a, limit] becomes [sort on a then __name__, limit].
                for (s in p.c) {
                    when (s) {
                        is LimitStage, is OffsetStage -> {
                            // SortStage.d is inserted only before the first limit or offset that
                            // has no earlier sort, and hasSort stops it from being inserted twice.
                            if (!hasSort) {
                                result.add(SortStage.d)
                                hasSort = true
                            }
                            result.add(s)
                        }
                        is SortStage -> {
                            var sortStage: SortStage = s
                            
                            // Find the index for __name__ first.
                            var nameIndex = -1
                            // Finds the first ordering whose expression is a Field with b equal to
                            // __name__.
                            for (i in sortStage.c.indices) {
                                val expr = sortStage.c.get(i).a
                                if (expr is Field && expr.b == "__name__") {
                                    nameIndex = i
                                    break
                                }
                            }

                            // A sort that lacks __name__ gets an ascending __name__ ordering
                            // placed last.
                            if (nameIndex < 0) {
                                // Add __name__ at the end.
                                val tieBreaker = Ordering(Field.c, Ordering.Direction.ASCENDING)

                                // Builds a new stage with the tie-breaker appended and the same b,
                                // leaving the matched stage itself unchanged.
                                sortStage =
                                    SortStage(sortStage.c + tieBreaker, sortStage.b)
                            }
                            result.add(sortStage)
                            hasSort = true
                        }
                        else -> {
                            result.add(s)
                        }
                    }
                }

                // No sort stage seen: append the default sort.
                if (!hasSort) {
                    // A pipeline with no limit, offset or sort stage, including an empty one, ends
                    // with SortStage.d.
                    result.add(SortStage.d)
                }

                // Returns a read-only copy of the rewritten stages.
                return result.toList()
            }

            // The stored argument is returned unchanged.
            20 -> return argument
            21 -> {
                val serialDescriptorImpl = argument as SerialDescriptorImpl
                // Passes the descriptor together with its own j to the helper.
                return PluginGeneratedSerialDescriptorKt.a(
                    serialDescriptorImpl,
                    serialDescriptorImpl.j
                )
            }

            22 -> {
                val list = argument as ArrayList<Any?>
                // Uses only the first list element, cast to KType; an empty list throws
                // IndexOutOfBoundsException.
                return (list[0] as KType).b()
            }

            23 -> return TapjoyCache.a(argument as TapjoyCache)
            24 -> return UniversalRequestDataStoreProvider.a(argument as UniversalRequestDataStoreProvider)
            else -> {
                // Every kind outside 0 to 24 lands here and must carry an OfferwallEvent.
                return WebViewAdPlayer.f(argument as OfferwallEvent)
            }
        }
    }
}
