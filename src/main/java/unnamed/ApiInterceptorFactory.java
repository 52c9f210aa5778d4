/*
 * Builds one OkHttp interceptor that adds the common parameters mobileType "2" and the app's
 * version name to requests. It also attaches a signer that passes query strings and parameter maps
 * on to the SignUtil singleton. The constructor creates and configures the interceptor once, and
 * getInterceptor hands back that same instance on every call.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;

import com.erongdu.wireless.tools.utils.ContextHolder;

import okhttp3.Interceptor;

/**
 * @description 接口基本参数工厂类
 */
class ApiInterceptorFactory {
    private CommonParamsInterceptor apiConfig;
    ApiInterceptorFactory() {
        apiConfig = new CommonParamsInterceptor.Builder().addParam("mobileType", "2")
                .addParam("versionNumber", AppInfo.getVersionName(ContextHolder.getContext()))
                .build();
        apiConfig.setParamsSigner(new ParamsSigner() {
            @Override
            public String signQuery(String query) {
                return SignUtil.getInstance().signQuery(query);
            }

            @Override
            public Map addAuthParams(Map params) {
                // 按键排序后的参数副本
                TreeMap map=new TreeMap(params);
                // SignUtil receives the TreeMap copy, so any entries it adds go into that copy
                // rather than into the caller's map.
                return SignUtil.getInstance().addAuthParams(map);
            }

            @Override
            public Map signParams(Map params) {
                return SignUtil.getInstance().signParams(params);
            }
        });
    }

    Interceptor getInterceptor() {
        return apiConfig;
    }
}
