/*
 * Dispatches on caseId to one branch for each value from 0 to 28, and sends every other value to
 * the last branch. The caseId also fixes the type that target must have. Branches share no state
 * with each other. Their effects go either to the target or to process-wide instances such as
 * CouponManager, AudioManager, Localization, StorageManager and DialogManager. Two branches
 * schedule further work: 24 queues a new instance of this class on an async queue, and 21 queues
 * an ActionRunnable on the game stage.
 */
package unnamed

import android.os.Trace

import androidx.activity.ComponentDialog
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import com.jalbevio.commons.account.firebase.firestore.FirebaseFirestoreAccountManager
import com.jalbevio.commons.ads.GameAdsHandler
import com.jalbevio.commons.audio.AudioManager
import com.jalbevio.commons.billing.Coupon
import com.jalbevio.commons.billing.CouponManager
import com.jalbevio.commons.billing.GameStoreHandler
import com.jalbevio.commons.localization.Language
import com.jalbevio.commons.localization.Localization
import com.jalbevio.commons.scene.AppNotification
import com.jalbevio.commons.scene.dialogs.DialogManager
import com.jalbevio.commons.storage.StorageManager
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.scenes.scene2d.Actor
import com.badlogic.gdx.scenes.scene2d.Touchable
import com.badlogic.gdx.scenes.scene2d.actions.Actions
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction
import com.elvenex.picwords2.scene.GameNotificationPopup
import com.elvenex.picwords2.screens.game.GameManager
import com.elvenex.picwords2.screens.game.Letter
import com.elvenex.picwords2.screens.game.LetterBox
import com.elvenex.picwords2.screens.game.LetterPosition
import com.elvenex.picwords2.screens.game.Word
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LocalStore
import com.google.firebase.firestore.util.AsyncQueue

import java.io.Closeable
import java.io.IOException
import java.util.Locale
import java.util.logging.Level

import org.chromium.base.metrics.ScopedSysTraceEvent
import org.chromium.net.impl.JavaUploadDataSinkBase
import org.robovm.pods.ads.AppOpenAd
import org.robovm.pods.ads.InterstitialAd
import org.robovm.pods.ads.Offerwall

// Runs one of several small deferred tasks on the target, chosen by caseId.
class MultiTaskRunnable3(val target: Any?, val caseId: Int) : Runnable {
    override fun run() {
        // Every branch except 0 casts target directly, so pairing a caseId with a target of
        // another type throws ClassCastException when run is called.
        when (caseId) {
            0 -> {
                val target = this.target
                // A Coupon and a coupon code string both go to redeemCoupon, and the string form
                // passes null as its second argument; a target of any other type, including null,
                // is ignored.
                if (target is Coupon) {
                    CouponManager.getInstance().redeemCoupon(target)
                } else if (target is String) {
                    CouponManager.getInstance().redeemCoupon(target, null)
                }
            }
            1 -> AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity)
            2 -> AppLovinNativeAdImpl.e(target as AppLovinNativeAdImpl)
            3 -> {
                (target as AppNotification).current = null
            }
            4 -> {
                // This branch never returns normally: an OutOfMemoryError is rethrown as a new
                // OutOfMemoryError that carries the original as its cause, and any other throwable
                // is wrapped in a RuntimeException.
                val e = target as Throwable
                if (e is OutOfMemoryError) {
                    val e1: Throwable = OutOfMemoryError("Firestore (26.6.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    e1.initCause(e)
                    throw e1
                }
                throw RuntimeException("Internal error in Cloud Firestore (26.6.0).", e)
            }
            5 -> {
                // The owner queue's i() always runs first; b() and a.run() follow only when field
                // b is non-null.
                val task = target as AsyncQueue.DelayedTask
                task.`this$0`.i()
                if (task.b != null) {
                    task.b()
                    task.a.run()
                }
            }
            6 -> {
                val closeable = target as Closeable
                // IOException and RuntimeException from close() are logged at WARNING under the
                // ClosingFuture logger name and swallowed; an Error still propagates out of run().
                try {
                    closeable.close()
                } catch (e: IOException) {
                    java.util.logging.Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    java.util.logging.Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                }
            }
            7 -> {
                val matcher = target as CodelessMatcher
                // The call is skipped entirely once CodelessMatcher is listed in
                // CrashShieldHandler.a, and any throwable from b() is handed to
                // CrashShieldHandler.a instead of escaping run().
                if (!CrashShieldHandler.a.contains(CodelessMatcher::class.java)) {
                    try {
                        matcher.b()
                    } catch (e: Throwable) {
                        CrashShieldHandler.a(CodelessMatcher::class.java, e)
                    }
                }
            }
            8 -> {
                // Unlike caseId 0, this branch accepts only a Coupon and fails on a code string.
                val coupon = target as Coupon
                CouponManager.getInstance().redeemCoupon(coupon)
            }
            9 -> ComponentDialog.a(target as ComponentDialog)
            10 -> {
                // Cases 10 to 12 report the same unknown-exception message to their callbacks;
                // case 10 reaches its callback through d(), while 11 and 12 read field h.
                val controller = target as CreateDigitalCredentialController
                controller.d().a(CreateCredentialUnknownException("No provider data returned."))
            }
            11 -> {
                val callback = (target as CreatePasswordCredentialController).h
                callback.a(CreateCredentialUnknownException("No provider data returned."))
            }
            12 -> {
                val callback = (target as CreatePublicKeyCredentialController).h
                callback.a(CreateCredentialUnknownException("No provider data returned."))
            }
            13 -> {
                // Both sign-in controllers report a failed selector launch as a
                // GetCredentialUnknownException, one through its getter e() and the other through
                // f().
                val controller = target as CredentialProviderBeginSignInController
                controller.e().a(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            14 -> {
                val controller = target as CredentialProviderGetSignInIntentController
                controller.f().a(GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
            }
            15 -> (target as FirebaseFirestoreAccountManager).onAccountReset()
            16 -> (target as GameAdsHandler).initialize()
            17 -> (target as InterstitialAd).load()
            18 -> (target as AudioManager).update()
            19 -> (target as Offerwall).load()
            20 -> (target as AppOpenAd).load()
            21 -> {
                // Plays the win animation on every letter of the solved word, then moves the game on
                val word = target as Word
                AudioManager.getInstance().playSound("word_win")
                val callback = Runnable { AudioManager.getInstance().playSound("letter") }
                val letters = word.letters
                // step is the per-letter time in seconds, capped at 0.15 and shrunk for long
                // words: 5 letters give min(0.15, 0.28) = 0.15, 12 letters give about 0.117, and
                // an empty list gives 1.4 / 0 = infinity, so step is 0.15.
                val step = Math.min(0.15f, 1.4f / letters.size)
                val iterator = letters.iterator()
                // i counts only non-null letters, because continue skips the increment; it indexes
                // word.positions and later scales totalDelay.
                var i = 0
                while (iterator.hasNext()) {
                    val letter = iterator.next() as Letter? ?: continue
                    letter.completed = true
                    letter.placeIn(word)
                    val actor: Actor? = word.positions.get(i) as LetterPosition?
                    val width: Float
                    val height: Float
                    val x: Float
                    val y: Float
                    // The letter's slot in word.positions is used when that slot is attached to a
                    // parent; otherwise the letter's own size and position serve. Alignment 1 is
                    // the centre in libGDX Align, so x and y are centre coordinates, and
                    // moveToAligned to the same point keeps the letter centred while it grows.
                    if (actor != null && actor.parent != null) {
                        width = actor.width
                        height = actor.height
                        x = actor.getX(1)
                        y = actor.getY(1)
                    } else {
                        width = letter.width
                        height = letter.height
                        x = letter.getX(1)
                        y = letter.getY(1)
                    }
                    // Each letter grows to 1.5 times its size, so 40 by 60 becomes 60 by 90, and
                    // then it shrinks back.
                    val grownWidth = width * 1.5f
                    val grownHeight = 1.5f * height
                    letter.setSizeX(width, height)
                    letter.setPosition(x, y, 1)
                    // clearActions drops any animation still running on the letter, so the new
                    // sequence starts from the size and position just set.
                    letter.clearActions()
                    // Letter i starts after i * step / 2, and each of its two halves lasts step /
                    // 2. With step 0.15, the letter at i = 2 waits 0.15 s, turns orange over 0.075
                    // s, plays the letter sound, then returns to white over 0.075 s.
                    val action: DelayAction = Actions.delay(i * step * 0.5f)
                    val duration = step * 0.5f
                    letter.addAction(
                        Actions.sequence(
                            action,
                            Actions.parallel(
                                Actions.sizeTo(grownWidth, grownHeight, duration, null),
                                Actions.moveToAligned(x, y, 1, duration, null),
                                Actions.color(Color.ORANGE, duration, null)
                            ),
                            com.jalbevio.commons.scene.actions.Actions.run(callback),
                            Actions.parallel(
                                Actions.sizeTo(width, height, duration, null),
                                Actions.moveToAligned(x, y, 1, duration, null),
                                Actions.color(Color.WHITE, duration, null)
                            )
                        )
                    )
                    i++
                }
                val gameManager = word.gameManager
                // The last of n letters ends at (n + 1) * step / 2, which never exceeds step * n
                // for n of at least 1. With 4 letters and step 0.15, the last one ends at 0.375 s
                // and the follow-up runs at 0.6 s.
                val totalDelay = step * i
                // onWordCompleted runs before the comparison below, so completedWords already
                // includes this word when it is checked.
                gameManager.onWordCompleted()
                // Only when the last word is solved does the letter box hide, and its letter and
                // button groups stop taking touches and fade out over 0.4 s.
                if (gameManager.completedWords == gameManager.totalWords) {
                    val box: LetterBox = gameManager.getLetterBox()
                    box.hide(0.4f)
                    box.lettersGroup.clearActions()
                    val lettersGroup: Actor = box.lettersGroup
                    val disabled = Touchable.disabled
                    lettersGroup.touchable = disabled
                    box.lettersGroup.addAction(Actions.fadeOut(0.4f))
                    box.buttonsGroup.clearActions()
                    box.buttonsGroup.touchable = disabled
                    box.buttonsGroup.addAction(Actions.fadeOut(0.4f))
                }
                // Index of the first of the three slots that is not filled yet, or -1
                var slotIndex = 0
                while (true) {
                    if (slotIndex >= 3) {
                        slotIndex = -1
                        break
                    }
                    if (!gameManager.slots[slotIndex].filled) {
                        break
                    }
                    slotIndex++
                }
                // GameManager.onSlotAvailable is static and runs only when one of the three slots
                // is free; the index, or -1, is handed to ActionRunnable either way.
                if (slotIndex >= 0) {
                    GameManager.onSlotAvailable()
                }
                // Queuing the ActionRunnable on the stage behind totalDelay makes it run after the
                // letter animations have had time to finish.
                gameManager.getScreen().stage.addAction(Actions.delay(totalDelay, Actions.run(ActionRunnable(gameManager, slotIndex, 0))))
            }
            22 -> {
                (target as GameNotificationPopup).showing = false
            }
            23 -> (target as GameStoreHandler).initialize()
            24 -> {
                val scheduler = target as IndexBackfiller.Scheduler
                val backfiller = scheduler.`this$0`
                // The backfill runs through backfiller.b.k under the task name "Backfill Indexes",
                // and its Int result is logged as documents written.
                val written = backfiller.b.k("Backfill Indexes", com.google.firebase.firestore.local.b(backfiller)) as Int
                com.google.firebase.firestore.util.Logger.a("IndexBackfiller", "Documents written: %s", written)
                // Each run schedules a new instance with caseId 24 on the same scheduler, 60000 ms
                // later under INDEX_BACKFILL, and stores the returned handle in scheduler.a. The
                // backfill therefore repeats each minute for as long as the queue runs it.
                scheduler.a = scheduler.b.c(AsyncQueue.TimerId.INDEX_BACKFILL, 60000L, MultiTaskRunnable3(scheduler, 24))
            }
            25 -> {
                (target as JavaUploadDataSinkBase).h++
            }
            26 -> {
                val callback = target as org.chromium.net.impl.f
                ScopedSysTraceEvent.a("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback")
                // The trace section is ended on both paths. If ending it fails after the callback
                // threw, that failure is attached as suppressed, so the callback's throwable is
                // the one rethrown.
                try {
                    callback.run()
                } catch (e: Throwable) {
                    try {
                        Trace.endSection()
                    } catch (e1: Throwable) {
                        e.addSuppressed(e1)
                    }
                    throw e
                }
                Trace.endSection()
            }
            27 -> {
                val language = target as Language
                val localization = Localization.getInstance()
                var changed = true
                // changed is false only when the very same Language instance is already active,
                // and it is passed on to loadLanguage.
                if (localization.language === language) {
                    changed = false
                }
                localization.language = language
                // The choice is saved under the key "language" and flushed before the locale and
                // strings change.
                StorageManager.getInstance().preferences.putObject(language, "language")
                StorageManager.getInstance().flush()
                // Only TR gets a Turkish locale; every other language uses English.
                localization.locale = if (language === Language.TR) Locale("tr") else Locale.ENGLISH
                // Strings are reloaded only when some are already loaded; otherwise only the
                // stored language and the locale change.
                if (localization.strings != null) {
                    localization.loadLanguage(language, changed)
                }
            }
            28 -> {
                (target as DialogManager.AlertDialog).endLoading()
                // Loading ends on the alert before showNext moves DialogManager to its next
                // dialog.
                DialogManager.getInstance().showNext()
            }
            else -> (target as LocalStore).c.start()
        }
    }

}
