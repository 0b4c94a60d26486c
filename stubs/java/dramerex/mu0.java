package dramerex;

// Stand-in for an obfuscated SDK internal (an error logger), named by unnamed.StringHelper; plain.

public final class mu0 {

    private mu0() {
    }

    public static void b(String message, Throwable throwable) {
    }

    public static void a(Object tag) {
    }
}
