/*
 * Sets up an EditText for an e-mail field. styleEditText sets the input type, single-line mode and
 * a hint from the model's onActivityLayout field. configureEditText fills the text from the
 * model's onActivityLayout() result.
 */
package o;

import android.content.Context;
import android.widget.EditText;

public final class putAttribute
  extends isValidPort<getCounters>
  implements SessionMarkerB
{
  public putAttribute(Context context, getCounters counters)
  {
    super(context, counters);
  }
  
  @Override
  public final void styleEditText(EditText editText)
  {
    // 32: e-mail address text variation
    editText.setInputType(32);
    editText.setHint((CharSequence)((InputFieldModel)((getCounters)extraCallbackWithResult).inputModel).onActivityLayout);
    editText.setSingleLine(true);
  }
  
  @Override
  public final void configureEditText(EditText editText)
  {
    editText.setText((String)((InputFieldModel)((getCounters)extraCallbackWithResult).inputModel).onActivityLayout());
  }
}
