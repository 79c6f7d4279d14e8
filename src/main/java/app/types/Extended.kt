/*
 * Declares a Visitor subtype with a nested Refined interface, which is also a Visitor.
 */
package app.types

interface Extended : Visitor {
    interface Refined : Visitor
}
