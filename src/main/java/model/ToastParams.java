/*
 * A class with no fields or methods beyond its default constructor.
 */
package model;

public class ToastParams {
}
