package app.utils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.aitask.PathUtils;
import chars.ParseGuard;
import hashing.Callback;
import kotlin.Pair;
import lang.PurchaseRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PriceFormatter {

    /**
     * Inserts the separator between every three digits of the integer part.
     */
    public static String groupThousands(String number, char separator) {
        List x = StringsKt.split(number, new String[]{"."}, false, 0);
        String integerPart = (String) x.get(0);
        String decimalPart = x.size() > 1 ? "." + x.get(1) : "";
        StringBuilder groupedBuilder = new StringBuilder();
        for (int i = integerPart.length() - 1, j = 0; i >= 0; i-- , j ++ ) {
            if (j > 0 && j % 3 == 0) {
                 groupedBuilder.insert(0, separator);
            }
            groupedBuilder.insert(0, integerPart.charAt(i));
        }
        return groupedBuilder.toString() + decimalPart;
    }

    public static String formatPrice(String priceStr, String currencyCode, long priceAmountMicro) {
        if (priceAmountMicro <= 0) {
            return null;
        }
        double price = priceAmountMicro / 1000000.0d;
        // 52.142857142857146 is 365 / 7, the number of weeks in a year
        double effectivePrice = price / 52.142857142857146;

        // Parse currency info
        CurrencyInfo currencyInfo = parseCurrency(priceStr);
        String currencySymbol = currencyInfo.symbol;

        // Detect whether the price uses grouping and which character separates the groups
        Character dot = '.';
        Character comma = ',';
        Pattern numberChars = Pattern.compile("[^0-9.,]");
        Intrinsics.checkNotNullExpressionValue(numberChars, "compile(...)");
        String digits = numberChars.matcher(priceStr).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(digits, "replaceAll(...)");
        Pair<Boolean, Character> formatInfo;
        detect: {
            if (digits.length() == 0) {
                formatInfo = new Pair<>(Boolean.FALSE, null);
            } else {
                if (StringsKt.contains(digits, ",", false)) {
                    String afterComma = digits.substring(StringsKt.indexOf(digits, ",", 0, false) + 1);
                    Intrinsics.checkNotNullExpressionValue(afterComma, "substring(...)");
                    if (afterComma.length() >= 3 && !StringsKt.contains(digits, ".", false)) {
                        formatInfo = new Pair<>(Boolean.TRUE, comma);
                        break detect;
                    }
                    if (afterComma.length() == 3 && StringsKt.contains(digits, ".", false)) {
                        formatInfo = new Pair<>(Boolean.TRUE, comma);
                        break detect;
                    }
                }
                if (StringsKt.contains(digits, ".", false)) {
                    String afterDot = digits.substring(StringsKt.indexOf(digits, ".", 0, false) + 1);
                    Intrinsics.checkNotNullExpressionValue(afterDot, "substring(...)");
                    if (afterDot.length() >= 3 && !StringsKt.contains(digits, ",", false)) {
                        formatInfo = new Pair<>(Boolean.TRUE, dot);
                        break detect;
                    }
                    if (afterDot.length() == 3 && StringsKt.contains(digits, ",", false)) {
                        formatInfo = new Pair<>(Boolean.TRUE, dot);
                        break detect;
                    }
                }
                formatInfo = new Pair<>(Boolean.FALSE, null);
            }
        }
        boolean useGrouping = formatInfo.getFirst();
        Character groupSep = formatInfo.getSecond();

        // Prefer the symbol found in priceStr; otherwise infer placement from the currency code
        PurchaseRecord<String, Boolean, Boolean> symToUse;
        if (currencySymbol.length() > 0) {
            symToUse = new PurchaseRecord<>(currencySymbol, currencyInfo.isPrefix, currencyInfo.hasSpaceBeforeNumber);
        } else if (currencyCode != null && currencyCode.length() != 0) {
            String upperCode = currencyCode.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCode, "toUpperCase(...)");
            boolean symbolFirst;
            decide: {
                prefix: switch (upperCode) {
                    case "$":
                    case "\u00a3":
                    case "\u00a5":
                    case "A$":
                    case "S$":
                    case "\u20a9":
                    case "\u20ac":
                    case "\u20b9":
                    case "CA$":
                    case "CNY":
                    case "EUR":
                    case "GBP":
                    case "HK$":
                    case "INR":
                    case "JPY":
                    case "KRW":
                    case "NT$":
                    case "US$":
                    case "USD":
                        break;
                    case "Ft":
                    case "K\u010d":
                    case "kn":
                    case "z\u0142":
                    case "\u20bd":
                    case "\u043b\u0432":
                    case "BGN":
                    case "CZK":
                    case "HRK":
                    case "HUF":
                    case "PLN":
                    case "RON":
                    case "RUB":
                    case "UAH":
                    case "lei":
                    case "\u0433\u0440\u043d":
                        symbolFirst = false;
                        break decide;
                    default:
                        for (int i = 0; i < currencyCode.length(); i++) {
                            if (StringsKt.contains("$\u20ac\u00a3\u00a5\u20a9\u20b9", currencyCode.charAt(i), false)) {
                                break prefix;
                            }
                        }
                        for (int i = 0; i < currencyCode.length(); i++) {
                            if (!Character.isLetter(currencyCode.charAt(i))) {
                                break prefix;
                            }
                        }
                        symbolFirst = false;
                        break decide;
                }
                symbolFirst = true;
            }
            symToUse = new PurchaseRecord<>(currencyCode, symbolFirst, Boolean.FALSE);
        } else {
            symToUse = new PurchaseRecord<>("", false, false);
        }
        String symbol = symToUse.symbol;
        Boolean isPrefix = symToUse.isPrefix;
        Boolean hasSpace = symToUse.hasSpace;

        // Format: keep up to 2 decimal places
        try {
            String formattedPrice = formatDecimal(effectivePrice, useGrouping);

            // Apply the detected group separator when the formatter did not use it
            if (useGrouping && groupSep != null && !StringsKt.contains(formattedPrice, groupSep, false)) {
                formattedPrice = groupThousands(formattedPrice, groupSep);
            }

            if (symbol.length() == 0) {
                return formattedPrice;
            }

            // Apply symbol, preserving original spacing structure
            String spaceStr = hasSpace ? " " : "";
            if (isPrefix) {
                return symbol + spaceStr + formattedPrice;
            } else {
                return formattedPrice + spaceStr + symbol;
            }
        } catch (Throwable error) {
            String tag = AppConfig.TAG;
            String logMsg = "\u683c\u5f0f\u5316\u4ef7\u683c\u51fa\u9519: priceAmountMicro=" + priceAmountMicro
                    + ", currencyCode=" + currencyCode + ", divisor=52.142857142857146";
            AppConfig.logException(new Throwable(logMsg, error));
            String formattedPrice = String.format(Locale.getDefault(), "%.2f", new Object[] {effectivePrice});
            if (useGrouping && groupSep != null) {
                formattedPrice = groupThousands(formattedPrice, groupSep);
            }
            String spaceStr2 = hasSpace ? " " : "";
            String price2 = formattedPrice;
            if (symbol.length() != 0) {
                if (isPrefix) {
                    price2 = PathUtils.join(symbol, spaceStr2, formattedPrice);
                } else {
                    price2 = PathUtils.join(formattedPrice, spaceStr2, symbol);
                }
            }
            return price2;
        }
    }

    /**
     * Extracts the currency symbol from a price string, whether it precedes the number and
     * whether whitespace separates it from the number.
     */
    public static CurrencyInfo parseCurrency(String priceStr) {
        String cleaned;
        boolean hasSpaceBeforeNumber;
        boolean isPrefix;

        if (StringsKt.isBlank(priceStr)) {
            return new CurrencyInfo("", false, false);
        }

        if (!StringsKt.isBlank(priceStr)) {
            Pattern materialEx = Pattern.compile("[\\d\\u0660-\\u0669\\u06F0-\\u06F9\\u0966-\\u096F.,\\s\u066b\u066c]");
            Intrinsics.checkNotNullExpressionValue(materialEx, "compile(...)");
            cleaned = materialEx.matcher(priceStr).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
        } else {
            cleaned = "";
        }

        String rawTrimmed = StringsKt.trim(priceStr).toString();
        String symbolTrimmed = StringsKt.trim(cleaned).toString();

        if (symbolTrimmed.length() > 0) {
            isPrefix = StringsKt.startsWith(rawTrimmed, symbolTrimmed, false);
        } else {
            isPrefix = false;
        }

        // Check whether whitespace sits between the symbol and the number
        if (symbolTrimmed.length() > 0) {
            if (isPrefix) {
                int idx = StringsKt.indexOf(rawTrimmed, symbolTrimmed, 0, false);
                int after = idx + symbolTrimmed.length();
                hasSpaceBeforeNumber = after < rawTrimmed.length() && ParseGuard.isWhitespace(rawTrimmed.charAt(after));
            } else {
                int idx = StringsKt.indexOf(rawTrimmed, symbolTrimmed, 0, false);
                hasSpaceBeforeNumber = idx > 0 && ParseGuard.isWhitespace(rawTrimmed.charAt(idx - 1));
            }
        } else {
            hasSpaceBeforeNumber = false;
        }

        return new CurrencyInfo(cleaned, isPrefix, hasSpaceBeforeNumber);
    }

    public static String formatDecimal(double price, boolean useEuFormat) {
        try {
            DecimalFormat fmt = new DecimalFormat();
            fmt.setMinimumFractionDigits(price == ((double) ((int) price)) ? 0 : 2);
            fmt.setMaximumFractionDigits(2);
            fmt.setGroupingUsed(useEuFormat);
            String formatted = fmt.format(price);
            Intrinsics.checkNotNull(formatted);
            return formatted;
        } catch (Exception e) {
            if (price == ((double) ((int) price))) {
                return String.format(Locale.getDefault(), "%.0f", new Object[] {price});
            } else {
                return String.format(Locale.getDefault(), "%.2f", new Object[] {price});
            }
        }
    }

    /**
     * Zero price in the digit script of priceStr, with its currency symbol placed as in priceStr.
     */
    public static String zeroDigitOf(String priceStr) {
        CurrencyInfo info = parseCurrency(priceStr);
        String symbol = info.symbol;

        // The first Arabic-Indic, Extended Arabic-Indic or Devanagari digit selects the zero; Latin "0" otherwise
        String zeroDigit = "0";
        for (int i = 0, cp; i < priceStr.length(); i += Character.charCount(cp)) {
            cp = priceStr.codePointAt(i);
            if (cp >= 0x0660 && cp <= 0x0669) {
                 zeroDigit = "\u0660";
                break;
            } else if (cp >= 0x06F0 && cp <= 0x06F9) {
                 zeroDigit = "\u06f0";
                break;
            }
            else if (cp >= 0x0966 && cp <= 0x096F) {
                 zeroDigit = "\u0966";
                break;
            }
        }

        if (symbol.length() == 0) {
            return zeroDigit;
        }

        // Preserve original spacing structure
        String spaceStr = info.hasSpaceBeforeNumber ? " " : "";
        if (info.isPrefix) {
            return PathUtils.join(symbol, spaceStr, zeroDigit);
        } else {
            return PathUtils.join(zeroDigit, spaceStr, symbol);
        }
    }

    public static final class CurrencyInfo {

        public final String symbol;
        public final boolean isPrefix;
        public final boolean hasSpaceBeforeNumber;

        public CurrencyInfo(String str, boolean isPrefix, boolean hasSpaceBeforeNumber) {
            this.symbol = str;
            this.isPrefix = isPrefix;
            this.hasSpaceBeforeNumber = hasSpaceBeforeNumber;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CurrencyInfo)) {
                return false;
            }
            CurrencyInfo that = (CurrencyInfo) o;
            return Intrinsics.areEqual(this.symbol, that.symbol)
                    && this.isPrefix == that.isPrefix
                    && this.hasSpaceBeforeNumber == that.hasSpaceBeforeNumber;
        }

        @Override
        public final int hashCode() {
            return (( Callback.combine(symbol.hashCode() * 31, 31, isPrefix) ) + Boolean.hashCode(hasSpaceBeforeNumber));
        }

        @Override
        public final String toString() {
            return "CurrencyInfo(symbol="
                    + this.symbol
                    + ", isPrefix="
                    + this.isPrefix
                    + ", hasSpaceBeforeNumber="
                    + this.hasSpaceBeforeNumber
                    + ")";
        }
    }
}
