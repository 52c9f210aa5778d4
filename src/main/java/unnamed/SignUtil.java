/*
 * Builds request signatures and query strings for API calls. One instance, created lazily through
 * the holder class, keeps common parameters; signParams and signWithCommonParams merge them with
 * request parameters, addAuthParams adds the stored token and user id, and md5Sign turns the
 * key-sorted map into an MD5 digest. Token and user id are read from DataStore on each call, so
 * signatures follow the current login.
 */
package unnamed;

import android.text.TextUtils;

import com.erongdu.wireless.tools.encryption.MDUtil;
import com.erongdu.wireless.tools.utils.ContextHolder;
import com.torvanix.cashloan.module.user.dataModel.receive.OauthTokenMo;

import java.io.File;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

    /**
     * Common parameters merged into signatures; a TreeMap so iteration, and thus the signed
     * string, follows key order.
     */
    private TreeMap<String, String> params = new TreeMap<String, String>();

    private SignUtil() {
        this.params.put("mobileType", "2");
        this.params.put("versionNumber", AppInfo.getVersionName(ContextHolder.getContext()));
    }

    public static SignUtil getInstance() {
        return SignUtil.InstanceHolder.instance;
    }

    public String signQuery(String query) {
        // Parses, adds token and user id, then rebuilds the query sorted by key; no signature or
        // common parameters are added here.
        return this.toQueryString(this.addAuthParams(this.parseQuery(query)));
    }

    public TreeMap<String, String> addAuthParams(TreeMap<String, String> maps) {
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        String token = this.getToken();
        String userId = this.getUserId();
        // Both values must be non-empty; otherwise the map comes back unchanged, for example when
        // no token is stored.
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId)) {
            maps.put("token", token);
            maps.put("userId", userId);
        }

        return maps;
    }

    public String signWithCommonParams(TreeMap<String, String> maps) {
        // Mutates the caller's map: common values overwrite any same-named keys before signing.
        maps.putAll(this.params);
        return this.md5Sign(maps);
    }

    public Map signParams(Map<String, String> params) {
        TreeMap maps = new TreeMap();
        maps.putAll(this.params);
        // Caller parameters go in after the common ones, so a caller key such as versionNumber
        // overrides the common value.
        maps.putAll(params);
        String signMsg = this.md5Sign(this.addAuthParams(maps));
        TreeMap paramsMap = new TreeMap();
        paramsMap.put("signMsg", signMsg);
        paramsMap.put("token", this.getToken());
        // Only the signature and token are returned; the signed parameters themselves are not in
        // this map.
        return paramsMap;
    }

    private TreeMap<String, String> parseQuery(String query) {
        TreeMap<String, String> maps = new TreeMap();
        String[] queryParams = query.split("&");
        String[] paramArray = queryParams;
        int length = queryParams.length;

        for (int i = 0; i < length; ++i) {
            String param = paramArray[i];
            // Splits at the first '=' only: "a=1&b&c=x=y" gives a→1, b→"" and c→x=y; a repeated
            // key keeps its last value.
            String[] result = param.split("=", 2);
            maps.put(result[0], result.length > 1 ? result[1] : "");
        }

        return maps;
    }

    private String md5Sign(TreeMap maps) {
        String str = "";

        try {
            Iterator e = maps.entrySet().iterator();
            StringBuilder sb = new StringBuilder();

            while (e.hasNext()) {
                Map.Entry entry = (Map.Entry) e.next();
                // File values are left out of the signed string.
                if (!(entry.getValue() instanceof File)) {
                    // Values are URL-decoded before joining, so {a: "1", b: "x%20y"} becomes
                    // "a=1|b=x y" once the trailing '|' is dropped.
                    sb.append(entry.getKey()).append("=").append(URLDecoder.decode(entry.getValue().toString(), "UTF-8")).append("|");
                }
            }

            String sb1;
            if (sb.toString().length() > 1) {
                sb1 = sb.toString().substring(0, sb.length() - 1);
            } else {
                sb1 = sb.toString();
            }
            String tokenStr = "YOUR_SIGN_SECRET";
            // The digest input is a fixed prefix, then the current token, then the joined pairs;
            // the result is uppercased.
            String token = MDUtil.encode(MDUtil.TYPE.MD5, tokenStr+this.getToken() + sb1).toUpperCase();
            str = token;
        } catch (Exception ex) {
            // Any failure, such as a null value, leaves the result as an empty string.
            ex.printStackTrace();
        }

        return str;
    }

    public String toQueryString(TreeMap maps) {
        Iterator i = maps.entrySet().iterator();
        StringBuilder sb = new StringBuilder();

        try {
            while (i.hasNext()) {
                Map.Entry e = (Map.Entry) i.next();
                // Values are appended as they are, without URL encoding; a null value throws here,
                // is caught, and leaves the string built so far.
                sb.append(e.getKey()).append("=").append(e.getValue().toString()).append("&");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return sb.toString().length() > 1 ? sb.toString().substring(0, sb.length() - 1) : sb.toString();
    }

    public String getToken() {
        OauthTokenMo mo = DataStore.getInstance().get(OauthTokenMo.class);
        // Empty string when no token object is stored.
        return mo != null ? mo.getToken() : "";
    }

    private String getUserId() {
        OauthTokenMo mo = DataStore.getInstance().get(OauthTokenMo.class);
        return mo != null ? mo.getUserId() : "";
    }

    private static class InstanceHolder {
        static SignUtil instance = new SignUtil();
    }
}
