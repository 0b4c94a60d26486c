package dramerex;

// Stand-in for an obfuscated SDK internal (a response builder), named by unnamed.StringHelper; plain.

public class th3 {

    public void a(Exception e) {
    }

    public cc2 e() {
        return null;
    }
}
