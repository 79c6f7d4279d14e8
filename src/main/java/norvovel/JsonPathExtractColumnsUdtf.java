/*
 * An ODPS table function that parses the JSON in its first argument and emits one row with a
 * JSON-text column for each path argument that follows. initialize sizes the output to the number
 * of arguments minus one, all STRING.
 */
package norvovel;

import com.alibaba.fastjson.JSONPath;
import com.aliyun.odps.udf.OdpsType;
import com.aliyun.odps.udf.UDFException;
import com.aliyun.odps.udf.UDTF;

import java.util.Arrays;

import com.alibaba.fastjson.JSON;

public class JsonPathExtractColumnsUdtf extends UDTF {
    public OdpsType[] initialize(OdpsType[] inputTypes) throws Exception {
        // The first input is the JSON itself, so (json, path1, path2) yields two output columns.
        OdpsType[] outputTypes = new OdpsType[inputTypes.length - 1];
        Arrays.fill(outputTypes, OdpsType.STRING);
        return outputTypes;
    }

    public void process(Object[] args) throws UDFException {
        String jsonStr = (String)args[0];
        Object root = JSON.parse(jsonStr);
        Object[] forwards = new Object[args.length - 1];

        for(int i = 1; i < args.length; ++i) {
            String path = (String)args[i];
            // Each column holds the match re-serialized as JSON text, so a string match comes back
            // quoted.
            forwards[i - 1] = JSON.toJSONString(JSONPath.eval(root, path));
        }

        this.forward(forwards);
    }
}
