package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.UDF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

/**
 * An ODPS UDF that parses JSON and returns fastjson's JSONPath.size for the path, widened to long.
 * The constructor turns off ASM in the global parser config.
 */
public class JsonPathSizeUdf extends UDF {
    public JsonPathSizeUdf() {
        ParserConfig.getGlobalInstance().setAsmEnable(false);
    }

    public Long evaluate(String json, String path) throws Exception {
        Object root = JSON.parse(json);
        return (long)JSONPath.size(root, path);
    }
}
