package com.jalbevio.commons.facebook;

/**
 * The logged in Facebook user as the service reports it.
 */
public class FacebookUserProfile {

   private String id;
   private String name;
   private String link;
   private String imagePath;
   /**
    * Read only through getAccessToken; toString leaves it out.
    */
   private String accessToken;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setLink(String link) {
      this.link = link;
   }

   public void setImagePath(String imagePath) {
      this.imagePath = imagePath;
   }

   public String getAccessToken() {
      return accessToken;
   }

   @Override
   public String toString() {
      // The access token is left out, so the string can be logged without exposing it.
      return "FacebookUserProfile[id=" + id + ", name=" + name + ", link=" + link + ", image=" + imagePath + "]";
   }

}
