/*
 * An ODPS UDF that evaluates a JSONPath against parsed JSON and returns the match re-serialized as
 * JSON text, e.g. a matched string "a" returns "\"a\"".
 */
package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

public class JsonPathExtractUdf extends UDF {
    public JsonPathExtractUdf() {
        ParserConfig.getGlobalInstance().setAsmEnable(false);
    }

    public String evaluate(String json, String path) throws Exception {
        Object root = JSON.parse(json);
        return JSON.toJSONString(JSONPath.eval(root, path));
    }
}
