// Stand-in for Borland JBuilder's JBCL borland.jbcl.layout.XYLayout, which no registry serves:
// only what IxveNix calls, on java.awt.
package borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.HashMap;
import java.util.Map;

/**
 * Puts each component at its XYConstraints. setWidth and setHeight give the container's preferred
 * size; without them it is what the components cover.
 */
public class XYLayout implements LayoutManager2 {
  int width = -1;
  int height = -1;
  Map<Component, XYConstraints> constraints = new HashMap<Component, XYConstraints>();

  public void setWidth(int width) {
    this.width = width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void addLayoutComponent(Component comp, Object constraint) {
    constraints.put(comp, (XYConstraints)constraint);
  }

  public void addLayoutComponent(String name, Component comp) {
  }

  public void removeLayoutComponent(Component comp) {
    constraints.remove(comp);
  }

  Dimension size(Component comp, XYConstraints c) {
    Dimension preferred = comp.getPreferredSize();
    return new Dimension(c.width < 0 ? preferred.width : c.width,
                         c.height < 0 ? preferred.height : c.height);
  }

  public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    for (Component comp : parent.getComponents()) {
      XYConstraints c = constraints.get(comp);
      if (c != null) {
        Dimension d = size(comp, c);
        comp.setBounds(insets.left + c.x, insets.top + c.y, d.width, d.height);
      }
    }
  }

  public Dimension preferredLayoutSize(Container parent) {
    int w = 0;
    int h = 0;
    for (Component comp : parent.getComponents()) {
      XYConstraints c = constraints.get(comp);
      if (c != null) {
        Dimension d = size(comp, c);
        w = Math.max(w, c.x + d.width);
        h = Math.max(h, c.y + d.height);
      }
    }
    Insets insets = parent.getInsets();
    return new Dimension(insets.left + insets.right + (width > 0 ? width : w),
                         insets.top + insets.bottom + (height > 0 ? height : h));
  }

  public Dimension minimumLayoutSize(Container parent) {
    return preferredLayoutSize(parent);
  }

  public Dimension maximumLayoutSize(Container parent) {
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container parent) {
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container parent) {
    return 0.5f;
  }

  public void invalidateLayout(Container parent) {
  }
}
