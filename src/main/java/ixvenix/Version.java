/*
 * Holds the version label as a compile-time constant string.
 */
package ixvenix;

class Version{
  static final String no="Version 2.00";
}
