/*
 * Runs every norvovel function once against a single sample document that holds a string, a
 * double, an integer, a boolean and a two-element array. It prints the input, then one labelled
 * line per result. Each function is created with new and called directly, and the table-valued one
 * is driven through setCollector, process and close.
 */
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
        // The expected value is passed as a string, a double, a long and a boolean in turn, one
        // per field type.
        System.out.println("contains($.tags, fast): " + contains.evaluate(json, "$.tags", "fast"));
        System.out.println("contains($.name, parcel): " + contains.evaluate(json, "$.name", "parcel"));
        System.out.println("contains($.weight, 1.5): " + contains.evaluate(json, "$.weight", 1.5));
        // The sample's count is 3, so this call checks a value the document does not hold.
        System.out.println("contains($.count, 4): " + contains.evaluate(json, "$.count", 4L));
        System.out.println("contains($.paid, true): " + contains.evaluate(json, "$.paid", true));

        JsonPathExistsUdf exists = new JsonPathExistsUdf();
        System.out.println("exists($.name): " + exists.evaluate(json, "$.name"));
        // owner is absent from the sample, which makes this the negative case.
        System.out.println("exists($.owner): " + exists.evaluate(json, "$.owner"));

        System.out.println("extract($.tags): " + new JsonPathExtractUdf().evaluate(json, "$.tags"));

        JsonPathExtractColumnsUdtf columns = new JsonPathExtractColumnsUdtf();
        // The collector must be set before process, which hands each output row to it; the args
        // are the document followed by one path per output column.
        columns.setCollector(row -> System.out.println("extract-columns row: " + Arrays.toString(row)));
        columns.process(new Object[]{json, "$.name", "$.count", "$.tags[0]"});
        columns.close();

        System.out.println("set($.tags, slow, big): " + new JsonPathSetUdf().evaluate(json, "$.tags", "slow", "big"));
        System.out.println("set-value($.count, 7): " + new JsonPathSetValueUdf().evaluate(json, "$.count", 7L));
        System.out.println("size($.tags): " + new JsonPathSizeUdf().evaluate(json, "$.tags"));
        System.out.println("round trip: " + new JsonRoundTripUdf().evaluate());
    }
}
