package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import json.JsonCodec;
import reading.ReadConfig;

public class JsonPathSizeUdf extends UDF {
    public JsonPathSizeUdf() {
        // A global switch, shared with other code in this process.
        ReadConfig.getGlobalInstance().setEnabled(false);
    }

    public Long size(String json, String path) throws Exception {
        Object root = JsonCodec.parse(json);
        // The cast lets the size be returned as the declared Long.
        return (long)JSONPath.B(root, path);
    }
}
