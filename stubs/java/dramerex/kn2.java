package dramerex;

// Stand-in for an obfuscated SDK internal (a map value), named as a type by unnamed.StringHelper.

public class kn2 {
}
