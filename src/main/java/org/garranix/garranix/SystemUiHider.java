/*
 * Empty public class; it declares no fields, methods or constructors.
 */
package org.garranix.garranix;

public class SystemUiHider {
}
