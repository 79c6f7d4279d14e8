/*
 * Runs the JSON-path UDF classes directly on one sample parcel object. Each test calls evaluate,
 * or for the table function, initialize and then process with a collector, and checks what comes
 * back. Results that come back as JSON text are parsed with fastjson before their fields are
 * checked.
 */
package norvovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.odps.udf.OdpsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class JsonPathUdfsTest {
    /**
     * Five top-level keys (string, double, integer, boolean and a two-element string array), which
     * the size test counts.
     */
    static final String PARCEL = "{\"name\":\"parcel\",\"weight\":1.5,\"count\":3,\"paid\":true,\"tags\":[\"sf\",\"fast\"]}";

    @Test
    public void containsFindsEachValueType() throws Exception {
        JsonPathContainsUdf udf = new JsonPathContainsUdf();
        // For an array path, the result is true when the value is one of its elements.
        assertTrue(udf.evaluate(PARCEL, "$.tags", "fast"));
        assertFalse(udf.evaluate(PARCEL, "$.tags", "slow"));
        // Numbers are passed as Long and Double, matching the integer count and the decimal weight
        // in PARCEL.
        assertTrue(udf.evaluate(PARCEL, "$.count", 3L));
        assertFalse(udf.evaluate(PARCEL, "$.count", 4L));
        assertTrue(udf.evaluate(PARCEL, "$.weight", 1.5));
        assertFalse(udf.evaluate(PARCEL, "$.weight", 2.5));
        assertTrue(udf.evaluate(PARCEL, "$.paid", true));
        assertFalse(udf.evaluate(PARCEL, "$.paid", false));
    }

    @Test
    public void existsTellsPresentFromMissing() throws Exception {
        JsonPathExistsUdf udf = new JsonPathExistsUdf();
        assertTrue(udf.evaluate(PARCEL, "$.tags"));
        // A missing key gives false rather than an error.
        assertFalse(udf.evaluate(PARCEL, "$.owner"));
    }

    @Test
    public void extractReturnsJsonText() throws Exception {
        JsonPathExtractUdf udf = new JsonPathExtractUdf();
        assertEquals("[\"sf\",\"fast\"]", udf.evaluate(PARCEL, "$.tags"));
        // The result is JSON text, so a string value keeps its quotes and an array keeps its
        // brackets.
        assertEquals("\"parcel\"", udf.evaluate(PARCEL, "$.name"));
    }

    @Test
    public void extractColumnsForwardsOneRowWithAColumnPerPath() throws Exception {
        JsonPathExtractColumnsUdtf udtf = new JsonPathExtractColumnsUdtf();
        List<Object[]> rows = new ArrayList<>();
        // Each forwarded row is handed to the collector; rows::add keeps them for the checks.
        udtf.setCollector(rows::add);
        OdpsType[] in = {OdpsType.STRING, OdpsType.STRING, OdpsType.STRING, OdpsType.STRING};
        // Four STRING inputs, the JSON plus three paths, give three STRING output columns, one per
        // path.
        assertEquals(Arrays.asList(OdpsType.STRING, OdpsType.STRING, OdpsType.STRING),
                Arrays.asList(udtf.initialize(in)));
        udtf.process(new Object[]{PARCEL, "$.name", "$.count", "$.tags[1]"});
        assertEquals(1, rows.size());
        // Each column is JSON text: a quoted string, a bare number and, for $.tags[1], the second
        // tag quoted.
        assertEquals(Arrays.asList("\"parcel\"", "3", "\"fast\""), Arrays.asList(rows.get(0)));
    }

    @Test
    public void setAppendsToTheArray() throws Exception {
        // Each extra argument is appended to the array at the path, in order, and the other fields
        // stay as they were.
        JSONObject out = JSON.parseObject(new JsonPathSetUdf().evaluate(PARCEL, "$.tags", "slow", "big"));
        assertEquals(Arrays.asList("sf", "fast", "slow", "big"), out.getJSONArray("tags"));
        assertEquals("parcel", out.getString("name"));
        out = JSON.parseObject(new JsonPathSetUdf().evaluate("{\"ids\":[]}", "$.ids", 7L));
        // The Long 7 is read back by fastjson as Integer 7, which is why it is compared with an
        // Integer list.
        assertEquals(Arrays.asList(7), out.getJSONArray("ids"));
    }

    @Test
    public void setValueReplacesAndKeepsTheRest() throws Exception {
        JsonPathSetValueUdf udf = new JsonPathSetValueUdf();
        // The value at the path is replaced; the next lines show the same for a string and a
        // boolean.
        JSONObject out = JSON.parseObject(udf.evaluate(PARCEL, "$.count", 7L));
        assertEquals(7, out.getIntValue("count"));
        assertEquals(Arrays.asList("sf", "fast"), out.getJSONArray("tags"));
        assertEquals("box", JSON.parseObject(udf.evaluate(PARCEL, "$.name", "box")).getString("name"));
        assertFalse(JSON.parseObject(udf.evaluate(PARCEL, "$.paid", false)).getBooleanValue("paid"));
    }

    @Test
    public void sizeCountsArrayAndObject() throws Exception {
        JsonPathSizeUdf udf = new JsonPathSizeUdf();
        assertEquals(Long.valueOf(2), udf.evaluate(PARCEL, "$.tags"));
        // "$" is the root object and counts its five keys, while an array path counts its
        // elements.
        assertEquals(Long.valueOf(5), udf.evaluate(PARCEL, "$"));
    }

    @Test
    public void roundTripSucceeds() throws Exception {
        // The no-argument evaluate returns "ok" when its round trip succeeds.
        assertEquals("ok", new JsonRoundTripUdf().evaluate());
    }
}
