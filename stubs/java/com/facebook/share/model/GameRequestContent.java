// Stand-in for Facebook's GameRequestContent (R8 names): the message, title and recipient filter
// of a game request.
package com.facebook.share.model;

public final class GameRequestContent {
    public final String message;
    public final String title;
    public final Filters filters;

    public GameRequestContent(Builder builder) {
        this.message = builder.a;
        this.title = builder.b;
        this.filters = builder.c;
    }

    public enum Filters {
        APP_USERS,
        APP_NON_USERS,
        EVERYBODY
    }

    public static final class Builder {
        /** The message (R8 name a). */
        public String a;
        /** The title (R8 name b). */
        public String b;
        /** The filter (R8 name c). */
        public Filters c;
    }
}
