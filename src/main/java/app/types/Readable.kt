/*
 * Declares a member-less interface that adds nothing to Reader.
 */
package app.types

interface Readable : Reader
