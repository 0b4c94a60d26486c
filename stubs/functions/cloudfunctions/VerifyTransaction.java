// Stand-in for the cloud function verifyTransaction (part of CloudFunctionsServer): accepts a
// purchase that names this app's package (bid), a product of its catalog (pid) and a purchase
// token (tok), and answers the bundle, product and transaction ids; refuses anything else with
// code 600 (transaction not valid), which the client ends the check on.
package cloudfunctions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

final class VerifyTransaction implements CloudFunctionsServer.Function {
    static final int INVALID = 600;

    private final String packageName;
    private final Set<String> productIds;

    VerifyTransaction(String packageName, Collection<String> productIds) {
        this.packageName = packageName;
        this.productIds = new HashSet<>(productIds);
    }

    private static String text(JsonObject request, String name) {
        JsonElement value = request.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    @Override
    public Object call(JsonObject request) throws CloudFunctionsServer.Refusal {
        String bundleId = text(request, "bid");
        String productId = text(request, "pid");
        String token = text(request, "tok");
        if (!packageName.equals(bundleId)) {
            throw new CloudFunctionsServer.Refusal(INVALID, "Not this app: " + bundleId);
        }
        if (!productIds.contains(productId)) {
            throw new CloudFunctionsServer.Refusal(INVALID, "No such product: " + productId);
        }
        if (token == null || token.isEmpty()) {
            throw new CloudFunctionsServer.Refusal(INVALID, "No purchase token");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("bundleId", bundleId);
        reply.addProperty("productId", productId);
        reply.addProperty("transactionId", text(request, "tid"));
        return reply;
    }
}
