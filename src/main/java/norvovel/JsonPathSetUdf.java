/*
 * An ODPS UDF that parses JSON, appends the given values to the array at a JSONPath, and returns
 * the whole document re-serialized. The engine picks the overload from the SQL argument types. The
 * constructor turns off ASM in both fastjson global configs, since this class both parses and
 * serializes.
 */
package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;

public class JsonPathSetUdf extends UDF {
    public JsonPathSetUdf() {
        ParserConfig.getGlobalInstance().setAsmEnable(false);
        SerializeConfig.getGlobalInstance().setAsmEnable(false);
    }

    public String evaluate(String json, String path, Boolean... value) throws Exception {
        Object root = JSON.parse(json);
        // Each vararg element is appended to the array at path, e.g. {"a":[1]} with path $.a and
        // Long values 2 and 3 gives {"a":[1,2,3]}.
        JSONPath.arrayAdd(root, path, value);
        return JSON.toJSONString(root);
    }

    public String evaluate(String json, String path, Double... value) throws Exception {
        Object root = JSON.parse(json);
        JSONPath.arrayAdd(root, path, value);
        return JSON.toJSONString(root);
    }

    public String evaluate(String json, String path, Long... value) throws Exception {
        Object root = JSON.parse(json);
        JSONPath.arrayAdd(root, path, value);
        return JSON.toJSONString(root);
    }

    public String evaluate(String json, String path, String... value) throws Exception {
        Object root = JSON.parse(json);
        JSONPath.arrayAdd(root, path, value);
        return JSON.toJSONString(root);
    }
}
