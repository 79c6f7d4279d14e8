/*
 * Declares a member-less interface that extends Tagged, as Labeled does.
 */
package app.types

interface Marked : Tagged
