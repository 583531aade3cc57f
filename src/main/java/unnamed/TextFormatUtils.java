/*
 * Static display helpers: rounding money amounts, adding color, size and strikethrough spans,
 * regex-based text cleanup, hand-made line wrapping in a TextView using measured character widths,
 * and shortening counts by a scale of 10,000 or 1,000,000. Patterns and format strings come from
 * StringDecoder at run time on each call.
 */
package unnamed;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Pattern;

public class TextFormatUtils {

    public static CharSequence formatMoney(double amount) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 (stored just below 2.675)
        // rounds HALF_UP to 2.67, not 2.68.
        BigDecimal decimal = new BigDecimal(amount);
        double formatted = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return trimTrailingZero(formatted);
    }

    /**
     * Zero, negatives and NaN all become formatMoney(0); positive infinity passes the check and
     * BigDecimal throws NumberFormatException.
     */
    public static CharSequence formatMoneyOrZero(double amount) {
        if (amount > 0) {
            return formatMoney(amount);
        } else {
            return formatMoney(0);
        }
    }

    /**
     * splitIndex must lie within 0..length, or setSpan throws. Text of length 0 or 1 is returned
     * with no spans. Example: "12.5" with index 2 colors "12" with firstColor and ".5" with
     * secondColor.
     */
    public static SpannableStringBuilder colorSplit(CharSequence text, int splitIndex, int firstColor, int secondColor) {
        SpannableStringBuilder formatted = SpannableStringBuilder.valueOf(text);
        if (text.length() > 1) {
            ForegroundColorSpan firstSpan = new ForegroundColorSpan(firstColor);
            ForegroundColorSpan secondSpan = new ForegroundColorSpan(secondColor);
            formatted.setSpan(firstSpan, 0, splitIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            formatted.setSpan(secondSpan, splitIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return formatted;
    }

    /**
     * The first size covers randomStart and the second covers the rest; a combined length of 1 or
     * less gets no spans.
     */
    public static SpannableStringBuilder concatWithSizes(CharSequence randomStart, int startSizeSp, CharSequence prefix, int prefixSizeSp) {
        SpannableStringBuilder formatted = new SpannableStringBuilder();
        formatted.append(SpannableString.valueOf(randomStart)).append(SpannableString.valueOf(prefix));
        if (formatted.length() > 1) {
            AbsoluteSizeSpan startSizeSpan = new AbsoluteSizeSpan(startSizeSp);
            AbsoluteSizeSpan prefixSizeSpan = new AbsoluteSizeSpan(prefixSizeSp);
            formatted.setSpan(startSizeSpan, 0, randomStart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            formatted.setSpan(prefixSizeSpan, randomStart.length(), formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return formatted;
    }

    /**
     * Example: "10" + "20" gives strikethrough over indices 2..4, so only "20" is struck. A total
     * length of 1 or less comes back as a plain String.
     */
    public static CharSequence appendStrikethrough(CharSequence mainText, CharSequence strikethroughText) {
        String formatted = "" + mainText + strikethroughText;
        if (formatted.length() > 1) {
            SpannableString sp = new SpannableString(formatted);
            sp.setSpan(new StrikethroughSpan(), mainText.length(), formatted.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sp;
        } else {
            return formatted;
        }
    }

    /**
     * Adds one size span over the whole text, but only when it is longer than one character.
     */
    public static SpannableStringBuilder appendWithSize(CharSequence randomStart, int startSizeSp) {
        SpannableStringBuilder formatted = new SpannableStringBuilder();
        formatted.append(SpannableString.valueOf(randomStart));
        if (formatted.length() > 1) {
            AbsoluteSizeSpan startSizeSpan = new AbsoluteSizeSpan(startSizeSp);
            formatted.setSpan(startSizeSpan, 0, randomStart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return formatted;
    }

    /**
     * The five patterns run in order, and each sees the output of the one before. The last
     * pattern's matches are removed and the result is trimmed. A null str throws
     * NullPointerException.
     */
    public static String cleanText(String str) {
        String regExp = StringDecoder.decode(new byte[]{}, new byte[]{});
        str = str.replaceAll(regExp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        regExp = StringDecoder.decode(new byte[]{}, new byte[]{});
        str = str.replaceAll(regExp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        regExp = StringDecoder.decode(new byte[]{}, new byte[]{});
        str = str.replaceAll(regExp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        regExp = StringDecoder.decode(new byte[]{}, new byte[]{});
        str = str.replaceAll(regExp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Pattern formatted = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return formatted.matcher(str).replaceAll("").trim();
    }

    /**
     * Width 0 means the view's own width is used: it sets the raw text, measures it with
     * UNSPECIFIED and subtracts the padding. A width that is still not positive shows the raw
     * string without cleaning.
     */
    public static void setWrappedText(TextView textView, String string, int width) {
        String text = cleanText(string);
        Paint paint = textView.getPaint();
        if (width == 0) {
            textView.setText(string);
            int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(measureSpec, measureSpec);
            width = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        }
        if ((int) width <= 0) {
            textView.setText(string);
            return;
        }
        text = text.replaceAll("\r", "");
        String[] paragraphs = text.split("\n");
        StringBuilder sbNewText = new StringBuilder();
        // Example with width 100 and each char 30 px: "abcd" does not fit whole, a/b/c add up to
        // 90 and d pushes the total to 120, so a newline is inserted, --i retries d on a fresh
        // line, and the result is "abc\nd".
        for (String paragraph : paragraphs) {
            if (paint.measureText(paragraph) <= width) {
                sbNewText.append(paragraph);
            } else {
                float nowWidth = 0.0f;
                for (int i = 0; i != paragraph.length(); i++) {
                    char nowChar = paragraph.charAt(i);
                    nowWidth += paint.measureText(String.valueOf(nowChar));
                    if (nowWidth <= width) {
                        sbNewText.append(nowChar);
                    } else {
                        sbNewText.append("\n");
                        nowWidth = 0;
                        --i;
                    }
                }
            }
            sbNewText.append("\n");
        }
        // Every paragraph got a trailing newline, so the last one is dropped unless the text
        // itself ended with one. split drops trailing empties, so for "a\n" the loop builds "a\n"
        // and keeps it.
        if (!text.endsWith("\n")) {
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        textView.setText(sbNewText.toString());
    }

    /**
     * Example: "25000" passes 2.5 to the decoded format. Values below 10000, including negatives,
     * come back unchanged. Non-integer or null input makes parsing throw, and "" is returned.
     */
    public static String formatCount(String count) {
        try {
            int value = Integer.parseInt(count);
            if (value >= 10000) {
                String fullFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
                return String.format(fullFormat, Double.valueOf(value / 10000.0));
            } else {
                return count;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The million check must come first. Example: 2,500,000 gives 2.5 with the first format,
     * 25,000 gives 2.5 with the second, and 999 comes back as is.
     */
    public static String formatCountWithUnit(String count) {
        try {
            int value = Integer.parseInt(count);
            if (value >= 10000 * 100) {
                String fullFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
                return String.format(fullFormat, Double.valueOf(value / 1E06));
            } else if (value >= 10000) {
                String fullFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
                return String.format(fullFormat, Double.valueOf(value / 10000.0));
            } else {
                return count;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * matches() requires the whole input to match the pattern, not just part of it; null input
     * throws.
     */
    public static boolean isDecimal(String input) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(input).matches();
    }

    public static void setWrappedText(TextView textView, String text) {
        setWrappedText(textView, text, 0);
    }

    /**
     * The int cast truncates toward zero and clamps at the int range, so 3.0E10 becomes
     * 2147483647. String.valueOf switches to scientific notation from 1.0E7 upward, which changes
     * what the suffix check sees.
     */
    public static String trimTrailingZero(double value) {
        String formatted = String.valueOf(value);
        if (formatted.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.valueOf((int) value);
        }
        return formatted;
    }
}
