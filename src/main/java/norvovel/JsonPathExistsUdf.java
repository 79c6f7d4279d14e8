/*
 * An ODPS UDF that parses a JSON string and returns whether the fastjson JSONPath expression
 * matches anything in it. The constructor turns off ASM in fastjson's global parser config.
 */
package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

public class JsonPathExistsUdf extends UDF {
    public JsonPathExistsUdf() {
        ParserConfig.getGlobalInstance().setAsmEnable(false);
    }

    public Boolean evaluate(String json, String path) throws Exception {
        Object root = JSON.parse(json);
        return JSONPath.contains(root, path);
    }
}
