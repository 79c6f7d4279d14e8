package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import json.JsonCodec;
import reading.ReadConfig;

public class JsonPathContainsUdf extends UDF {
    public JsonPathContainsUdf() {
        // A global instance, so this setting also applies to other code in the process.
        ReadConfig.getGlobalInstance().setEnabled(false);
    }

    /**
     * The four overloads differ only in the boxed type of value. Each parses the input afresh, and
     * a null value is passed through unchanged.
     */
    public Boolean containsBoolean(String json, String path, Boolean value) throws Exception {
        Object root = JsonCodec.parse(json);
        return JSONPath.i(root, path, value);
    }

    public Boolean containsDouble(String json, String path, Double value) throws Exception {
        Object root = JsonCodec.parse(json);
        return JSONPath.i(root, path, value);
    }

    public Boolean containsLong(String json, String path, Long value) throws Exception {
        Object root = JsonCodec.parse(json);
        return JSONPath.i(root, path, value);
    }

    public Boolean containsString(String json, String path, String value) throws Exception {
        Object root = JsonCodec.parse(json);
        return JSONPath.i(root, path, value);
    }
}
