/*
 * Declares no constants, so no value of this type can exist.
 */
package enums;

public enum HomePagerType {
}
