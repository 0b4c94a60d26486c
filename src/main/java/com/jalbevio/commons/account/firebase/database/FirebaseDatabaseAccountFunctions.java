/*
 * Asks a server-side cloud function named findFacebookRegistration whether an account is already
 * linked to a Facebook id, sending that id with the current user id. The reply is decoded as the
 * account class set in AppConfig and handed to the caller's response callback. The private body
 * class supplies the two fields of the posted request.
 */
package com.jalbevio.commons.account.firebase.database;

import com.jalbevio.commons.AppConfig;
import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.server.firebase.FirebaseCloudFunctions;
import com.jalbevio.commons.server.firebase.FirebaseDataResponse;

public final class FirebaseDatabaseAccountFunctions {

	public static void findFacebookRegistration(String facebookId, FirebaseDataResponse<AbstractAccountData> response) {
		String userId = AuthenticationData.getInstance().getUserId();
		FirebaseCloudFunctions.getInstance().postFunction("findFacebookRegistration", new FindFacebookRegistrationBody(facebookId, userId), AppConfig.getInstance().getAccountClass(), response);
	}

	private static class FindFacebookRegistrationBody {
		public String facebookId;
		public String userId;

		public FindFacebookRegistrationBody(String facebookId, String userId) {
			this.facebookId = facebookId;
			this.userId = userId;
		}
	}
}
