// Stand-in for Facebook's GraphResponse (R8 names): the request, its answer and its error.
package com.facebook;

public class GraphResponse {

    /** The request (R8 name a). */
    public GraphRequest a;

    /** The error, null on success (R8 name e). */
    public Object e;
    /** The answer (R8 name f). */
    public org.json.JSONObject f;

    public org.json.JSONObject c;

    public GraphResponse() {
    }

    public GraphResponse(GraphRequest request, org.json.JSONObject graphObject, FacebookException error) {
        this.a = request;
        this.f = graphObject;
        this.e = error;
    }
}
