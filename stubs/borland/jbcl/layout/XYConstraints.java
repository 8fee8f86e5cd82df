// Stand-in for Borland JBuilder's JBCL borland.jbcl.layout.XYConstraints, which no registry
// serves: only what IxveNix calls.
package borland.jbcl.layout;

/**
 * Where XYLayout puts a component. A width or height of -1 means the component's preferred size.
 */
public class XYConstraints {
  int x;
  int y;
  int width;
  int height;

  public XYConstraints(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
