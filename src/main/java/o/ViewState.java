/*
 * Parcelable contract that describes a view's state through ids and id ranges, display text,
 * position, an enabled flag and a value of type S.
 */
package o;

import android.os.Parcelable;
import android.view.View;

import java.util.Collection;

public interface ViewState<S> extends Parcelable {
   Collection<Long> getIds();

   Collection<ValuePair<Long, Long>> getRanges();

   String getLabel();

   View getView();

   int getPosition();

   String getSubtitle();

   boolean isEnabled();

   S getValue();
}
