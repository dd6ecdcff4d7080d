/*
 * Abstract factory for an Android Path between two points; subclasses implement createPath, and
 * neither constructor stores anything.
 */
package o;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathCreator {
  public abstract Path createPath(float x1, float y1, float x2, float y2);
  
  public PathCreator() {}
  
  public PathCreator(Context context, AttributeSet attributeSet) {}
}
