package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import json.JsonCodec;
import reading.ReadConfig;

public class JsonPathExtractUdf extends UDF {
    public JsonPathExtractUdf() {
        ReadConfig.getGlobalInstance().setEnabled(false);
    }

    public String extract(String json, String path) throws Exception {
        // Parsed again on every call; nothing is kept between rows, and the constructor changes a
        // global switch.
        Object root = JsonCodec.parse(json);
        return JsonCodec.toJSONString(JSONPath.m(root, path));
    }
}
