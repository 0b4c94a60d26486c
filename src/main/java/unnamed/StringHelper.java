/*
 * Static string-building helpers. Some append to a caller's StringBuilder and return nothing, some
 * return that builder's string after appending, and some start a fresh builder from the first text
 * and return the builder or its string. A few others do int arithmetic for hash codes and clamped
 * values, wrap an exception into a cc2, or read JSON arrays and objects with a fresh empty
 * default. Parameter order often differs from append order, so check each body before reusing it.
 */
package unnamed;

import dramerex.cc2;
import dramerex.fn1;
import dramerex.ji3;
import dramerex.kn2;
import dramerex.mu0;
import dramerex.th3;

import com.applovin.impl.sdk.utils.JsonUtils;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class StringHelper {
    /**
     * sb is changed in place, and the caller keeps the appended text.
     */
    public static void appendThree(String string, String second, String third, StringBuilder sb) {
        sb.append(string);
        sb.append(second);
        sb.append(third);
    }

    /**
     * Joins the three texts into one message and passes it, with the throwable, to mu0.b.
     */
    public static void logException(String string, String second, String third, Throwable throwable) {
        mu0.b(new StringBuilder(string).append(second).append(third).toString(), throwable);
    }

    public static void appendAndLog(StringBuilder builder, String text, com.applovin.impl.sdk.p logger, String tag) {
        builder.append(text);
        // The builder's whole content goes to logger.a with the tag, not just text.
        logger.a(tag, builder.toString());
    }

    public static void appendFour(StringBuilder sb, String string, String second, String third, String fourth) {
        sb.append(string);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    /**
     * Integer division truncates toward zero before the offset is added. For example, value 7,
     * multiplier 3, divisor 2, offset 1 and minimum 10 give 21 / 2 = 10, plus 1 = 11, and max(11,
     * 10) = 11. A divisor of 0 throws ArithmeticException, and a large product wraps around before
     * the division.
     */
    public static int computeClampedValue(int value, int multiplier, int divisor, int offset, int minimum) {
        int v = value * multiplier;
        int v1 = v / divisor;
        return Math.max(v1 + offset, minimum);
    }

    /**
     * Computes factor * (b.hashCode() + a) in wrapping int math. For example, a = 1, factor = 31
     * and b = "a" (hash 97) give 31 * 98 = 3038. A null b throws NullPointerException.
     */
    public static int hashMix(int a, int factor, String b) {
        int v1 = b.hashCode();
        int v1_1 = v1 + a;
        return factor * v1_1;
    }

    /**
     * The parameter order differs from hashMix: the long comes second and factor last.
     * Long.hashCode XORs the two halves, so b = 5, a = 2 and factor = 31 give (5 + 2) * 31 = 217.
     */
    public static int hashMixLong(int a, long b, int factor) {
        int v1 = Long.hashCode(b);
        return (v1 + a) * factor;
    }

    /**
     * Obtains a th3 from ji3.a(), gives it the exception through a, and returns the cc2 produced
     * by e.
     */
    public static cc2 errorResponse(Exception e) {
        th3 th = ji3.a();
        th.a(e);
        return th.e();
    }

    /**
     * The entry goes into linkedHashMap, but the returned fn1 wraps c. The new entry reaches the
     * result only when c is that same map.
     */
    public static fn1 putAndWrap(LinkedHashMap linkedHashMap, String a, kn2 b, LinkedHashMap c) {
        linkedHashMap.put(a, b);
        return new fn1(c);
    }

    /**
     * Despite the parameter order, the int goes after the text: 5 and "id" give "id5".
     */
    public static String concatIntSuffix(int intVal, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(intVal);
        String r = builder.toString();
        return r;
    }

    /**
     * Each text comes before its int: (1, "w=", 2, ",h=") gives "w=1,h=2".
     */
    public static String concatIntPair(int firstInt, String first, int secondInt, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstInt);
        builder.append(second);
        builder.append(secondInt);
        String result = builder.toString();
        return result;
    }

    public static String concatLongSuffix(long firstLong, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(firstLong);
        String result = builder.toString();
        return result;
    }

    /**
     * new StringBuilder(first) throws NullPointerException for a null first, while null later
     * strings are appended as "null".
     */
    public static String concatPrefixIntSuffix(String first, int intVal, String suffix) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(intVal);
        builder.append(suffix);
        String result = builder.toString();
        return result;
    }

    public static String concatIntTwoSuffixes(String first, int intVal, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(intVal);
        builder.append(middle);
        builder.append(suffix);
        String result = builder.toString();
        return result;
    }

    /**
     * Uses the + operator, so any null part becomes the text "null" here, including the first.
     */
    public static String concatThree(String first, String middle, String second) {
        return first + middle + second;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        String result = builder.toString();
        return result;
    }

    /**
     * The text stays in the builder, so repeated calls on one builder return ever longer strings.
     */
    public static String appendTwoAndGet(String firstStr, String secondStr, StringBuilder builder) {
        builder.append(firstStr);
        builder.append(secondStr);
        String result = builder.toString();
        return result;
    }

    public static String appendIntAndGet(StringBuilder builder, int intVal, String suffix) {
        builder.append(intVal);
        builder.append(suffix);
        String result = builder.toString();
        return result;
    }

    public static String appendCharAndGet(StringBuilder builder, String text, char ch) {
        builder.append(text);
        builder.append(ch);
        String result = builder.toString();
        return result;
    }

    public static String appendIntAndGet2(StringBuilder builder, String text, int intVal) {
        builder.append(text);
        builder.append(intVal);
        String result = builder.toString();
        return result;
    }

    public static String appendFourAndGet(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        String result = builder.toString();
        return result;
    }

    /**
     * Writes the first element with no separator and each later one after a comma. So
     * {"a","b","c"} gives "a,b,c", an empty array gives an empty string, and a null element
     * appears as "null".
     */
    public static String joinComma(CharSequence[] array) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        if (array.length > 0) {
            builder.append(array[0]);
            i++;
            while (i < array.length) {
                builder.append(",");
                builder.append(array[i]);
                i++;
            }
        }
        return builder.toString();
    }

    /**
     * The int is appended fourth, after first, second and middle: (3, "a", "b", ":", "!") gives
     * "ab:3!". The builder is returned so the caller can keep appending.
     */
    public static StringBuilder buildWithInt(int intVal, String first, String second, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(middle);
        builder.append(intVal);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder buildWithLong(long longVal, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(longVal);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder buildWithIntMiddle(String prefix, int intVal, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(intVal);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder buildWithTwoInts(String prefix, int firstInt, String middle, int secondInt, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(firstInt);
        builder.append(middle);
        builder.append(secondInt);
        builder.append(suffix);
        return builder;
    }

    /**
     * All five parameters are appended in parameter order.
     */
    public static StringBuilder buildFromFour(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /**
     * The key comes first and the object second, the reverse of the JsonUtils call. A new empty
     * JSONArray is built on each call and passed as the default.
     */
    public static JSONArray getJsonArrayOrEmpty(String name, JSONObject jsonObject) {
        JSONArray emptyArray = new JSONArray();
        JSONArray result = JsonUtils.getJSONArray(jsonObject, name, emptyArray);
        return result;
    }

    /**
     * Calls mapper.a with the key and a new empty JSONObject built on each call.
     */
    public static JSONObject getJsonObjectOrEmpty(com.applovin.impl.m5 mapper, String key) {
        JSONObject emptyObject = new JSONObject();
        JSONObject result = mapper.a(key, emptyObject);
        return result;
    }
}
