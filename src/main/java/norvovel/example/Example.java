package norvovel.example;

import java.util.Arrays;

import norvovel.JsonPathContainsUdf;
import norvovel.JsonPathExistsUdf;
import norvovel.JsonPathExtractColumnsUdtf;
import norvovel.JsonPathExtractUdf;
import norvovel.JsonPathSetUdf;
import norvovel.JsonPathSetValueUdf;
import norvovel.JsonPathSizeUdf;
import norvovel.JsonRoundTripUdf;

/**
 * Does the ODPS host's part for the eight norvovel functions (the host itself can't be had):
 * creates each function, calls it on sample JSON and prints what comes back.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        String json = "{\"name\":\"parcel\",\"weight\":1.5,\"count\":3,\"paid\":true,\"tags\":[\"sf\",\"fast\"]}";
        System.out.println("input: " + json);

        JsonPathContainsUdf contains = new JsonPathContainsUdf();
        System.out.println("containsString($.tags, fast): " + contains.containsString(json, "$.tags", "fast"));
        System.out.println("containsString($.name, parcel): " + contains.containsString(json, "$.name", "parcel"));
        System.out.println("containsDouble($.weight, 1.5): " + contains.containsDouble(json, "$.weight", 1.5));
        System.out.println("containsLong($.count, 4): " + contains.containsLong(json, "$.count", 4L));
        System.out.println("containsBoolean($.paid, true): " + contains.containsBoolean(json, "$.paid", true));

        JsonPathExistsUdf exists = new JsonPathExistsUdf();
        System.out.println("exists($.name): " + exists.exists(json, "$.name"));
        System.out.println("exists($.owner): " + exists.exists(json, "$.owner"));

        System.out.println("extract($.tags): " + new JsonPathExtractUdf().extract(json, "$.tags"));

        JsonPathExtractColumnsUdtf columns = new JsonPathExtractColumnsUdtf();
        columns.setCollector(row -> System.out.println("extract-columns row: " + Arrays.toString(row)));
        columns.process(new Object[]{json, "$.name", "$.count", "$.tags[0]"});
        columns.close();

        System.out.println("setStrings($.tags, slow, big): " + new JsonPathSetUdf().setStrings(json, "$.tags", "slow", "big"));
        System.out.println("setLong($.count, 7): " + new JsonPathSetValueUdf().setLong(json, "$.count", 7L));
        System.out.println("size($.tags): " + new JsonPathSizeUdf().size(json, "$.tags"));
        System.out.println("roundTrip(): " + new JsonRoundTripUdf().roundTrip());
    }
}
