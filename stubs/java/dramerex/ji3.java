package dramerex;

// Stand-in for an obfuscated SDK internal (a response builder factory), named by
// unnamed.StringHelper; plain.

public final class ji3 {

    private ji3() {
    }

    public static th3 a() {
        return new th3();
    }
}
