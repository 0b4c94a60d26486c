// Stand-in for Facebook app events' ModelManager (R8 names); plain, never run by the game.
package com.facebook.appevents.ml;

import org.json.JSONObject;

public class ModelManager {
    public static final ModelManager a = new ModelManager();

    public JSONObject c() {
        return null;
    }

    public void a(JSONObject models) {
    }

    public void b() {
    }

    public static class TaskHandler {
        public static final Companion Companion = new Companion();
        public String a;
        public String c;
        public int d;

        public static class Companion {
            /** Downloads the file at the url and hands it to the callback (R8 name b). */
            public void b(String url, String name, com.facebook.appevents.internal.FileDownloadTask.Callback callback) {
            }

            /** The model and its rules file are ready (R8 name a). */
            public void a(TaskHandler handler, Model model, java.io.File rules) {
            }
        }
    }
}
