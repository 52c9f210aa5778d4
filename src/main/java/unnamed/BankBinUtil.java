package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The bank of a debit card from its first six digits (the bank identification number), by a local
 * table of common BINs.
 */
public class BankBinUtil {

    private static final long[] BINS = {
            622202, 622203, 622208, 621226, 621288, 620200,
            622848, 622845, 622846, 622821, 621282, 622823,
            621700, 622700, 622280, 436742, 621081, 622676,
            456351, 601382, 621661, 622760, 621785, 621567,
            622260, 622262, 621069, 622258,
            622588, 621286, 410062, 622609,
            622150, 621098, 622188, 621799,
            621483, 621485, 622155, 622156,
            622908, 622909, 621771,
            622689, 622690, 622602,
            622630, 622632, 622617,
    };
    private static final String[] BANKS = {
            "工商银行", "工商银行", "工商银行", "工商银行", "工商银行", "工商银行",
            "农业银行", "农业银行", "农业银行", "农业银行", "农业银行", "农业银行",
            "建设银行", "建设银行", "建设银行", "建设银行", "建设银行", "建设银行",
            "中国银行", "中国银行", "中国银行", "中国银行", "中国银行", "中国银行",
            "交通银行", "交通银行", "交通银行", "交通银行",
            "招商银行", "招商银行", "招商银行", "招商银行",
            "邮政储蓄银行", "邮政储蓄银行", "邮政储蓄银行", "邮政储蓄银行",
            "兴业银行", "兴业银行", "平安银行", "平安银行",
            "中信银行", "中信银行", "中信银行",
            "光大银行", "光大银行", "浦发银行",
            "华夏银行", "华夏银行", "民生银行",
    };

    /** The bank name of the BIN, or "" when the table does not know it. */
    public static String getBankName(Context context, long bin6) {
        for (int i = 0; i < BINS.length; i++) {
            if (BINS[i] == bin6) {
                return BANKS[i];
            }
        }
        return "";
    }

    /** The banks of the table, each once (the bank picker's choices). */
    public static ArrayList<String> getBankNames() {
        return new ArrayList<>(new LinkedHashSet<>(java.util.Arrays.asList(BANKS)));
    }
}
