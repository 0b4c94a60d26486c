/*
 * Exception holding a server error's message and two codes, taken from an HTTP error body. The
 * constructors pass the body text to parseString, which tries JSON through parseJson and otherwise
 * keeps the raw text. The two-argument constructor then overwrites errorCode with the HTTP code,
 * and the message accessors and toString report what is left.
 */
package com.jalbevio.commons.server;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.robovm.pods.Log;

import unnamed.CommonUtils;

public class ServerError extends Throwable {
    public int statusCode;
    public int errorCode;
    public String message;

    public ServerError() {
    }

    /**
     * Parsing runs first, so the HTTP code replaces any parsed errorCode while a nonzero parsed
     * code stays in statusCode. Example: code 500 with body {"error":"x","code":42} gives
     * errorCode 500, statusCode 42 and the text "Error: x (Code: 500/42)".
     */
    public ServerError(int code, ResponseBody errorBody) {
        this(errorBody);
        this.errorCode = code;
        if (this.statusCode == 0) {
            this.statusCode = code;
        }
    }

    public ServerError(ResponseBody errorBody) {
        if (errorBody != null) {
            try {
                this.parseString(errorBody.string());
            } catch (IOException e) {
                // If the body can't be read, message stays null.
                Log.error("ServerError", "Failed to convert response body to error!", e);
            }
        } else {
            this.parseString("Unknown error!");
        }
    }

    public final void parseJson(JsonValue json) {
        if (json != null) {
            if (json.isString()) {
                this.message = json.asString();
            } else {
                this.message = json.getString("error", null);
                if (this.message == null) {
                    this.message = json.getString("message", "");
                } else if (this.message.contains("{")) {
                    // An "error" text holding "{" is tried as nested JSON. On success that parse
                    // sets all fields and this pass stops; on failure the text stays as the
                    // message.
                    try {
                        final JsonReader reader = new JsonReader();
                        final char[] psz = this.message.toCharArray();
                        this.parseJson(reader.parse(psz, 0, psz.length));
                        return;
                    } catch (final Exception ex) {
                    }
                }
                // A numeric message counts as the code. Otherwise a "code" member is read as a
                // number or as numeric text, and non-numeric text there throws
                // NumberFormatException up to the caller.
                try {
                    this.errorCode = Integer.parseInt(this.message);
                } catch (final NumberFormatException ex2) {
                    final JsonValue codeVal = json.get("code");
                    if (codeVal != null) {
                        if (codeVal.isString()) {
                            this.errorCode = Integer.parseInt(codeVal.asString());
                        } else {
                            this.errorCode = json.getInt("code", 0);
                        }
                    }
                }
                this.statusCode = this.errorCode;
            }
        } else {
            this.errorCode = 0;
            this.message = "";
        }
    }

    public final void parseString(String line) {
        try {
            final JsonReader reader = new JsonReader();
            final char[] psz = line.toCharArray();
            this.parseJson(reader.parse(psz, 0, psz.length));
        } catch (final Exception ex) {
            // Any parse failure, including one thrown out of parseJson, keeps the raw line as the
            // message; a line such as "404" also sets both codes to 404.
            this.message = line;
            try {
                final int code = Integer.parseInt(line);
                this.errorCode = code;
                this.statusCode = code;
            } catch (final NumberFormatException ex2) {
            }
        }
    }

    @Override
    public final String getLocalizedMessage() {
        if (message != null) {
            return message;
        }
        return super.getLocalizedMessage();
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        if (statusCode != 0 && statusCode != errorCode) {
            return String.format("Error: %s (Code: %d/%d)", message, errorCode, statusCode);
        }

        return errorCode != 0 ?
            String.format("Error: %s (Code: %d)", message, errorCode)
                : CommonUtils.joinStrings("Error: ", message);
    }
}
