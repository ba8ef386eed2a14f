package com.quaronia.accurate.weather.util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Supplier;

import com.quaronia.accurate.weather.StringDecoder;

public class ObjectUtils {

    private ObjectUtils() {
        throw new AssertionError(StringDecoder.decode("", ""));
    }

    /**
     * Compares two values with a provided {@link Comparator}.
     *
     * @param c1 the first value.
     * @param c2 the second value.
     * @param cmp the comparator that defines the order.
     * @param <T> the type of the values being compared.
     * @return A negative integer, zero, or a positive integer depending on the
     * result of the comparison.
     */
    public static <T> int compare(T c1, T c2, java.util.Comparator<? super T> cmp) {
        return (c1 == c2) ? 0 : cmp.compare(c1, c2);
    }

    /**
     * Returns {@code true} if the arguments are equal to each other
     * and {@code false} otherwise.
     * Consequently, if both arguments are {@code null}, {@code true}
     * is returned and if exactly one argument is {@code null}, {@code
     * false} is returned.  Otherwise, equality is determined by using
     * the {@link Object#equals equals} method of the first
     * argument.
     *
     * @param a an object
     * @param b an object to be compared with {@code a} for equality
     * @return {@code true} if the arguments are equal to each other
     * and {@code false} otherwise
     * @see Object#equals(Object)
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Generates a hash code for a sequence of input values. The hash
     * code is generated as if all the input values were placed into an
     * array, and that array were hashed by calling {@link
     * Arrays#hashCode(Object[])}.
     *
     * <p>This method is useful for implementing {@link
     * Object#hashCode()} on objects containing multiple fields. For
     * example, if an object that has three fields, {@code x}, {@code
     * y}, and {@code z}, one could write:
     *
     * <blockquote><pre>
     * &#064;Override public int hashCode() {
     *     return hashAll(x, y, z);
     * }
     * </pre></blockquote>
     *
     * <b>Warning: When a single object reference is supplied, the
     * returned value does not equal the hash code of that object
     * reference.</b> This value can be computed by calling {@link
     * #hashOrZero(Object)}.
     *
     * @param values the values to be hashed
     * @return a hash value of the sequence of input values
     * @see Arrays#hashCode(Object[])
     */
    public static int hashAll(Object... values) {
        return Arrays.hashCode(values);
    }

    /**
     * Returns the hash code of a non-{@code null} argument and 0 for
     * a {@code null} argument.
     *
     * @param o an object
     * @return the hash code of a non-{@code null} argument and 0 for
     * a {@code null} argument
     * @see Object#hashCode
     */
    public static int hashOrZero(Object o) {
        return (o != null) ? o.hashCode() : 0;
    }

    /**
     * Returns true if the provided reference is null otherwise false.
     *
     * @param obj a reference to be checked against null
     * @return true if the provided reference is null otherwise false.
     */
    public static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Returns true if the provided reference is non-null otherwise
     * false.
     *
     * @param obj a reference to be checked against null
     * @return true if the provided reference is non-null otherwise
     * false.
     */
    public static boolean nonNull(Object obj) {
        return obj != null;
    }

    /**
     * Checks that the specified object reference is not {@code null}.
     * This method is designed primarily for doing parameter validation in methods
     * and constructors, as demonstrated below:
     * <blockquote><pre>
     * public Foo(Bar bar) {
     *     this.bar = ObjectUtils.requireNonNull(bar);
     * }
     * </pre></blockquote>
     *
     * @param obj the object reference to check for nullity
     * @param <T> the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    /**
     * Checks that the specified object reference is not {@code null} and
     * throws a customized {@link NullPointerException} if it is {@code null}.
     * <p>
     * This method is designed primarily for doing parameter validation in methods
     * and constructors with multiple parameters, as demonstrated below:
     * <blockquote><pre>
     * public Foo(Bar bar, Baz baz) {
     *     this.bar = ObjectUtils.requireNonNull(bar, "bar must not be null");
     *     this.baz = ObjectUtils.requireNonNull(baz, "baz must not be null");
     * }
     * </pre></blockquote>
     *
     * @param obj     the object reference to check for nullity
     * @param message detail message to be used in the event that a {@code
     *                NullPointerException} is thrown
     * @param <T>     the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null)
            throw new NullPointerException(message);
        return obj;
    }

    /**
     * Checks that the specified object reference is not {@code null} and
     * throws a customized {@link NullPointerException} if it is {@code null}.
     * <p>
     * This method is designed primarily for doing parameter validation in methods
     * and constructors with multiple parameters, as demonstrated below:
     * <blockquote><pre>
     * public Foo(Bar bar, Baz baz) {
     *     this.bar = ObjectUtils.requireNonNull(bar, () -&gt; "bar must not be null");
     *     this.baz = ObjectUtils.requireNonNull(baz, () -&gt; "baz must not be null");
     * }
     * </pre></blockquote>
     *
     * @param obj             the object reference to check for nullity
     * @param messageSupplier supplier of the detail message to be
     *                        used in the event that a {@code NullPointerException} is thrown
     * @param <T>             the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj, Supplier<String> messageSupplier) {
        if (obj == null)
            throw new NullPointerException(messageSupplier.get());
        return obj;
    }

    /**
     * Returns the result of calling {@code toString} for a non-{@code
     * null} argument and {@code "null"} for a {@code null} argument.
     *
     * @param o an object
     * @return the result of calling {@code toString} for a non-{@code
     * null} argument and {@code "null"} for a {@code null} argument
     * @see Object#toString
     * @see String#valueOf(Object)
     */
    public static String stringOf(Object o) {
        return String.valueOf(o);
    }

    /**
     * Returns the result of calling {@code toString} on the first
     * argument if the first argument is not {@code null} and returns
     * the second argument otherwise.
     *
     * @param o                an object
     * @param nullDefault string to return if the first argument is
     *                         {@code null}
     * @return the result of calling {@code toString} on the first
     * argument if it is not {@code null} and the second
     * argument otherwise.
     * @see #stringOf(Object)
     */
    public static String stringOrDefault(Object o, String nullDefault) {
        return (o != null) ? o.toString() : nullDefault;
    }
}
