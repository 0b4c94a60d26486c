/*
 * Provides one Comparator whose ordering rule is picked by a kind code. It covers instrument data,
 * report files, document keys, Firestore indexes and documents, mutation batches, filters, boxed
 * numbers and Comparable values. Each arm casts both arguments to the type it expects, so passing
 * values of the wrong kind throws ClassCastException. Several arms put the newest or largest first
 * by comparing the second operand against the first.
 */
package unnamed

import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.firebase.firestore.core.FieldFilter
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.model.FieldIndex
import com.google.firebase.firestore.model.MutableDocument
import com.google.firebase.firestore.model.mutation.MutationBatch
import java.util.Comparator

class MultiComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        when (this.kind) {
            0 -> {
                val timeA = o1 as InstrumentData
                val timeB = o2 as InstrumentData
                // When ANRHandler's class is present in CrashShieldHandler.a, every pair compares
                // equal. Any Throwable thrown while comparing is passed to CrashShieldHandler.a
                // and also yields 0.
                if (CrashShieldHandler.a.contains(ANRHandler::class.java)) {
                    return 0
                }
                try {
                    // Entries with a null g come first. For two non-null values the larger sorts
                    // first: g of 5 against 9 gives 9.compareTo(5), a positive result, which
                    // places the 9 entry ahead.
                    val resA = timeA.g
                    if (resA != null) {
                        val resB = timeB.g ?: return 1
                        return resB.compareTo(resA)
                    }
                    return -1
                } catch (th: Throwable) {
                    CrashShieldHandler.a(ANRHandler::class.java, th)
                    return 0
                }
            }
            1 -> {
                val timeA = o1 as InstrumentData
                val timeB = o2 as InstrumentData
                // Same ordering as kind 0 but without the crash-shield guard, so exceptions reach
                // the caller.
                val resA = timeA.g
                if (resA != null) {
                    val resB = timeB.g ?: return 1
                    return resB.compareTo(resA)
                }
                return -1
            }
            2 -> {
                val modA = (o1 as java.io.File).lastModified()
                val modB = (o2 as java.io.File).lastModified()
                // Operands are swapped, so the most recently modified file sorts first.
                return modB.compareTo(modA)
            }
            3 -> {
                val sessionId1 = o1 as java.io.File
                val sessionId2 = o2 as java.io.File
                // File names are placed in reverse lexicographic order.
                return sessionId2.getName().compareTo(sessionId1.getName())
            }
            4 -> {
                val sessionId1 = o1 as java.io.File
                val sessionId2 = o2 as java.io.File
                // Only the first CrashlyticsReportPersistence.f characters of each name are
                // compared, in ascending order; a name shorter than that throws
                // StringIndexOutOfBoundsException.
                val substring1 = sessionId1.getName().substring(0, CrashlyticsReportPersistence.f)
                return substring1.compareTo(sessionId2.getName().substring(0, CrashlyticsReportPersistence.f))
            }
            5 -> {
                val key1 = o1 as DocumentKey
                val key2 = o2 as DocumentKey
                return key1.compareTo(key2)
            }
            6 -> {
                var resA: Int = -1
                val reportA = o1 as ErrorReportData
                val reportB = o2 as ErrorReportData
                // Same null-first, larger-first rule as kinds 0 and 1, applied to each report's c.
                val timeA = reportA.c
                if (timeA != null) {
                    val resB = reportB.c ?: return 1
                    return resB.compareTo(timeA)
                }
                return resA
            }
            7 -> {
                val document1 = o1 as MutableDocument
                val document2 = o2 as MutableDocument
                val offset1 = FieldIndex.IndexOffset.d(document1)
                val offset2 = FieldIndex.IndexOffset.d(document2)
                return offset1.compareTo(offset2)
            }
            8 -> {
                val millisA = o1 as Long
                val millisB = o2 as Long
                // The largest Long sorts first.
                return millisB.compareTo(millisA)
            }
            9 -> {
                val intA = o1 as Int
                val intB = o2 as Int
                return intA.compareTo(intB)
            }
            10 -> {
                val fieldIndexA = o1 as FieldIndex
                val fieldIndexB = o2 as FieldIndex
                // Orders by f().d() of each index and uses c() only to break ties.
                val result = fieldIndexA.f().d().compareTo(fieldIndexB.f().d())
                if (result != 0) {
                    return result
                }
                return fieldIndexA.c().compareTo(fieldIndexB.c())
            }
            11 -> {
                val mutationBatchA = o1 as MutationBatch
                val mutationBatchB = o2 as MutationBatch
                return mutationBatchA.a.compareTo(mutationBatchB.a)
            }
            12 -> {
                val attributeA = o1 as CrashlyticsReport.CustomAttribute
                val attributeB = o2 as CrashlyticsReport.CustomAttribute
                return attributeA.b().compareTo(attributeB.b())
            }
            13 -> {
                val filterA = o1 as FieldFilter
                val filterB = o2 as FieldFilter
                return filterA.c.compareTo(filterB.c)
            }
            14 -> {
                // Uses the natural ordering of the first operand against the second; a null
                // operand fails the cast.
                val comparableA = o1 as Comparable<Any?>
                val comparableB = o2 as Comparable<*>
                return comparableA.compareTo(comparableB)
            }
            else -> return com.applovin.impl.i8.b(o1 as com.applovin.impl.j8, o2 as com.applovin.impl.j8)
        }
    }
}
