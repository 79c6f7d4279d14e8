package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import json.JsonCodec;
import reading.ReadConfig;

public class JsonPathExistsUdf extends UDF {
    public JsonPathExistsUdf() {
        // A global switch, so it also affects every other reader in the same process.
        ReadConfig.getGlobalInstance().setEnabled(false);
    }

    public Boolean exists(String json, String path) throws Exception {
        Object root = JsonCodec.parse(json);
        return JSONPath.g(root, path);
    }
}
