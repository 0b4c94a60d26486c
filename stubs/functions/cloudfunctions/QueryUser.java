// Stand-in for the cloud function queryUser (part of CloudFunctionsServer): looks the account up
// in the users documents of the Firestore stand-in in this JVM ({"id": <user id>, "data": <account
// data>}): the first user whose account data field queryKey equals queryValue (operator "==")
// answers {"id": id, "data": data}; when none has it, the answer is {}. A request without the
// caller's userId or those fields, or with another operator, is refused with 400.
package cloudfunctions;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class QueryUser implements CloudFunctionsServer.Function {

    static String text(JsonObject request, String name) throws CloudFunctionsServer.Refusal {
        JsonElement value = request.get(name);
        if (value == null || value.isJsonNull() || value.getAsString().isEmpty()) {
            throw new CloudFunctionsServer.Refusal(400, "Missing " + name);
        }
        return value.getAsString();
    }

    @Override
    public Object call(JsonObject request) throws CloudFunctionsServer.Refusal {
        text(request, "userId");
        if (!"==".equals(text(request, "queryOperator"))) {
            throw new CloudFunctionsServer.Refusal(400, "Unknown operator");
        }
        List<DocumentSnapshot> users = FirebaseFirestore.getInstance().collection("users")
            .whereEqualTo("data." + text(request, "queryKey"), text(request, "queryValue")).get().getResult().getDocuments();
        Map<String, Object> reply = new HashMap<>();
        if (!users.isEmpty()) {
            reply.put("id", users.get(0).getId());
            reply.put("data", users.get(0).get("data"));
        }
        return reply;
    }
}
