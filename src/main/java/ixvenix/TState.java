/*
 * Holds one static int shared by all threads; the worker counts a file only when it reads 1.
 */
package ixvenix;

class TState{
  static int result;//0=NG,1=Success
}
