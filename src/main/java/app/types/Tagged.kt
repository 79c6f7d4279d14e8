/*
 * Declares a member-less interface that extends Node, which Labeled and Marked extend.
 */
package app.types

interface Tagged : Node
