package unnamed;

import com.google.gson.Gson;

import java.util.TreeMap;

/** The "data" form field of the signed calls: the sorted parameters as a JSON object. */
public class ParamEncoder {

    public static String encode(TreeMap<String, String> params) {
        return new Gson().toJson(params);
    }
}
