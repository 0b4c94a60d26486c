/*
 * Holds one game request dialog's message, title and recipient filter, along with the listener
 * that receives its outcome.
 */
package com.jalbevio.commons.facebook;

public class FacebookGameRequest {

   public enum ActionType {None, Send, AskFor, Turn}

   public enum Filter {None, AppUsers, AppNonUsers}

   public String message;

   public FacebookRequestListener gameRequestListener;

   public Filter filter;

   public String title;

   public static class Builder {

      public interface JsonContentWriter {

      }

      public final FacebookGameRequest request;

      public Builder() {
         request = new FacebookGameRequest();
         // A new request starts with Filter.None, which adds no filter to the dialog content.
         request.filter = Filter.None;
      }

   }

}
