package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.parser.Feature;
import com.aliyun.odps.udf.UDF;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

public class JsonPathContainsUdf extends UDF {
    public JsonPathContainsUdf() {
        // A global instance, so this setting also applies to other code in the process.
        ParserConfig.getGlobalInstance().setAsmEnable(false);
    }

    /**
     * The four overloads differ only in the boxed type of value (and the Double one reading decimals
     * as Double). Each parses the input afresh, and a null value is passed through unchanged.
     */
    public Boolean evaluate(String json, String path, Boolean value) throws Exception {
        Object root = JSON.parse(json);
        return JSONPath.containsValue(root, path, value);
    }

    public Boolean evaluate(String json, String path, Double value) throws Exception {
        // Decimals as Double, not BigDecimal, so JSONPath can compare them with a Double value.
        Object root = JSON.parse(json, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.mask);
        return JSONPath.containsValue(root, path, value);
    }

    public Boolean evaluate(String json, String path, Long value) throws Exception {
        Object root = JSON.parse(json);
        return JSONPath.containsValue(root, path, value);
    }

    public Boolean evaluate(String json, String path, String value) throws Exception {
        Object root = JSON.parse(json);
        return JSONPath.containsValue(root, path, value);
    }
}
