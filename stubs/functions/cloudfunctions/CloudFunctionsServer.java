// Stand-in for the game's cloud functions (the maker's server): a plain local HTTP server on
// 127.0.0.1, started by tests on a free port and stopped by them. The app reaches it through the
// setting that points the functions' base address at this machine (system property functionsUrl,
// else app-config.json's firebase.functionsUrl); a call is POST <base><projectId>/<functionName>
// with a JSON body. One dispatch by function name: each function is a small handler.
// To add a function: write a class implementing CloudFunctionsServer.Function (the JSON request
// in, the reply object out, or throw Refusal with the HTTP code the client handles) and register
// it in the constructor below under the name the app calls, e.g. functions.put("getUser", ...).
package cloudfunctions;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class CloudFunctionsServer {

    /** One cloud function: answers the request's JSON with a reply that is sent as JSON. */
    public interface Function {
        Object call(JsonObject request) throws Refusal;
    }

    /** A refused call: the HTTP code (the client reads it as the error code) and a message. */
    public static final class Refusal extends Exception {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, Function> functions = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    /** The functions of the app with this package name and these catalog product ids. */
    public CloudFunctionsServer(String packageName, Collection<String> productIds) {
        functions.put("verifyTransaction", new VerifyTransaction(packageName, productIds));
        functions.put("queryUser", new QueryUser());
        functions.put("getUser", new GetUser());
    }

    /** Starts on 127.0.0.1 at the port (0: a free one) and answers until stop(). */
    public CloudFunctionsServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The base address that the functionsUrl setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Function function = functions.get(path.substring(path.lastIndexOf('/') + 1));
        int code = 200;
        Object reply;
        try {
            if (function == null || !"POST".equals(exchange.getRequestMethod())) {
                throw new Refusal(404, "No such function: " + path);
            }
            JsonObject request;
            try {
                request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refusal(400, "The request is no JSON object");
            }
            reply = function.call(request);
        } catch (Refusal refusal) {
            code = refusal.code;
            JsonObject error = new JsonObject();
            error.addProperty("message", refusal.getMessage());
            reply = error;
        }
        byte[] body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs by hand: port, package name, product ids (e.g. 5001 com.example.app com.example.app.credits1). */
    public static void main(String[] args) throws IOException {
        CloudFunctionsServer server = new CloudFunctionsServer(args[1], Arrays.asList(args).subList(2, args.length)).start(Integer.parseInt(args[0]));
        System.out.println("Cloud functions at " + server.baseUrl());
    }
}
