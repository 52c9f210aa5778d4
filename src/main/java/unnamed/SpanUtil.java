/*
 * Builds styled text for TextViews: enlarged number parts of percentages, size or colour spans on
 * the first match of a substring, plus phone masking and drawable tinting. Sizes pass through
 * DensityUtil.toPx with the context held by ContextHolder, and spans use SPAN_EXCLUSIVE_EXCLUSIVE
 * so text inserted at their edges is not styled.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.DensityUtil;
import com.erongdu.wireless.tools.utils.MaskUtils;
import com.erongdu.wireless.tools.utils.NumberUtil;
import com.erongdu.wireless.tools.utils.StringUtil;
import com.torvanix.cashloan.R;

public class SpanUtil {

    public static String getStringRes(int resId) {
        // Resolves the string through the context held by ContextHolder rather than a caller's
        // context.
        return ContextHolder.getContext().getString(resId);
    }

    //百分数渲染
    public static Spannable percentSpan(String text, int size) {
        Spannable sp;
        text = MaskUtils.formatAmount(text) + "%";
        if (text.contains(".")) {
            // The size span covers everything but the trailing '%': "12.50%" gets a span over 0 to
            // 5; text without a dot gets no span at all.
            int vLength = text.length() - 1;
            sp = new SpannableString(text);
            sp.setSpan(new AbsoluteSizeSpan(DensityUtil.toPx(ContextHolder.getContext(), size)), 0, vLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sp = new SpannableString(text);
        }
        return sp;
    }
    //百分数+渲染
    public static Spannable percentPlusSpan(String text, String subText, int size) {
        Spannable sp;
        text = MaskUtils.formatAmount(text) + "%";
        // The extra rate is appended only when present and not numerically zero, giving the form
        // main%+extra%.
        if (subText != null && NumberUtil.toDouble(subText) != 0.0 && !subText.equals("")) {
            text += "+" + MaskUtils.formatAmount(subText) + "%";
        }
        if (text.contains(".")) {
            // The span ends at the first '%', so only the main number is enlarged; the dot test
            // looks at the whole string, so a dot in the extra part alone also triggers it.
            int vLength = text.indexOf("%");
            sp = new SpannableString(text);
            sp.setSpan(new AbsoluteSizeSpan(DensityUtil.toPx(ContextHolder.getContext(), size)), 0, vLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            sp = new SpannableString(text);
        }
        return sp;
    }
    //子字符串渲染大小
    public static Spannable substringSizeSpan(String text, String subText, int size) {
        int start, end;
        Spannable sp;
        if (subText == null || text == null || !text.contains(subText)) {
            sp = new SpannableString(text);
        } else {
            // Only the first occurrence is styled.
            start = text.indexOf(subText);
            end = start + subText.length();
            sp = new SpannableString(text);
            sp.setSpan(new AbsoluteSizeSpan(DensityUtil.toPx(ContextHolder.getContext(), size)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    //子字符串渲染颜色
    public static Spannable substringColorSpan(String text, String subText, int colorRes) {
        int start, end;
        Spannable sp;
        if (subText == null || text == null || !text.contains(subText)) {
            return new SpannableString(text);
        } else {
            start = text.indexOf(subText);
            end = start + subText.length();
            sp = new SpannableString(text);
            // colorRes is passed straight to the span as its colour value.
            sp.setSpan(new ForegroundColorSpan(colorRes), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return sp;
        }
    }

    //文内关键字渲染颜色
    public static Spannable highlightSpan(Spannable span, String keyword, int colorRes) {
        String keywordString = keyword;
        String contentString = span.toString();
        if (!StringUtil.isEmpty(keywordString)
                && !StringUtil.isEmpty(contentString)
                && contentString.contains(keywordString)) {
            int keyColor = colorRes;
            int index1 = contentString.indexOf(keywordString);
            int index2 = index1 + keywordString.length();
            // Styles the first match on the given span itself and returns that same object.
            span.setSpan(new ForegroundColorSpan(keyColor), index1, index2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 手机号中间隐藏（前3位 + **** + 后4位）
     *
     * @param phone 手机号
     * @return 带星号的手机号
     */
    public static String maskPhone(String phone) {

        if (TextUtils.isEmpty(phone)) {
            // Null and empty input are returned as is; so are strings shorter than four
            // characters.
            return phone;
        } else if (phone.length() >= 4) {
            // Keeps the first three and last four characters: "13812345678" becomes "138****5678";
            // for 4 to 6 characters the parts overlap, so "12345" becomes "123****2345".
            return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length());
        }
        return phone;
    }

    public static Drawable tintDrawable(Drawable drawable){
        // Changes the passed drawable itself, multiplying its colours with the app's principal
        // colour.
        drawable.setColorFilter(ContextCompat.getColor(ContextHolder.getContext(), R.color.app_color_principal), PorterDuff.Mode.MULTIPLY);
        return drawable;
    }


}
