/*
 * Plain data holder with one byte field and two long fields and no behavior.
 */
package ixvenix;

class TOption{
  byte FileSizeSum8;
  long OrgChecksum;
  long OrgFileSize;
}
