/*
 * An ODPS UDF that parses JSON, writes one value at a JSONPath, and returns the whole document
 * re-serialized. The overload is chosen by the SQL argument types. The constructor turns off ASM
 * for both fastjson parsing and serialization.
 */
package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;

public class JsonPathSetValueUdf extends UDF {
    public JsonPathSetValueUdf() {
        ParserConfig.getGlobalInstance().setAsmEnable(false);
        SerializeConfig.getGlobalInstance().setAsmEnable(false);
    }

    public String evaluate(String json, String path, Boolean value) throws Exception {
        Object root = JSON.parse(json);
        // The value at path is written in place on the parsed tree, e.g. {"a":1} with path $.a and
        // "x" serializes as {"a":"x"}.
        JSONPath.set(root, path, value);
        return JSON.toJSONString(root);
    }

    public String evaluate(String json, String path, Double value) throws Exception {
        Object root = JSON.parse(json);
        JSONPath.set(root, path, value);
        return JSON.toJSONString(root);
    }

    public String evaluate(String json, String path, Long value) throws Exception {
        Object root = JSON.parse(json);
        JSONPath.set(root, path, value);
        return JSON.toJSONString(root);
    }

    public String evaluate(String json, String path, String value) throws Exception {
        Object root = JSON.parse(json);
        JSONPath.set(root, path, value);
        return JSON.toJSONString(root);
    }
}
