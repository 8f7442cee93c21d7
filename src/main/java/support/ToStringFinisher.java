/*
 * Closing steps for a builder the caller has already started: the remaining parts are appended in
 * order and the finished text is returned.
 */
package support;

/** The last step of a value class's toString: the closing parts appended, then the text. */
public final class ToStringFinisher {
    private ToStringFinisher() {
    }

    /**
     * value goes through append(Object), so a null value reads "null". For example, label ",
     * name=", value "cat" and end ")" close the text with ", name=cat)".
     */
    public static String endWithString(StringBuilder sb, String label, Object value, String end) {
        sb.append(label);
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String endWithInt(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
