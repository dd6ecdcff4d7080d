/*
 * Resolver contract taking a variable name, a value, a string-to-string variable map and a
 * Continuation.
 */
package o;

import com.usabilla.sdk.ubform.sdk.form.model.VariableName;
import java.util.Map;

public abstract interface VariableResolver
{
  public abstract <T> Object resolve(VariableName name, T value, Map<String, String> variables, Continuation<? super T> continuation)
    throws Throwable;
}
