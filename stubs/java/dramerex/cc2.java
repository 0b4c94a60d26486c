package dramerex;

// Stand-in for an obfuscated SDK internal (a response), named as a type by unnamed.StringHelper.

public class cc2 {
}
