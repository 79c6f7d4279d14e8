/*
 * An ODPS UDF that serializes a fixed Payload (value 123, name "xxx") to JSON and parses it back
 * into a Payload. It discards the parsed object and returns "ok" if neither step throws.
 */
package norvovel;

import com.aliyun.odps.udf.UDF;

import com.alibaba.fastjson.JSON;

public class JsonRoundTripUdf extends UDF {
    public String evaluate() throws Exception {
        Payload payload = new Payload();
        payload.setValue(123);
        payload.setName("xxx");
        JSON.parseObject(JSON.toJSONString(payload), Payload.class);
        return "ok";
    }

    /**
     * Payload is public and static with an implicit no-argument constructor and getter/setter
     * pairs, which fastjson's bean mapping uses in both directions.
     */
    public static class Payload {
        public int value;
        public String name;

        public int getValue() {
            return this.value;
        }

        public String getName() {
            return this.name;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
