// Stand-in for the cloud function getUser (part of CloudFunctionsServer): answers the account data
// of the user queryId from the users documents of the Firestore stand-in in this JVM; refuses a
// request without the caller's userId or queryId with 400, and an unknown user with 404.
package cloudfunctions;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonObject;

final class GetUser implements CloudFunctionsServer.Function {

    @Override
    public Object call(JsonObject request) throws CloudFunctionsServer.Refusal {
        QueryUser.text(request, "userId");
        DocumentSnapshot user = FirebaseFirestore.getInstance().collection("users")
            .document(QueryUser.text(request, "queryId")).get().getResult();
        if (!user.exists()) {
            throw new CloudFunctionsServer.Refusal(404, "No such user");
        }
        return user.get("data");
    }
}
