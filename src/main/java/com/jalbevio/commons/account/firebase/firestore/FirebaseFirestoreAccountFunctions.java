/*
 * Holds the request and response shapes exchanged with cloud functions for user records, plus
 * deleteUserData, which asks the "removeUserData" function of the "default" instance to erase the
 * signed-in user's data. Each body class is a @SerializedClass whose public fields are set once by
 * its constructor. The field names are what gets serialized, so renaming one changes what the
 * function receives. QueryUserResponse carries a decoded account object and its document id, and
 * the caller supplies the concrete account type.
 */
package com.jalbevio.commons.account.firebase.firestore;

import com.jalbevio.commons.account.AbstractAccountData;
import com.jalbevio.commons.account.AuthenticationData;
import com.jalbevio.commons.server.SerializedClass;
import com.jalbevio.commons.server.firebase.FirebaseCloudFunctions;
import com.jalbevio.commons.server.firebase.FirebaseDataResponse;

import java.util.Map;

public final class FirebaseFirestoreAccountFunctions {

	/**
	 * Reads the user id from AuthenticationData at call time. With none stored, the response gets
	 * an IllegalArgumentException and no function is called. Otherwise callFunction passes the
	 * String result, or any error, on to response.
	 */
	public static void deleteUserData(FirebaseDataResponse<String> response) {
		String userId = AuthenticationData.getInstance().getUserId();
		if (userId == null) {
			response.onResult(null, new IllegalArgumentException("userId == null"));
			return;
		}

		FirebaseCloudFunctions cloudFunctions = FirebaseCloudFunctions.getInstance("default");
		cloudFunctions.callFunction("removeUserData", new DeleteUserBody(userId), String.class, response);
	}

	/* helper classes */

	@SerializedClass
	public static class GetUserBody {
		@SuppressWarnings("unused")
		public String userId;
		@SuppressWarnings("unused")
		public String queryId;

		public GetUserBody(String userId, String queryId) {
			this.userId = userId;
			this.queryId = queryId;
		}
	}

	@SerializedClass
	public static class QueryUserBody {
		@SuppressWarnings("unused")
		public String userId;
		@SuppressWarnings("unused")
		public String queryKey;
		@SuppressWarnings("unused")
		public String queryOperator;
		@SuppressWarnings("unused")
		public String queryValue;

		public QueryUserBody(String userId, String queryKey, String queryOperator, String queryValue) {
			this.userId = userId;
			this.queryKey = queryKey;
			this.queryOperator = queryOperator;
			this.queryValue = queryValue;
		}
	}

	@SerializedClass
	public static class UpdateUserBody {
		@SuppressWarnings("unused")
		public String userId;
		@SuppressWarnings("unused")
		public String queryId;
		@SuppressWarnings("unused")
		public Map<String, Object> updateData;

		public UpdateUserBody(String userId, String queryId, Map<String, Object> updateData) {
			this.userId = userId;
			this.queryId = queryId;
			this.updateData = updateData;
		}
	}

	@SerializedClass
	public static class DeleteUserBody {
		@SuppressWarnings("unused")
		public String userId;

		public DeleteUserBody(String userId) {
			this.userId = userId;
		}
	}

	@SerializedClass
	public static class QueryUserResponse<T extends AbstractAccountData<?>> {
		@SuppressWarnings("unused")
		public T data;
		@SuppressWarnings("unused")
		public String id;
	}
}
