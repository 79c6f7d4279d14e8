/*
 * Empty interface carrying the JSR-305 annotation that makes its method parameters non-null by
 * default.
 */
package app.nullability;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface NonNullDefaults {
}
