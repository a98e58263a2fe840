package daltevex.controls;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the framework's CUtil: number formatting for the controls.
 */
public class CUtil {
    /** The value with the given number of decimals: fString(30, 0) is "30". */
    public static String fString(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
