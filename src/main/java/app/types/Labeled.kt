/*
 * Declares a member-less interface that extends Tagged, as Marked does.
 */
package app.types

interface Labeled : Tagged
