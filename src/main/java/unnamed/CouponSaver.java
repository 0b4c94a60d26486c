package unnamed;

import com.jalbevio.commons.billing.Coupon;
import com.jalbevio.commons.billing.CouponManager;
import com.jalbevio.commons.server.firebase.firestore.Firestore;
import com.jalbevio.commons.server.firebase.firestore.FirestoreCollection;
import com.jalbevio.commons.server.firebase.firestore.FirestoreDatabase;

import org.robovm.pods.Callback1;

/**
 * Handles the result of one coupon write to the server. A null result means success. On failure it
 * retries with one fewer attempt left.
 */
public final class CouponSaver implements Callback1 {
    public final CouponManager manager;
    public final Coupon coupon;
    public final Runnable onDone;
    public final int retriesLeft;
    public final String couponCode;

	@Override
	public final void invoke(Object result) {
		CouponManager thisObj = manager;
		Coupon c = coupon;
		Runnable done = onDone;
		Throwable throwable = (Throwable)result;
		// On success the coupon is added locally, and onDone runs if it was given.
		if (throwable == null) {
			thisObj.addCoupon(c);
			if (done != null) {
				done.run();
				return;
			}
			return;
		} else {
			int retries = retriesLeft;
			if (retries > 0) {
				int remaining = retries - 1;
				// The collection is looked up lazily and cached on the manager. It stays null when
				// there is no default database.
				if (thisObj.collection == null) {
					FirestoreDatabase database = Firestore.getDefaultDatabase();
					if (database != null) {
						FirestoreCollection coll = database.collection("coupons");
						thisObj.collection = coll;
					}
				}

				FirestoreCollection coll2 = thisObj.collection;
				// If there is no collection, the retry is dropped and the coupon is not added
				// locally, but onDone still runs.
				if (coll2 != null) {
					String code = couponCode;
					// retry the server write with one attempt less
					coll2.document(code).write(new CouponSaver(thisObj, c, done, remaining, code));
					return;
				} else if (done != null) {
					done.run();
					return;
				}
				return;
			} else {
				thisObj.addCoupon(c);
				if (done != null) {
					done.run();
					return;
				}
				return;
			}
		}
	}

	public CouponSaver(CouponManager manager, Coupon coupon, Runnable onDone, int retriesLeft, String couponCode) {
		this.manager = manager;
		this.coupon = coupon;
		this.onDone = onDone;
		this.retriesLeft = retriesLeft;
		this.couponCode = couponCode;
	}
}
