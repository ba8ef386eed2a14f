/*
 * Immutable amount of years, months and days, with factories, a parser and overflow-checked int
 * helpers. Every factory goes through create, which returns the shared ZERO for an all-zero
 * amount, so isZero can compare references. parse matches text against a case-insensitive pattern,
 * takes the sign and up to four components from groups 1 to 5, and folds weeks into days.
 */
package com.quaronia.accurate.weather.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.quaronia.accurate.weather.StringDecoder;

public final class Period {

    private static final Pattern PATTERN = Pattern.compile(StringDecoder.decode("", ""), Pattern.CASE_INSENSITIVE);
    public static final Period ZERO = new Period(0, 0, 0);
    private final int years;
    private final int months;
    private final int days;

    private Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    private static Period create(int years, int months, int days) {
        // The OR of three ints is zero only when each one is zero: (0,0,0) returns ZERO, while
        // (0,0,1) builds a new instance.
        if ((years | months | days) == 0) {
            return ZERO;
        }
        return new Period(years, months, days);
    }

    public static int addExact(int x, int y) {
        int sum = x + y;
        // Overflow has happened when the sum's sign differs from the signs of both inputs. For
        // example, Integer.MAX_VALUE + 1 wraps to MIN_VALUE, both XORs are negative, so the AND is
        // negative and the method throws.
        if (((x ^ sum) & (y ^ sum)) < 0) {
            throw new ArithmeticException(StringDecoder.decode("", ""));
        }
        return sum;
    }

    public static int multiplyExact(int x, int y) {
        long r = (long) x * (long) y;
        // The product is computed exactly in long and then narrowed. For example, 400000000 * 7 =
        // 2800000000 is beyond the int range, so the narrowed value differs and the method throws.
        int ir = (int) r;
        if (ir != r) {
            throw new ArithmeticException(StringDecoder.decode("", ""));
        }
        return ir;
    }

    public static Period of(int years, int months, int days) {
        return Period.create(years, months, days);
    }

    public static Period ofDays(int days) {
        return Period.create(0, 0, days);
    }

    public static Period ofMonths(int months) {
        return Period.create(0, months, 0);
    }

    public static Period ofWeeks(int weeks) {
        // Weeks are stored as days: ofWeeks(2) gives 14 days.
        return Period.create(0, 0, multiplyExact(weeks, 7));
    }

    public static Period ofYears(int years) {
        return Period.create(years, 0, 0);
    }

    public static Period parse(CharSequence text) {
        Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            // When group 1 equals the decoded sign text, every component is negated; otherwise
            // each keeps its parsed sign.
            int negate = StringDecoder.decode("", "").equals(matcher.group(1)) ? -1 : 1;
            String yearsStr = matcher.group(2);
            String monthsStr = matcher.group(3);
            String weeksStr = matcher.group(4);
            String daysStr = matcher.group(5);
            // At least one component group must be present; text that matches with none falls
            // through to the exception at the end.
            if (yearsStr != null || monthsStr != null || daysStr != null || weeksStr != null) {
                try {
                    int years = parseComponent(text, yearsStr, negate);
                    int months = parseComponent(text, monthsStr, negate);
                    int weeks = parseComponent(text, weeksStr, negate);
                    int days = parseComponent(text, daysStr, negate);
                    // For example, 1 week and 3 days gives 3 + 7 = 10 days.
                    days = addExact(days, multiplyExact(weeks, 7));
                    return Period.create(years, months, days);
                } catch (NumberFormatException ex) {
                    // A number-format failure from any component is thrown again with this class's
                    // own message.
                    throw new NumberFormatException(StringDecoder.decode("", ""));
                }
            }
        }
        throw new NumberFormatException(StringDecoder.decode("", ""));
    }

    private static int parseComponent(CharSequence text, String str, int negate) {
        if (str == null) {
            return 0;
        }
        try {
            int val = Integer.parseInt(str);
            // Applying the sign through multiplyExact turns overflow into an ArithmeticException,
            // which the catch below throws again as a NumberFormatException.
            return multiplyExact(val, negate);
        } catch (ArithmeticException ex) {
            throw new NumberFormatException(StringDecoder.decode("", ""));
        }
    }

    public int getDays() {
        return this.days;
    }

    public int getMonths() {
        return this.months;
    }

    public int getYears() {
        return this.years;
    }

    public boolean isNegative() {
        // True if any single field is negative, even when the others are positive.
        return years < 0 || months < 0 || days < 0;
    }

    public boolean isZero() {
        // Comparing references works because create never builds a second all-zero instance, and
        // the constructor is otherwise used only for ZERO itself.
        return this == ZERO;
    }
}
