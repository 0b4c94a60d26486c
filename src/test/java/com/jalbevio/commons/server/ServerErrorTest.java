package com.jalbevio.commons.server;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class ServerErrorTest {

    private static ResponseBody body(String text) {
        return ResponseBody.create(text, MediaType.get("application/json"));
    }

    @Test
    public void httpCodeWinsForErrorCodeWhileTheBodyCodeStaysTheStatus() {
        // The HTTP code becomes errorCode, and the body's "code" string is parsed into statusCode.
        ServerError error = new ServerError(404, body("{\"error\":\"Not found\",\"code\":\"12\"}"));
        assertEquals("Not found", error.getMessage());
        assertEquals(404, error.errorCode);
        assertEquals(12, error.statusCode);
        // toString shows both codes as errorCode/statusCode.
        assertEquals("Error: Not found (Code: 404/12)", error.toString());
    }

    @Test
    public void jsonInsideTheErrorTextIsParsedAgain() {
        // The error text is itself JSON. With no HTTP code, its code fills both codes.
        ServerError error = new ServerError(body("{\"error\":\"{\\\"message\\\":\\\"Quota\\\",\\\"code\\\":7}\"}"));
        assertEquals("Quota", error.getMessage());
        assertEquals(7, error.errorCode);
        assertEquals(7, error.statusCode);
    }

    @Test
    public void missingBodyBecomesUnknownErrorWithTheHttpCode() {
        // A null body gives a fixed message, with the HTTP code in both places.
        ServerError error = new ServerError(500, null);
        assertEquals("Unknown error!", error.getMessage());
        assertEquals(500, error.errorCode);
        assertEquals(500, error.statusCode);
    }
}
