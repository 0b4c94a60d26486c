package dramerex;

// Stand-in for an obfuscated SDK internal (a map wrapper), named by unnamed.StringHelper; plain.

import java.util.LinkedHashMap;

public class fn1 {

    public fn1(LinkedHashMap map) {
    }
}
