/*
 * Pairs an existing HeaderSource with a label in two final fields, and is itself a HeaderSource
 * that adds no behaviour.
 */
package core;

import header.HeaderSource;

/**
 * A header source with its label.
 */
public class HeaderSourceWrapper implements HeaderSource {
    public final HeaderSource config;
    public final String label;

    public HeaderSourceWrapper(HeaderSource config, String label) {
        this.config = config;
        this.label = label;
    }
}
